/*
 * Fan-out of int vectors to the registered pipes, which connect also marks connected.
 */
package com.zendatec.vd.processing;

import java.util.ArrayList;

/**
 * Output of an element that hands a copy of each vector to every pipe connected to it.
 */
public class VectorPipeDistributor
{
    private final ArrayList<BufferedVectorPipe> pipes = new ArrayList<>();

    public void connect(BufferedVectorPipe pipe)
    {
        pipe.connected = true;
        pipes.add(pipe);
    }

    public void writeVector(int[] vector)
    {
        // Each pipe gets its own clone, so later changes by the writer or by one reader never
        // reach another pipe.
        for (BufferedVectorPipe p : pipes) p.buffer.add(vector.clone());
    }
}
