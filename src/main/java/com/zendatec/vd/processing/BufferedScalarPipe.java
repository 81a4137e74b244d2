/*
 * Reads, oldest first, the int samples a ScalarPipeDistributor queued as boxed Integers.
 */
package com.zendatec.vd.processing;

/**
 * Pipe of int samples.
 */
public class BufferedScalarPipe extends BufferedPipe
{
    /**
     * Takes the oldest waiting sample; an empty pipe throws NoSuchElementException.
     */
    public int read()
    {
        return (Integer)buffer.remove();
    }
}
