/*
 * Holds the scalar state that an expression subclass computes over: 28 double inputs, a
 * previous-sample copy for inputs 1 to 20, 28 double outputs and public range and rate settings.
 * Callers write inputs by 1-based index through _setInputValue. That method shifts the current
 * value into its LastIn field before storing the new one, so subclass code can read the newest
 * sample alongside the one before it. Results sit in the Out fields and are read back by index, or
 * through _getLastResult for Out1. Both index readers throw on a bad index, while both setters
 * only print a console message and change nothing.
 */
package com.zendatec.bioera.evaluator;

import java.io.IOException;

/**
 * This is a base class for expression evaluator
 */
public abstract class DoubleFloatExprEngine {
	/**
	 * Public, non-final settings with defaults of 1 or 0. Any holder of the engine may overwrite
	 * them, and _reset leaves them untouched.
	 */
	public int SIGNAL_TOP = 1;
	public int SIGNAL_BOTTOM = 0;
	public int DIGITAL_TOP = 1; 
	public int DIGITAL_BOTTOM = 0;
	public float PHYSICAL_TOP = 1.0f;
	public float PHYSICAL_BOTTOM = 0.0f;
	public float PTDR = 1f;
	public float SIGNAL_RATE = 1f;
	public int VECTOR_LENGTH = 1;
	/**
	 * _reset sets this back to false; otherwise it keeps whatever was last assigned.
	 */
	public boolean SkipOutput = false;
	/**
	 * Equals the number of numbered cases in every switch below. _reset loops up to this count, so
	 * raising it without adding fields and cases would make _setInputValue print range errors
	 * during a reset.
	 */
	public final int getMaxInputCount()
	{
		return 28;
	}

	/**
     * Expression's input variables
     */
	protected double In1;
	protected double In2;
	protected double In3;
	protected double In4;
	protected double In5;
	protected double In6;
	protected double In7;
	protected double In8;
	protected double In9;
	protected double In10;
	protected double In11;
	protected double In12;
	protected double In13;
	protected double In14;
	protected double In15;
	protected double In16;
	protected double In17;
	protected double In18;
	protected double In19;
	protected double In20;
	protected double In21;
	protected double In22;
	protected double In23;
	protected double In24;
	protected double In25;
	protected double In26;
	protected double In27;
	protected double In28;
	/**
	 * Input numbers count from 1. Index 0, negative indexes and anything past 28 fall out of the
	 * switch and throw RuntimeException.
	 */
	public final double getInputValue(int inputIdx)
	{
		switch(inputIdx)
		{
		case 1: return In1;
		case 2: return In2;
		case 3: return In3;
		case 4: return In4;
		case 5: return In5;
		case 6: return In6;
		case 7: return In7;
		case 8: return In8;
		case 9: return In9;
		case 10: return In10;
		case 11: return In11;
		case 12: return In12;
		case 13: return In13;
		case 14: return In14;
		case 15: return In15;
		case 16: return In16;
		case 17: return In17;
		case 18: return In18;
		case 19: return In19;
		case 20: return In20;
		case 21: return In21;
		case 22: return In22;
		case 23: return In23;
		case 24: return In24;
		case 25: return In25;
		case 26: return In26;
		case 27: return In27;
		case 28: return In28;
		}
		throw new RuntimeException("Input " + inputIdx + " doesn't exist");
	}
	
	
	// last input samples
	
	protected double LastIn1;
	protected double LastIn2;
	protected double LastIn3;
	protected double LastIn4;
	protected double LastIn5;
	protected double LastIn6;
	protected double LastIn7;
	protected double LastIn8;
	protected double LastIn9;
	protected double LastIn10;
	protected double LastIn11;
	protected double LastIn12;
	protected double LastIn13;
	protected double LastIn14;
	protected double LastIn15;
	protected double LastIn16;
	protected double LastIn17;
	protected double LastIn18;
	protected double LastIn19;
	protected double LastIn20;
	/**
     *  outputs
     */
	protected double Out1;
	protected double Out2;
	protected double Out3;
	protected double Out4;
	protected double Out5;
	protected double Out6;
	protected double Out7;
	protected double Out8;
	protected double Out9;
	protected double Out10;
	protected double Out11;
	protected double Out12;
	protected double Out13;
	protected double Out14;
	protected double Out15;
	protected double Out16;
	protected double Out17;
	protected double Out18;
	protected double Out19;
	protected double Out20;
	protected double Out21;
	protected double Out22;
	protected double Out23;
	protected double Out24;
	protected double Out25;
	protected double Out26;
	protected double Out27;
	protected double Out28;
    
  
  
