/*
 * Adds array inputs to the scalar engine: 28 input vector references, set by 1-based index through
 * setVector and read back through getInputVector or per-input accessor methods. setVector stores
 * the caller's array reference itself, so later changes to that array are seen by the engine. The
 * final _reset passes those same arrays to ArrayTools.fill after the scalar reset. Each vector
 * slot is null until setVector fills it, and both setVector and getInputVector throw
 * RuntimeException for an index outside 1 to 28. Each accessor pair reads one element, taking
 * either an int index or a double that is truncated to an int.
 */
package com.zendatec.bioera.evaluator;

import com.zendatec.util.ArrayTools;

import java.io.IOException;

/**
 * This is a base class for vector expression evaluator
 */
public abstract class DoubleFloatVectorExprEngine extends DoubleFloatExprEngine {
	
	/**
	 * Plain public fields that default to 0, or 0.0 for VECTOR_MAX and VECTOR_MIN. No method in
	 * this class sets them, and _reset does not clear them.
	 */
	public int VectorSize;
	public int VectorIndex;
	public int OutputVectorSize;
	public int InputVectorSize;
	public double VECTOR_MAX;
	public double VECTOR_MIN;

	

	
	/**
     * Returns one of the input vectors
     * @param inputIdx index of expected input vector. The range is 1 to <code>getMaxInputCount()</code>.
     * @exception RuntimeException is thrown if inputIdx is out of range
     * @see #getMaxInputCount()
     */
	public final double[] getInputVector(int inputIdx)
	{
		// Returns the stored reference, not a copy, so writes to the returned array change the
		// engine's input. A slot never set returns null.
		switch(inputIdx)
		{
		case 1: return InVector1;
		case 2: return InVector2;
		case 3: return InVector3;
		case 4: return InVector4;
		case 5: return InVector5;
		case 6: return InVector6;
		case 7: return InVector7;
		case 8: return InVector8;
		case 9: return InVector9;
		case 10: return InVector10;
		case 11: return InVector11;
		case 12: return InVector12;
		case 13: return InVector13;
		case 14: return InVector14;
		case 15: return InVector15;
		case 16: return InVector16;
		case 17: return InVector17;
		case 18: return InVector18;
		case 19: return InVector19;
		case 20: return InVector20;
		case 21: return InVector21;
		case 22: return InVector22;
		case 23: return InVector23;
		case 24: return InVector24;
		case 25: return InVector25;
		case 26: return InVector26;
		case 27: return InVector27;
		case 28: return InVector28;
		}
		throw new RuntimeException("Input " + inputIdx + " doesn't exist");
	}
	
	

    /**
     * Input vectors
     * All inputs are doubleFloat
     */
	
	protected double[] InVector1;
	protected double[] InVector2;
	protected double[] InVector3;
	protected double[] InVector4;
	protected double[] InVector5;
	protected double[] InVector6;
	protected double[] InVector7;
	protected double[] InVector8;
	protected double[] InVector9;
	protected double[] InVector10;
	protected double[] InVector11;
	protected double[] InVector12;
	protected double[] InVector13;
	protected double[] InVector14;
	protected double[] InVector15;
	protected double[] InVector16;
	protected double[] InVector17;
	protected double[] InVector18;
	protected double[] InVector19;
	protected double[] InVector20;
	protected double[] InVector21;
	protected double[] InVector22;
	protected double[] InVector23;
	protected double[] InVector24;
	protected double[] InVector25;
	protected double[] InVector26;
	protected double[] InVector27;
	protected double[] InVector28;
  
    /**
     * Resets scalar state and fills all input vectors with zeros
     */  
    @Override
    public final void _reset()
    {
        // Clears outputs, scalar inputs and their previous samples first. Because this override is
        // final, subclasses cannot extend the reset by overriding it again.
        super._reset();
        // Same countdown as the scalar reset: i from 27 to 0 maps to inputs 28 down to 1. A slot
        // never given a vector reaches ArrayTools.fill as null.
        for(int i = getMaxInputCount() ; --i >= 0 ;)
        {
        	ArrayTools.fill(getInputVector(i + 1), 0.0);
        }
    }

	/**
    * Sets one of the input vectors
    * @param inputIdx index of expected input to be set. The range is 1 to <code>getMaxInputCount()</code>.
    * @exception RuntimeException is thrown if inputIdx is out of range
    * @see #getMaxInputCount()
    */
	public final void setVector(int inputIdx,double[] ins) throws IOException
	{
		// Stores ins itself, so the array stays shared with the caller, and passing null empties
		// the slot. A bad index throws, unlike the scalar _setInputValue, which only prints.
		switch (inputIdx)
		{
		case 1: InVector1 = ins; break;
		case 2: InVector2 = ins; break;
		case 3: InVector3 = ins; break;
		case 4: InVector4 = ins; break;
		case 5: InVector5 = ins; break;
		case 6: InVector6 = ins; break;
		case 7: InVector7 = ins; break;
		case 8: InVector8 = ins; break;
		case 9: InVector9 = ins; break;
		case 10: InVector10 = ins; break;
		case 11: InVector11 = ins; break;
		case 12: InVector12 = ins; break;
		case 13: InVector13 = ins; break;
		case 14: InVector14 = ins; break;
		case 15: InVector15 = ins; break;
		case 16: InVector16 = ins; break;
		case 17: InVector17 = ins; break;
		case 18: InVector18 = ins; break;
		case 19: InVector19 = ins; break;
		case 20: InVector20 = ins; break;
		case 21: InVector21 = ins; break;
		case 22: InVector22 = ins; break;
		case 23: InVector23 = ins; break;
		case 24: InVector24 = ins; break;
		case 25: InVector25 = ins; break;
		case 26: InVector26 = ins; break;
		case 27: InVector27 = ins; break;
		case 28: InVector28 = ins; break;
		default : throw new RuntimeException("Input vector " + inputIdx + " doesn't exist");
		}
	}

