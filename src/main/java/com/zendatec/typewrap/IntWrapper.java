package com.zendatec.typewrap;

/**
 * Simple wrapper for a primitive int in order to make a java object that can be
 * used for in/out parameters
 */
public final class IntWrapper {
	public IntWrapper() {
	}

	public IntWrapper(int value) {
		this.value = value;
	}

	public int value;

	@Override
	public final String toString() {
		return "IntWrapper value: " + Integer.toString(value);
	}
	
	/**
	 * Synchronized on this instance, so concurrent incrSync calls never lose an increment.
	 */
	public synchronized void incrSync() {
		++value;
	}
	
}
