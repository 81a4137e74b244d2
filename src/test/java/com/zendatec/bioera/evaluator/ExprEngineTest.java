/*
 * Drives the float, double and Object expression engines as the host does. Checks how inputs,
 * LastIn1, outputs and _reset interact. Index 28 is the highest slot used; 0 and 29 fall outside
 * the range.
 */
package com.zendatec.bioera.evaluator;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Scalar engines driven as the host program drives them: inputs set, start, calculate, outputs read.
 */
class ExprEngineTest
{
    static class FloatExpr extends ExprEngine
    {
        public void start(ExprEvalContext context) {}
        /**
         * Out28 = In28 checks that the last slot is carried through.
         */
        public void calculate() { Out1 = In1 + LastIn1; Out2 = In2 * PTDR; Out28 = In28; }
    }

    static class DoubleExpr extends DoubleFloatExprEngine
    {
        public void start(ExprEvalContext context) {}
        public void calculate() { Out1 = In1 + LastIn1; Out28 = In28; }
    }

    static class ObjectExpr extends ObjectExprEngine
    {
        public void start(ExprEvalContext context) {}
        public void calculate() { Out1 = In1 + "/" + LastIn1; Out28 = In28; }
    }

    @Test
    void floatExpressionKeepsLastInputAndResets() throws Exception
    {
        FloatExpr e = new FloatExpr();
        e.PTDR = 0.5f;
        e.start(null);
        e._setInputValue(1, 3);
        // The second write to input 1 makes In1 5 while LastIn1 keeps 3, so Out1 is 8; Out2 is 4 x
        // 0.5 = 2.
        e._setInputValue(1, 5);
        e._setInputValue(2, 4);
        e._setInputValue(28, 7);
        e.calculate();
        assertEquals(8f, e._getOutputValue(1));
        assertEquals(2f, e._getOutputValue(2));
        assertEquals(7f, e._getOutputValue(28));

        e.SkipOutput = true;
        // _reset clears SkipOutput, outputs, inputs and LastIn1, so calculate right after gives 0.
        e._reset();
        assertFalse(e.SkipOutput);
        assertEquals(0f, e._getOutputValue(28));
        e.calculate();
        assertEquals(0f, e._getOutputValue(1), "LastIn1 is cleared too");
        assertEquals(0f, e.getInputValue(28));
    }

    @Test
    void indexOutsideRangePrintsOnSetAndThrowsOnGet()
    {
        FloatExpr e = new FloatExpr();
        // Writing an index out of range does not throw, while reading one throws RuntimeException.
        e._setInputValue(29, 1);
        e.setOutputValue(0, 1);
        assertThrows(RuntimeException.class, () -> e.getInputValue(29));
        assertThrows(RuntimeException.class, () -> e._getOutputValue(0));
    }

    @Test
    void doubleExpressionKeepsLastInputAndResets() throws Exception
    {
        DoubleExpr e = new DoubleExpr();
        e.start(null);
        e._setInputValue(1, 0.25);
        // 0.5 + 0.25 = 0.75.
        e._setInputValue(1, 0.5);
        // 1e-12 comes back exactly, so the slots hold doubles.
        e._setInputValue(28, 1e-12);
        e.calculate();
        assertEquals(0.75, e._getOutputValue(1));
        assertEquals(1e-12, e._getOutputValue(28));
        e._reset();
        e.calculate();
        assertEquals(0.0, e._getOutputValue(1));
        assertThrows(RuntimeException.class, () -> e._getOutputValue(29));
    }

    @Test
    void objectExpressionKeepsLastInputAndResetsToNull() throws Exception
    {
        ObjectExpr e = new ObjectExpr();
        e.start(null);
        e._setInputValue(1, "a");
        // In1 is "b" and LastIn1 is "a", so Out1 is "b/a".
        e._setInputValue(1, "b");
        e._setInputValue(28, "z");
        e.calculate();
        assertEquals("b/a", e._getOutputValue(1));
        assertEquals("z", e._getOutputValue(28));
        e._reset();
        assertNull(e._getOutputValue(1));
        assertNull(e.getInputValue(28));
        e.calculate();
        // After _reset both are null, and string concatenation turns them into "null/null".
        assertEquals("null/null", e._getOutputValue(1));
        assertThrows(RuntimeException.class, () -> e.getInputValue(0));
    }
}
