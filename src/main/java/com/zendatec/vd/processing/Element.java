/*
 * Holds an element's input pipes and outputs by index; both arrays are kept as passed, not copied.
 */
package com.zendatec.vd.processing;

/**
 * Processing element: its input pipes and its outputs (pipe distributors), numbered from 0.
 */
public class Element
{
    private final BufferedPipe[] inputs;
    /**
     * Untyped, so scalar and vector distributors share one array and callers cast what getOutput
     * returns.
     */
    private final Object[] outputs;

    public Element(BufferedPipe[] inputs, Object[] outputs)
    {
        this.inputs = inputs;
        this.outputs = outputs;
    }

    public BufferedPipe getInput(int idx)
    {
        return inputs[idx];
    }

    public Object getOutput(int idx)
    {
        return outputs[idx];
    }

    public int getInputsCount()
    {
        return inputs.length;
    }
}