	/**
     * Returns the value of one of the outputs.
     * @exception RuntimeException is thrown if idx is out of range
     */
	public final double _getOutputValue(int idx)
	{
		switch(idx)
		{
		case 1: return Out1;
		case 2: return Out2;
		case 3: return Out3;
		case 4: return Out4;
		case 5: return Out5;
		case 6: return Out6;
		case 7: return Out7;
		case 8: return Out8;
		case 9: return Out9;
		case 10: return Out10;
		case 11: return Out11;
		case 12: return Out12;
		case 13: return Out13;
		case 14: return Out14;
		case 15: return Out15;
		case 16: return Out16;
		case 17: return Out17;
		case 18: return Out18;
		case 19: return Out19;
		case 20: return Out20;
		case 21: return Out21;
		case 22: return Out22;
		case 23: return Out23;
		case 24: return Out24;
		case 25: return Out25;
		case 26: return Out26;
		case 27: return Out27;
		case 28: return Out28;
		}
		throw new RuntimeException("Output " + idx + " doesn't exist");
	}

	
    /**
     * Resets all outputs and inputs to zero and clears SkipOutput.
     */
   public void _reset()
    {
        // Every one of Out1 to Out28 is zeroed once across these chained assignments.
        Out5 = Out4 = Out3 = Out2 = Out1 = 0.0;      
        Out10 = Out9 = Out8 = Out7 = Out6 = 0.0;      
        Out15 = Out14 = Out13 = Out12 = Out11 = 0.0;      
        Out20 = Out19 = Out18 = Out17 = Out16 = 0.0;      
        Out28 = Out27 = Out26 = Out25 = Out24 = Out23 = Out22 = Out21 = 0.0;      
        // i counts down from 27 to 0, so inputs 28 down to 1 are cleared through _setInputValue.
        for(int i = getMaxInputCount() ; --i >= 0 ;)
        {
        // Called twice because each call first moves the current value into LastIn. With In3 = 5,
        // the first call leaves LastIn3 = 5 and In3 = 0, and the second leaves both at 0. For
        // inputs 21 to 28 the second call just writes 0 again.
        _setInputValue(1 + i, 0.0);
        _setInputValue(1 + i, 0.0);
        }
        SkipOutput = false;
    }
 
    /**
     * Convenient method which returns the last value calculated by expression.
     */
    public final double _getLastResult()
    { return Out1; }
        
	/**
	 * Sets the value of one of the inputs.
	 * @param inputIdx index of expected input to be set. The range is 1 to <code>getMaxInputCount()</code>.
	 * An out of range index is reported on the console.
	 * @see #getMaxInputCount()
	 */
	public final void _setInputValue(int inputIdx, double val)
	{
		// In each case LastIn must take the old In before In is overwritten; swapping the two
		// statements would make LastIn equal the new value. Example: with In2 = 3, calling with 7
		// gives LastIn2 = 3 and In2 = 7.
		switch (inputIdx)
		{
		case 1: 
			LastIn1 = In1; //this is the previous sample
			In1 = val;
			break;
		case 2: LastIn2 = In2;In2 = val; break;
		case 3: LastIn3 = In3; In3 = val; break;
		case 4: LastIn4 = In4; In4 = val; break;
		case 5: LastIn5 = In5; In5 = val; break;
		case 6: LastIn6 = In6; In6 = val; break;
		case 7: LastIn7 = In7; In7 = val; break;
		case 8: LastIn8 = In8; In8 = val; break;
		case 9: LastIn9 = In9; In9 = val; break;
		case 10: LastIn10 = In10; In10 = val; break;
		case 11: LastIn11 = In11; In11 = val; break;
		case 12: LastIn12 = In12; In12 = val; break;
		case 13: LastIn13 = In13; In13 = val; break;
		case 14: LastIn14 = In14; In14 = val; break;
		case 15: LastIn15 = In15; In15 = val; break;
		case 16: LastIn16 = In16; In16 = val; break;
		case 17: LastIn17 = In17; In17 = val; break;
		case 18: LastIn18 = In18; In18 = val; break;
		case 19: LastIn19 = In19; In19 = val; break;
		case 20: LastIn20 = In20; In20 = val; break;
		// From input 21 upward there is no previous-sample field, so the value is stored directly.
		case 21: In21 = val; break;
		case 22: In22 = val; break;
		case 23: In23 = val; break;
		case 24: In24 = val; break;
		case 25: In25 = val; break;
		case 26: In26 = val; break;
		case 27: In27 = val; break;
		case 28: In28 = val; break;
		// Returns normally after printing, so the caller cannot tell from the call that nothing
		// was stored.
		default: 
			System.out.println("ERROR - expression evaluator input index out of range: " + inputIdx);
		}
	}
  
	/**
	 * Sets the value of one of the outputs.
	 * An out of range index is reported on the console.
	 */
	public final void setOutputValue(int outputIdx, double outValue)
	{
		// Outputs keep no previous value; the new value replaces the old one outright.
		switch (outputIdx)
		{
		case 1: Out1 = outValue; break;
		case 2: Out2 = outValue; break;
		case 3: Out3 = outValue; break;
		case 4: Out4 = outValue; break;
		case 5: Out5 = outValue; break;
		case 6: Out6 = outValue; break;
		case 7: Out7 = outValue; break;
		case 8: Out8 = outValue; break;
		case 9: Out9 = outValue; break;
		case 10: Out10 = outValue; break;
		case 11: Out11 = outValue; break;
		case 12: Out12 = outValue; break;
		case 13: Out13 = outValue; break;
		case 14: Out14 = outValue; break;
		case 15: Out15 = outValue; break;
		case 16: Out16 = outValue; break;
		case 17: Out17 = outValue; break;
		case 18: Out18 = outValue; break;
		case 19: Out19 = outValue; break;
		case 20: Out20 = outValue; break;
		case 21: Out21 = outValue; break;
		case 22: Out22 = outValue; break;
		case 23: Out23 = outValue; break;
		case 24: Out24 = outValue; break;
		case 25: Out25 = outValue; break;
		case 26: Out26 = outValue; break;
		case 27: Out27 = outValue; break;
		case 28: Out28 = outValue; break;
		default: 
			System.out.println("ERROR - expression evaluator output index out of range: " + outputIdx);
		}
	}
  
/**
 * Hooks that each concrete expression supplies. calculate takes no arguments and returns nothing,
 * so it leaves its results in state, such as the Out fields that _getOutputValue reads.
 */
public abstract void start(ExprEvalContext ctx) throws IOException;
public abstract void calculate();

}
