/*
 * Runs one expression engine by hand, as a host would. PTDR is set first, then start gets a
 * console context. For each sample pair, inputs 1 and 2 are written, calculate runs, and outputs 1
 * and 2 are printed through the context. Out2 comes out as 5, 10 and 15.
 */
import com.zendatec.bioera.evaluator.ExprEngine;
import com.zendatec.bioera.evaluator.ExprEvalContext;

/**
 * Does the host program's part for one expression: Out1 = In1 + LastIn1; Out2 = In2 * PTDR
 */
public class SumExample
{
    static class Expression extends ExprEngine
    {
        public void start(ExprEvalContext context) {}

        public void calculate()
        {
            Out1 = In1 + LastIn1;
            Out2 = In2 * PTDR;
        }
    }

    static class Context implements ExprEvalContext
    {
        public Object retrieveValueFromDownstreamPropertySetter() { return null; }

        public void sendToOutput(int i, Object v) { System.out.println("output " + i + ": " + v); }
    }

    public static void main(String[] args) throws Exception
    {
        Expression e = new Expression();
        Context context = new Context();
        e.PTDR = 0.5f;
        e.start(context);
        float[][] samples = {{1, 10}, {2, 20}, {3, 30}};
        for (float[] s : samples)
        {
            // Writing input 1 again moves its earlier value into LastIn1, so the second and third
            // samples give Out1 = 2 + 1 = 3 and 3 + 2 = 5.
            e._setInputValue(1, s[0]);
            e._setInputValue(2, s[1]);
            e.calculate();
            context.sendToOutput(1, e._getOutputValue(1));
            context.sendToOutput(2, e._getOutputValue(2));
        }
    }
}
