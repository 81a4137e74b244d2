/*
 * Holds the numbered slot state for a float expression that a subclass evaluates. Callers store
 * numbers into inputs 1 to 28 with _setInputValue, and the subclass implements start, which
 * receives an ExprEvalContext, and calculate, which reads the In and LastIn fields and writes the
 * Out fields. Callers then read results by number or through _getLastResult. Writing inputs 1 to
 * 20 first moves the old value into the matching LastIn field, giving one step of history. _reset
 * returns every output, input and history field to zero.
 */
package com.zendatec.bioera.evaluator;

import java.io.IOException;

abstract public class ExprEngine {
    /**
     * These range and rate settings are public and non-final, with defaults of 1 and 0; nothing in
     * this class reads them, so their use lies with subclasses and callers.
     */
    public int SIGNAL_TOP = 1;
    public int SIGNAL_BOTTOM = 0;
    public int DIGITAL_TOP = 1;
    public int DIGITAL_BOTTOM = 0;
    public float PHYSICAL_TOP = 1.0f;
    public float PHYSICAL_BOTTOM = 0.0f;
    public float PTDR = 1.0f;
    public float SIGNAL_RATE = 1.0f;

    public int VECTOR_LENGTH = 1;
    
    /**
     * Only _reset touches this flag within this class, setting it back to false.
     */
    public boolean SkipOutput = false;
    
    /**
     * start may fail with IOException, while calculate takes no arguments and returns nothing, so
     * its results reach callers through the Out fields.
     */
    abstract public void start(ExprEvalContext context) throws IOException;
    abstract public void calculate();

    /**
     * Only inputs 1 to 20 have a LastIn partner; inputs 21 to 28 keep no history.
     */
    protected float In1, In2, In3, In4, In5, In6, In7, In8, In9, In10, In11, In12, In13, In14,
    In15, In16, In17, In18, In19, In20, In21, In22, In23, In24, In25, In26, In27, In28,
    LastIn1, LastIn2, LastIn3, LastIn4, LastIn5, LastIn6, LastIn7, LastIn8, LastIn9, LastIn10, 
    LastIn11, LastIn12, LastIn13, LastIn14, LastIn15, LastIn16, LastIn17, LastIn18, LastIn19, LastIn20;

    protected float Out1, Out2, Out3, Out4, Out5, Out6, Out7, Out8, Out9, Out10, Out11, Out12, Out13, Out14, Out15, 
    Out16, Out17, Out18, Out19, Out20, Out21, Out22, Out23, Out24, Out25, Out26, Out27, Out28;
    
    /**
     * Equals the count of In and Out fields, and bounds the clearing loop in _reset.
     */
    public final int getMaxInputCount()
    {
        return 28;
    }
    
    /**
     * An out-of-range number, including 0, throws a RuntimeException here, whereas the setters
     * only print and ignore it.
     */
    public final float _getOutputValue(int termNumber)
    {
        switch(termNumber)
        {
            case 1 : return Out1;
            case 2 : return Out2;
            case 3 : return Out3;
            case 4 : return Out4;
            case 5 : return Out5;
            case 6 : return Out6;
            case 7 : return Out7;
            case 8 : return Out8;
            case 9 : return Out9;
            case 10 : return Out10;
            case 11 : return Out11;
            case 12 : return Out12;
            case 13 : return Out13;
            case 14 : return Out14;
            case 15 : return Out15;
            case 16 : return Out16;
            case 17 : return Out17;
            case 18 : return Out18;
            case 19 : return Out19;
            case 20 : return Out20;
            case 21 : return Out21;
            case 22 : return Out22;
            case 23 : return Out23;
            case 24 : return Out24;
            case 25 : return Out25;
            case 26 : return Out26;
            case 27 : return Out27;
            case 28 : return Out28;
        }    
        throw new RuntimeException("Output " + termNumber + " doesn't exist");
    }
    
    /**
     * Returns the current value only, since the LastIn history is reachable only from subclasses.
     */
    public final float getInputValue(int i)
    {
    	switch(i)
    	{
	    	case 1 : return In1;
	    	case 2 : return In2;
	    	case 3 : return In3;
	    	case 4 : return In4;
	    	case 5 : return In5;
	    	case 6 : return In6;
	    	case 7 : return In7;
	    	case 8 : return In8;
	    	case 9 : return In9;
	    	case 10 : return In10;
	    	case 11 : return In11;
	    	case 12 : return In12;
	    	case 13 : return In13;
	    	case 14 : return In14;
	    	case 15 : return In15;
	    	case 16 : return In16;
	    	case 17 : return In17;
	    	case 18 : return In18;
	    	case 19 : return In19;
	    	case 20 : return In20;
	    	case 21 : return In21;
	    	case 22 : return In22;
	    	case 23 : return In23;
	    	case 24 : return In24;
	    	case 25 : return In25;
	    	case 26 : return In26;
	    	case 27 : return In27;
	    	case 28 : return In28;
    	}    
    	throw new RuntimeException("Input " + i + " doesn't exist");
    }

