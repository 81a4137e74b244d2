package com.zendatec.typewrap;

/**
 * Simple wrapper class that is designed to be used as an in/out method
 * parameter. This is just an object that starts with value = new String[0].
 */

public final class StringArrayWrapper {

	/**
	 * Starts empty rather than null, so length can be read immediately.
	 */
	public String[] value = new String[0];
}
