/*
 * Holds up to 28 float input vectors for an expression engine and maps the numbers 1 through 28 to
 * their fields. setVector stores a caller's array under a number, and getInputVector returns the
 * array stored under that number. The scalar accessors read one element, indexed by an int or by a
 * truncated double. _reset runs the inherited reset and then zero-fills the vectors numbered 1 up
 * to getMaxInputCount(), so that count must stay within 28 for the reset to finish.
 */
package com.zendatec.bioera.evaluator;

import com.zendatec.util.ArrayTools;

import java.io.IOException;

/**
 * Expression engine with up to 28 input vectors.
 */
public abstract class 	VectorExprEngine 
        extends ExprEngine
{     	    
    public float VECTOR_MAX;
    public float VECTOR_MIN;    
    
    public int VectorSize;
    
    public int OutputVectorSize;    
  
    public int InputVectorSize;
    
    // Current vector index
    public int VectorIndex;
   
    // Input vectors, numbered from 1
    protected float[] InVector1; 
    /**
     * Each of these fields holds the exact array reference given to setVector, with no copy made.
     * Until a slot is set it is null, Java's default for an array field.
     */
    protected float[] InVector2; 
    protected float[] InVector3; 
    protected float[] InVector4; 
    protected float[] InVector5; 
    protected float[] InVector6; 
    protected float[] InVector7; 
    protected float[] InVector8; 
    protected float[] InVector9; 
    protected float[] InVector10;
    protected float[] InVector11;
    protected float[] InVector12;
    protected float[] InVector13; 
    protected float[] InVector14;
    protected float[] InVector15;
    protected float[] InVector16;
    protected float[] InVector17;
    protected float[] InVector18;
    protected float[] InVector19;
    protected float[] InVector20;
    protected float[] InVector21; 
    protected float[] InVector22; 
    protected float[] InVector23; 
    protected float[] InVector24; 
    protected float[] InVector25; 
    protected float[] InVector26;
    protected float[] InVector27;
    protected float[] InVector28;
    
    
    /**
     * Only the 1-based numbers 1 through 28 are accepted. 0, negative numbers and anything above
     * 28 throw a RuntimeException naming the number. The array returned is the stored reference
     * itself, so writes through it change the engine's vector.
     */
    public final float[] getInputVector(int index)
    {
        switch (index)
        {
            case 1:  { return InVector1; }
            case 2:  { return InVector2; }
            case 3:  { return InVector3; }
            case 4: { return InVector4; }
            case 5:  { return InVector5; }
            case 6:  { return InVector6; }
            case 7:  { return InVector7; }
            case 8:  { return InVector8; }
            case 9:  { return InVector9; }
            case 10: { return InVector10; }
            case 11: { return InVector11; }
            case 12: { return InVector12; }
            case 13: { return InVector13; }
            case 14: { return InVector14; }
            case 15: { return InVector15; }
            case 16: { return InVector16; }
            case 17: { return InVector17; }
            case 18: { return InVector18; }
            case 19: { return InVector19; }
            case 20: { return InVector20; }
            case 21: { return InVector21; }
            case 22: { return InVector22; }
            case 23: { return InVector23; }
            case 24: { return InVector24; }                                                            
            case 25: { return InVector25; }
            case 26: { return InVector26; }
            case 27: { return InVector27; }
            case 28: { return InVector28; }
            default:
            {
                throw new RuntimeException("Input "+index+" doesn't exist");
            }
        }                
    }

    /**
     * The inherited reset runs before any vector is touched. Example: a count of 3 fills
     * InVector3, then InVector2, then InVector1. A count of 0 fills none. A count of 30 makes
     * getInputVector(30) throw on the first pass, after the inherited reset has run but before any
     * vector is filled.
     */
    @Override
    public final void _reset() 
    {
        super._reset();
        // Clear all input vectors
        for (int c=getMaxInputCount(); --c>=0; )
        {
            // c+1 turns the 0-based loop counter into the 1-based input number that getInputVector
            // expects.
            ArrayTools.fill(getInputVector(c+1), 0f);
        }
        
    }
    
    /**
     * The array is assigned by reference, so the caller and the engine share one array and later
     * changes by either side are seen by the other. Passing null stores null in that slot. Numbers
     * outside 1 through 28 throw a RuntimeException, and the slots are left unchanged.
     */
    public final void setVector(int input, float[] vector)
    throws IOException
    {
        switch (input)
        {
        case 1:  { InVector1 = vector; return; } 
        case 2:  { InVector2 = vector; return; } 
        case 3:  { InVector3 = vector; return; } 
        case 4: { InVector4 = vector; return; } 
        case 5:  { InVector5 = vector; return; } 
        case 6:  { InVector6 = vector; return; } 
        case 7:  { InVector7 = vector; return; } 
        case 8:  { InVector8 = vector; return; } 
        case 9:  { InVector9 = vector; return; } 
        case 10: { InVector10 = vector; return; } 
        case 11: { InVector11 = vector; return; } 
        case 12: { InVector12 = vector; return; } 
        case 13: { InVector13 = vector; return; } 
        case 14: { InVector14 = vector; return; }    
        case 15: { InVector15 = vector; return; }
        case 16: { InVector16 = vector; return; }
        case 17: { InVector17 = vector; return; }
        case 18: { InVector18 = vector; return; }
        case 19: { InVector19 = vector; return; }
        case 20: { InVector20 = vector; return; }
        case 21: { InVector21 = vector; return; }
        case 22: { InVector22 = vector; return; }
        case 23: { InVector23 = vector; return; } 
        case 24: { InVector24 = vector; return; }  
        case 25: { InVector25 = vector; return; }  
        case 26: { InVector26 = vector; return; }
        case 27: { InVector27 = vector; return; }
        case 28: { InVector28 = vector; return; }      
        // This branch is reached for 0, for negative numbers and for anything above 28.
        default: { throw new RuntimeException("Input vector "+input+" doesn't exist"); }
        }
    }
    
    //--- Scalar input vector access functions
    public final float InVector1(int i) { return InVector1[i]; }
    /**
     * The (int) cast truncates toward zero: 2.9 reads element 2, -0.7 reads element 0, and NaN
     * also casts to 0. An index outside the array throws ArrayIndexOutOfBoundsException. Reading
     * from a slot that still holds null throws NullPointerException.
     */
    public final float InVector1(double d) { return InVector1[(int)d]; }    
    public final float InVector2(int i) { return InVector2[i]; } 
    public final float InVector2(double d) { return InVector2[(int)d]; } 
    public final float InVector3(int i) { return InVector3[i]; } 
    public final float InVector3(double d) { return InVector3[(int)d]; }     
    public final float InVector4(int i) { return InVector4[i]; } 
    public final float InVector4(double d) { return InVector4[(int)d]; }     
    public final float InVector5(int i) { return InVector5[i]; } 
    public final float InVector5(double d) { return InVector5[(int)d]; }     
    public final float InVector6(int i)  { return InVector6[i]; }   
    public final float InVector6(double d)  { return InVector6[(int)d]; }    
    public final float InVector7(int i)  { return InVector7[i]; }   
    public final float InVector7(double d)  { return InVector7[(int)d]; }     
    public final float InVector8(int i)  { return InVector8[i]; }  
    public final float InVector8(double d)  { return InVector8[(int)d]; }    
    public final float InVector9(int i)  { return InVector9[i]; } 
    public final float InVector9(double d)  { return InVector9[(int)d]; }     
    /**
     * Every pair here follows the same pattern. The int overload indexes directly, and the double
     * overload truncates with (int) first. A double of 1e10 casts to Integer.MAX_VALUE and so
     * falls outside any array.
     */
    public final float InVector10(int i) { return InVector10[i]; }
    public final float InVector10(double d) { return InVector10[(int)d]; }     
    public final float InVector11(int i) { return InVector11[i]; }
    public final float InVector11(double d) { return InVector11[(int)d]; }     
    public final float InVector12(int i) { return InVector12[i]; }  
    public final float InVector12(double d) { return InVector12[(int)d]; }     
    public final float InVector13(int i)  { return InVector13[i]; }  
    public final float InVector13(double d)  { return InVector13[(int)d]; }    
    public final float InVector14(int i) { return InVector14[i]; }    
    public final float InVector14(double d) { return InVector14[(int)d]; }    
    public final float InVector15(int i) { return InVector15[i]; }     
    public final float InVector15(double d) { return InVector15[(int)d]; }     
    public final float InVector16(int i)  { return InVector16[i]; }
    public final float InVector16(double d)  { return InVector16[(int)d]; }     
    public final float InVector17(int i)  { return InVector17[i]; } 
    public final float InVector17(double d)  { return InVector17[(int)d]; } 
    public final float InVector18(int i)  { return InVector18[i]; } 
    public final float InVector18(double d)  { return InVector18[(int)d]; } 
    public final float InVector19(int i)  { return InVector19[i]; } 
    public final float InVector19(double d)  { return InVector19[(int)d]; } 
    public final float InVector20(int i)  { return InVector20[i]; } 
    public final float InVector20(double d)  { return InVector20[(int)d]; } 
    /**
     * From here on the double overloads name their parameter i, but they still cast it to int
     * before indexing, exactly as the pairs above do.
     */
    public final float InVector21(int i) { return InVector21[i]; }
    public final float InVector21(double i) { return InVector21[(int)i]; }      
    public final float InVector22(int i) { return InVector22[i]; }
    public final float InVector22(double i) { return InVector22[(int)i]; }      
    public final float InVector23(int i) { return InVector23[i]; }
    public final float InVector23(double i) { return InVector23[(int)i]; }      
    public final float InVector24(int i) { return InVector24[i]; }
    public final float InVector24(double i) { return InVector24[(int)i]; }      
    public final float InVector25(int i) { return InVector25[i]; }
    public final float InVector25(double i) { return InVector25[(int)i]; }      
    public final float InVector26(int i) { return InVector26[i]; }
    public final float InVector26(double i) { return InVector26[(int)i]; }        
    public final float InVector27(int i) { return InVector27[i]; }
    public final float InVector27(double i) { return InVector27[(int)i]; }      
    public final float InVector28(int i) { return InVector28[i]; }
    public final float InVector28(double i) { return InVector28[(int)i]; }      

}
