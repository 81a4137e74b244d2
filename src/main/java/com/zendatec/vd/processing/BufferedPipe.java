/*
 * Base of the input pipes: a queue that distributors in this package fill directly and that
 * subclasses read from the front.
 */
package com.zendatec.vd.processing;

import java.util.ArrayDeque;

/**
 * Input pipe of an element: a first-in, first-out buffer filled by the distributor connected to it.
 */
public abstract class BufferedPipe
{
    final ArrayDeque<Object> buffer = new ArrayDeque<>();
    /**
     * Set by a distributor's connect and never cleared here.
     */
    boolean connected;

    public boolean isConnected()
    {
        return connected;
    }

    /**
     * Number of samples (for a vector pipe: vectors) waiting to be read.
     */
    public int available()
    {
        return buffer.size();
    }
}
