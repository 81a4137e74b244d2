/*
 * Fan-out of int samples: connect registers a pipe and marks it connected, and write appends the
 * sample to every registered pipe.
 */
package com.zendatec.vd.processing;

import java.util.ArrayList;

/**
 * Output of an element that hands each sample to every pipe connected to it.
 */
public class ScalarPipeDistributor
{
    private final ArrayList<BufferedScalarPipe> pipes = new ArrayList<>();

    /**
     * There is no duplicate check, so a pipe connected twice gets each sample twice.
     */
    public void connect(BufferedScalarPipe pipe)
    {
        pipe.connected = true;
        pipes.add(pipe);
    }

    public void write(int value)
    {
        for (BufferedScalarPipe p : pipes) p.buffer.add(value);
    }
}
