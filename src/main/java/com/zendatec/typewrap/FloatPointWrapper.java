package com.zendatec.typewrap;

/**
 * Wrapper to provide an Object container for x and y floats.
 */
public class FloatPointWrapper {
    /**
     * Only the implicit constructor exists, so both coordinates start at zero.
     */
    public float x;
    public float y;
}
