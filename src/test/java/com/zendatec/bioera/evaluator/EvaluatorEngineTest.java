/*
 * Checks an EvaluatorEngine subclass wired to real pipes and distributors: sources feed its input
 * pipes, its outputs feed result pipes, and the test reads those back. Doubler doubles every
 * waiting scalar on input 0 and swaps the two entries of one vector from input 1. The tests cover
 * sample counting over connected inputs only and the construct, start, process, stop order. They
 * also cover default pipe names and types, and property lookup.
 */
package com.zendatec.bioera.evaluator;

import static org.junit.jupiter.api.Assertions.*;

import com.zendatec.vd.processing.BufferedPipe;
import com.zendatec.vd.processing.BufferedScalarPipe;
import com.zendatec.vd.processing.BufferedVectorPipe;
import com.zendatec.vd.processing.Element;
import com.zendatec.vd.processing.ScalarPipeDistributor;
import com.zendatec.vd.processing.VectorPipeDistributor;

import org.junit.jupiter.api.Test;

/**
 * An element-based evaluator wired to pipes as the host program wires it.
 */
class EvaluatorEngineTest
{
    static class Doubler extends EvaluatorEngine
    {
        static final String[][] PROPERTIES = {{"gain", "Gain", "2"}};
        /**
         * Reused on every call; its length 2 matches the vectors this test writes.
         */
        final int[] vector = new int[2];

        public void process()
        {
            // The count for input 0 is taken once, so all samples waiting at that moment are read.
            for (int n = getAvailableSampleCount(0); n > 0; n--)
                writeOutputScalar(0, 2 * readInputScalar(0));
            readInputVector(1, vector);
            writeOutputVector(1, new int[] {vector[1], vector[0]});
        }

        public Object[] getPropertyDescription(String property)
        {
            // Gives the PROPERTIES row whose first entry is the property, or null.
            return searchPropertyDescription(property, PROPERTIES);
        }
    }

    @Test
    void elementReadsInputsAndWritesOutputs() throws Exception
    {
        BufferedScalarPipe scalarIn = new BufferedScalarPipe(), scalarOut = new BufferedScalarPipe();
        BufferedVectorPipe vectorIn = new BufferedVectorPipe(), vectorOut = new BufferedVectorPipe();
        BufferedScalarPipe unconnected = new BufferedScalarPipe();
        ScalarPipeDistributor scalarSource = new ScalarPipeDistributor(), scalarResult = new ScalarPipeDistributor();
        VectorPipeDistributor vectorSource = new VectorPipeDistributor(), vectorResult = new VectorPipeDistributor();
        scalarSource.connect(scalarIn);
        vectorSource.connect(vectorIn);
        scalarResult.connect(scalarOut);
        vectorResult.connect(vectorOut);

        Doubler e = new Doubler();
        // Array positions become the engine's indexes: inputs 0 scalar, 1 vector and 2 never
        // connected; outputs 0 scalar and 1 vector.
        e.internal$$_Element = new Element(new BufferedPipe[] {scalarIn, vectorIn, unconnected}, new Object[] {scalarResult, vectorResult});
        e.construct();
        e.start();
        scalarSource.write(1);
        scalarSource.write(2);
        scalarSource.write(3);
        int[] sent = {5, 6};
        vectorSource.writeVector(sent);
        // This change must not reach the engine, because the distributor queued a clone; the
        // swapped result {6, 5} proves it.
        sent[0] = 0;
        // Input 0 holds 3 samples and input 1 holds 1. Input 2 holds none but is not connected, so
        // it is ignored and the least is 1.
        assertEquals(1, e.getAvailableSampleCount(), "least over connected inputs");
        assertTrue(e.isInputConnected(1));
        assertFalse(e.isInputConnected(2));
        e.process();
        e.stop();

        assertEquals(3, scalarOut.available());
        assertEquals(2, scalarOut.read());
        assertEquals(4, scalarOut.read());
        assertEquals(6, scalarOut.read());
        int[] got = new int[2];
        vectorOut.readVector(got);
        assertArrayEquals(new int[] {6, 5}, got);
        // process drained both connected inputs.
        assertEquals(0, e.getAvailableSampleCount());
    }

    @Test
    void noConnectedInputGivesZeroSamples()
    {
        ScalarPipeDistributor source = new ScalarPipeDistributor();
        BufferedScalarPipe pipe = new BufferedScalarPipe();
        Doubler e = new Doubler();
        e.internal$$_Element = new Element(new BufferedPipe[] {pipe}, new Object[0]);
        // The only input is not yet connected, so the count is 0 rather than the size of its empty
        // queue.
        assertEquals(0, e.getAvailableSampleCount());
        source.connect(pipe);
        source.write(7);
        assertEquals(1, e.getAvailableSampleCount());
    }

    @Test
    void pipeNamesTypesAndProperties()
    {
        Doubler e = new Doubler();
        e.setOutputPipeName(2, "x");
        // Names default to the index as text, and setting index 2 leaves indexes 0 and 1 at their
        // defaults.
        assertEquals("0", e.getOutputPipeName(0));
        assertEquals("1", e.getOutputPipeName(1));
        assertEquals("x", e.getOutputPipeName(2));
        e.setInputPipeName(1, "in");
        assertEquals("0", e.getInputPipeName(0));
        e.setOutputPipeType(1, EvaluatorEngine.PIPE_TYPE_VECTOR);
        assertEquals(EvaluatorEngine.PIPE_TYPE_SCALAR, e.getOutputPipeType(0));
        assertEquals(EvaluatorEngine.PIPE_TYPE_VECTOR, e.getOutputPipeType(1));
        // Types default to scalar, so setting index 3 leaves index 2 scalar.
        e.setInputPipeType(3, EvaluatorEngine.PIPE_TYPE_VECTOR);
        assertEquals(EvaluatorEngine.PIPE_TYPE_VECTOR, e.getInputPipeType(3));
        assertEquals(EvaluatorEngine.PIPE_TYPE_SCALAR, e.getInputPipeType(2));
        // Index 256 is outside the range pipe types accept.
        assertThrows(RuntimeException.class, () -> e.setInputPipeType(256, EvaluatorEngine.PIPE_TYPE_SCALAR));

        // Entry 1 of the matching row; an unknown name gives null.
        assertEquals("Gain", e.getPropertyDescription("gain")[1]);
        assertNull(e.getPropertyDescription("offset"));
    }
}
