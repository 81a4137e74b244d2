/*
 * Sleeps without passing on a checked exception.
 */
package com.zendatec.util;

/**
 * General helpers.
 */
public final class Tools
{
    /**
     * Sleeps the given time; an interrupt ends the sleep early and keeps the thread's flag set.
     */
    public static void sleep(int milliSeconds)
    {
        try
        {
            Thread.sleep(milliSeconds);
        }
        catch (InterruptedException e)
        {
            // Catching the exception clears the interrupt flag, so it is set again here.
            Thread.currentThread().interrupt();
        }
    }
}