    /**
     * Unlike the other accessors this is not final, so a subclass may override it; the chained
     * assignment covers all 28 Out fields.
     */
    public void _reset()
    {
        Out5 = Out4 = Out3 = Out2 = Out1 = 
        Out10 = Out9= Out8 = Out7 = Out6 = 
        Out15 = Out14= Out13 = Out12 = Out11 =
        Out20 = Out19= Out18 = Out17 = Out16 =
        Out28 = Out27= Out26 = Out25 = Out24 = Out23 = Out22 = Out21 = 0;

        // set twice so the LastIn values are cleared as well
        for(int i=getMaxInputCount(); --i>=0; ) 
        {
            // i runs from 27 down to 0, so inputs 28 to 1 are cleared. If In3=7 and LastIn3=5, the
            // first call leaves LastIn3=7 and In3=0, and the second leaves both at 0.
            _setInputValue(i+1, 0);
            _setInputValue(i+1, 0);
        }
        
        SkipOutput = false;
    }
    
    /**
     * Out1 serves as the main result, so this equals _getOutputValue(1).
     */
    public final float _getLastResult()
    {
        return Out1;
    }

    /**
     * Storing 5 and then 7 into input 3 leaves In3=7 and LastIn3=5. An index outside 1 to 28
     * prints an error to standard output and changes nothing.
     */
    public final void _setInputValue(int i, float val)
    {
        switch(i)
        {
	    	case 1 : LastIn1 = In1; In1 = val; break;
	    	case 2 : LastIn2 = In2; In2 = val; break;
	    	case 3 : LastIn3 = In3; In3 = val; break;
	    	case 4 : LastIn4 = In4; In4 = val; break;
	    	case 5 : LastIn5 = In5; In5 = val; break;
	    	case 6 : LastIn6 = In6; In6 = val; break;
	    	case 7 : LastIn7 = In7; In7 = val; break;
	    	case 8 : LastIn8 = In8; In8 = val; break;
	    	case 9 : LastIn9 = In9; In9 = val; break;
	    	case 10 : LastIn10 = In10; In10 = val; break;
	    	case 11 : LastIn11 = In11; In11 = val; break;
	    	case 12 : LastIn12 = In12; In12 = val; break;
	    	case 13 : LastIn13 = In13; In13 = val; break;
	    	case 14 : LastIn14 = In14; In14 = val; break;
	    	case 15 : LastIn15 = In15; In15 = val; break;
	    	case 16 : LastIn16 = In16; In16 = val; break;
	    	case 17 : LastIn17 = In17; In17 = val; break;
	    	case 18 : LastIn18 = In18; In18 = val; break;
	    	case 19 : LastIn19 = In19; In19 = val; break;
	    	case 20 : LastIn20 = In20; In20 = val; break;
	    	case 21 : In21 = val; break;
	    	case 22 : In22 = val; break;
	    	case 23 : In23 = val; break;
	    	case 24 : In24 = val; break;
	    	case 25 : In25 = val; break;
	    	case 26 : In26 = val; break;
	    	case 27 : In27 = val; break;
	    	case 28 : In28 = val; break;
	    	default : System.out.println("ERROR - expression evaluator input index out of range: " + i); break;
        }
    }    
    
    /**
     * An invalid index is printed and ignored rather than thrown, unlike _getOutputValue.
     */
    public final void setOutputValue(int i, float v)
    {
        switch(i)
        {
	    	case 1 : Out1 = v; break;
	    	case 2 : Out2 = v; break;
	    	case 3 : Out3 = v; break;
	    	case 4 : Out4 = v; break;
	    	case 5 : Out5 = v; break;
	    	case 6 : Out6 = v; break;
	    	case 7 : Out7 = v; break;
	    	case 8 : Out8 = v; break;
	    	case 9 : Out9 = v; break;
	    	case 10 : Out10 = v; break;
	    	case 11 : Out11 = v; break;
	    	case 12 : Out12 = v; break;
	    	case 13 : Out13 = v; break;
	    	case 14 : Out14 = v; break;
	    	case 15 : Out15 = v; break;
	    	case 16 : Out16 = v; break;
	    	case 17 : Out17 = v; break;
	    	case 18 : Out18 = v; break;
	    	case 19 : Out19 = v; break;
	    	case 20 : Out20 = v; break;
	    	case 21 : Out21 = v; break;
	    	case 22 : Out22 = v; break;
	    	case 23 : Out23 = v; break;
	    	case 24 : Out24 = v; break;
	    	case 25 : Out25 = v; break;
	    	case 26 : Out26 = v; break;
	    	case 27 : Out27 = v; break;
	    	case 28 : Out28 = v; break;
	    	default : System.out.println("ERROR - expression evaluator output index out of range: " + i); break;
        }
    }
}