	/**
	 * Java keeps method and field names apart, so InVector1(3) reads element 3 while InVector1
	 * alone is the array. The call throws ArrayIndexOutOfBoundsException outside the array's
	 * bounds, and NullPointerException if no vector was set.
	 */
	public final double InVector1(int index)
	{
		return InVector1[index];
	}
	
	/**
	 * The cast truncates toward zero, so 2.9 reads element 2 and -0.5 reads element 0, while -1.5
	 * becomes -1 and throws. NaN casts to 0.
	 */
	public final double InVector1(double index)
	{
		return InVector1[(int)index];
	}

	/**
	 * Inputs 2 to 28 repeat the same pair over their own field, so an expression can index any
	 * input vector with either an int or a computed double.
	 */
	public final double InVector2(int index)
	{
		return InVector2[index];
	}
	
	public final double InVector2(double index)
	{
		return InVector2[(int)index];
	}
	
	public final double InVector3(int index)
	{
		return InVector3[index];
	}
	
	public final double InVector3(double index)
	{
		return InVector3[(int)index];
	}
	
	public final double InVector4(int index)
	{
		return InVector4[index];
	}
	
	public final double InVector4(double index)
	{
		return InVector4[(int)index];
	}
	
	public final double InVector5(int index)
	{
		return InVector5[index];
	}
	
	public final double InVector5(double index)
	{
		return InVector5[(int)index];
	}
	
	public final double InVector6(int index)
	{
		return InVector6[index];
	}
	
	public final double InVector6(double index)
	{
		return InVector6[(int)index];
	}
	
	public final double InVector7(int index)
	{
		return InVector7[index];
	}
	
	public final double InVector7(double index)
	{
		return InVector7[(int)index];
	}
	
	public final double InVector8(int index)
	{
		return InVector8[index];
	}
	
	public final double InVector8(double index)
	{
		return InVector8[(int)index];
	}
	
	public final double InVector9(int index)
	{
		return InVector9[index];
	}
	
	public final double InVector9(double index)
	{
		return InVector9[(int)index];
	}

	/**
	 * Element indexes start at 0 even though input numbers start at 1: InVector10(0) is the first
	 * element of input 10's array.
	 */
	public final double InVector10(int index)
	{
		return InVector10[index];
	}
	
	public final double InVector10(double index)
	{
		return InVector10[(int)index];
	}

	public final double InVector11(int index)
	{
		return InVector11[index];
	}
	
	public final double InVector11(double index)
	{
		return InVector11[(int)index];
	}

	public final double InVector12(int index)
	{
		return InVector12[index];
	}
	
	public final double InVector12(double index)
	{
		return InVector12[(int)index];
	}


	public final double InVector13(int index)
	{
		return InVector13[index];
	}
	
	public final double InVector13(double index)
	{
		return InVector13[(int)index];
	}


	public final double InVector14(int index)
	{
		return InVector14[index];
	}
	
	public final double InVector14(double index)
	{
		return InVector14[(int)index];
	}

	public final double InVector15(int index)
	{
		return InVector15[index];
	}
	
	public final double InVector15(double index)
	{
		return InVector15[(int)index];
	}

	public final double InVector16(int index)
	{
		return InVector16[index];
	}
	
	public final double InVector16(double index)
	{
		return InVector16[(int)index];
	}

	
	public final double InVector17(int index)
	{
		return InVector17[index];
	}
	
	public final double InVector17(double index)
	{
		return InVector17[(int)index];
	}

	public final double InVector18(int index)
	{
		return InVector18[index];
	}
	
	public final double InVector18(double index)
	{
		return InVector18[(int)index];
	}


	public final double InVector19(int index)
	{
		return InVector19[index];
	}
	
	public final double InVector19(double index)
	{
		return InVector19[(int)index];
	}


	public final double InVector20(int index)
	{
		return InVector20[index];
	}
	
	public final double InVector20(double index)
	{
		return InVector20[(int)index];
	}
	/**
	 * Inputs 21 to 28 get the same accessors, even though their scalar counterparts keep no
	 * previous sample. No vector input keeps a previous copy at all.
	 */
	public final double InVector21(int index)
	{
		return InVector21[index];
	}
	
	public final double InVector21(double index)
	{
		return InVector21[(int)index];
	}


	public final double InVector22(int index)
	{
		return InVector22[index];
	}
	
	public final double InVector22(double index)
	{
		return InVector22[(int)index];
	}
	
	public final double InVector23(int index)
	{
		return InVector23[index];
	}
	
	public final double InVector23(double index)
	{
		return InVector23[(int)index];
	}

	public final double InVector24(int index)
	{
		return InVector24[index];
	}
	
	public final double InVector24(double index)
	{
		return InVector24[(int)index];
	}
	
	public final double InVector25(int index)
	{
		return InVector25[index];
	}
	
	public final double InVector25(double index)
	{
		return InVector25[(int)index];
	}
	public final double InVector26(int index)
	{
		return InVector26[index];
	}
	
	public final double InVector26(double index)
	{
		return InVector26[(int)index];
	}
	
	public final double InVector27(int index)
	{
		return InVector27[index];
	}
	
	public final double InVector27(double index)
	{
		return InVector27[(int)index];
	}
	public final double InVector28(int index)
	{
		return InVector28[index];
	}
	
	/**
	 * This is the last pair, matching the 28 cases in setVector and getInputVector. Adding an
	 * input number would need a field, a case in both switches and an accessor pair.
	 */
	public final double InVector28(double index)
	{
		return InVector28[(int)index];
	}
  
}
