/*
 * Shared lookup in an element's property table.
 */
package com.zendatec.vd.processing;

/**
 * Helpers shared by processing elements.
 */
public final class ProcessingTools
{
    /**
     * Returns the row whose first entry equals name, or null when no row does.
     */
    public static Object[] searchPropertyDescription(String name, String[][] descriptions)
    {
        for (String[] row : descriptions)
        {
            // First match wins among duplicates, and the row itself is returned. A null name
            // throws NullPointerException.
            if (name.equals(row[0])) return row;
        }
        return null;
    }
}
