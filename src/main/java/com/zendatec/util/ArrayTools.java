/*
 * Small int, Object, float and double array helpers that either copy into a new array or fill in
 * place.
 */
package com.zendatec.util;

import java.util.Arrays;

/**
 * Array helpers used by the evaluator engines.
 */
public final class ArrayTools
{
    /**
     * Returns a new array of newLength with a's values first and fill in the new slots.
     */
    public static int[] adjustArrayLength(int[] a, int newLength, int fill)
    {
        // Arrays.copyOf truncates or zero-pads, and only the padding is then overwritten. So {1,
        // 2} to length 4 with fill 9 gives {1, 2, 9, 9}, and to length 1 gives {1}.
        int[] r = Arrays.copyOf(a, newLength);
        if (newLength > a.length) Arrays.fill(r, a.length, newLength, fill);
        return r;
    }

    /**
     * Returns a with count copies of value appended.
     */
    public static int[] appendIntArray(int[] a, int value, int count)
    {
        return adjustArrayLength(a, a.length + count, value);
    }

    /**
     * Returns a with count copies of value appended; the result keeps a's component type.
     */
    public static Object[] appendObjectArray(Object[] a, Object value, int count)
    {
        // Since the component type is kept, a value of the wrong type, such as an Integer into a
        // String array, throws ArrayStoreException.
        Object[] r = Arrays.copyOf(a, a.length + count);
        Arrays.fill(r, a.length, r.length, value);
        return r;
    }

    /**
     * Fills a in place and returns it; a null array is passed over.
     */
    public static float[] fill(float[] a, float v)
    {
        if (a != null) Arrays.fill(a, v);
        return a;
    }

    public static double[] fill(double[] a, double v)
    {
        if (a != null) Arrays.fill(a, v);
        return a;
    }
}
