/*
 * Checks that the float and double vector engines read the arrays the host hands over, and that
 * _reset zeroes those same arrays in place.
 */
package com.zendatec.bioera.evaluator;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Vector engines: vectors set by the host, read by the expression, cleared by _reset.
 */
class VectorExprEngineTest
{
    static class FloatVectors extends VectorExprEngine
    {
        public void start(ExprEvalContext context) {}
        /**
         * Index 2.9 reads v[2] here, so Out1 = 1 + 4 + 8 = 13, the last term being input 28's
         * first entry.
         */
        public void calculate() { Out1 = InVector1(0) + InVector1(2.9) + InVector28(0); }
    }

    static class DoubleVectors extends DoubleFloatVectorExprEngine
    {
        public void start(ExprEvalContext context) {}
        public void calculate() { Out1 = InVector1(0) + InVector1(2.9) + InVector28(0); }
    }

    @Test
    void floatVectorsAreReadAndCleared() throws Exception
    {
        FloatVectors e = new FloatVectors();
        // _reset on a fresh engine with no vectors set does not throw.
        e._reset();
        e.start(null);
        float[] v = {1, 2, 4};
        e.setVector(1, v);
        e.setVector(28, new float[] {8});
        e.calculate();
        assertEquals(13f, e._getOutputValue(1));
        e._reset();
        // The engine holds the host's own array, so _reset zeroes v itself.
        assertArrayEquals(new float[3], v);
        assertEquals(0f, e._getOutputValue(1));
        // Vector slots stop at 28.
        assertThrows(RuntimeException.class, () -> e.setVector(29, v));
    }

    @Test
    void doubleVectorsAreReadAndCleared() throws Exception
    {
        DoubleVectors e = new DoubleVectors();
        e._reset();
        e.start(null);
        double[] v = {0.5, 2, 4};
        e.setVector(1, v);
        e.setVector(28, new double[] {0.25});
        e.calculate();
        // 0.5 + 4 + 0.25 = 4.75.
        assertEquals(4.75, e._getOutputValue(1));
        e._reset();
        assertArrayEquals(new double[3], v);
        assertThrows(RuntimeException.class, () -> e.setVector(29, v));
    }
}
