/*
 * Reads, oldest first, the int vectors a VectorPipeDistributor queued.
 */
package com.zendatec.vd.processing;

/**
 * Pipe of int vectors.
 */
public class BufferedVectorPipe extends BufferedPipe
{
    /**
     * Copies the oldest waiting vector into vector; an empty pipe throws NoSuchElementException.
     */
    public void readVector(int[] vector)
    {
        int[] v = (int[])buffer.remove();
        // The target must be at least as long as the stored vector; any extra entries keep their
        // values.
        System.arraycopy(v, 0, vector, 0, v.length);
    }
}
