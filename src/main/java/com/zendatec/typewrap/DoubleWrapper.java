package com.zendatec.typewrap;

/**
 * Simple wrapper to make a primitive double into an object. This allows it to
 * be used as a method parameter as in/out data
 */
public final class DoubleWrapper {
	public DoubleWrapper() {
	}

	public DoubleWrapper(double value) {
		this.value = value;
	}

	/**
	 * Defaults to 0.0 when built with the no-arg constructor.
	 */
	public double value;
}
