package com.zendatec.bioera.evaluator;

/**
 * Smaller version of Expr2 base - just main calculate() method
 */
public abstract class Expr2Engine {
    /**
     * These have no initializers, so all start at 0 until assigned, unlike the defaults in
     * DoubleFloatExprEngine.
     */
    public int SIGNAL_TOP;
    public int SIGNAL_BOTTOM;
    public int DIGITAL_TOP; 
    public int DIGITAL_BOTTOM;
    public float PHYSICAL_TOP;
    public float PHYSICAL_BOTTOM;
    public float PTDR;
    
    public static final int TRUE = 1;
    public static final int FALSE = 0;

    /**
     * Main calculation method. When invoked, calculates
     * one expression value.
     */
	abstract public void calculate();
	
	abstract public void resetAllInputs();
	abstract public void setInputVariable(int time, int value);
	abstract public void setInputBuffer(int time, Object obj);
	abstract public void setOutputWrapper(int index, Object outputWrapper);
}
