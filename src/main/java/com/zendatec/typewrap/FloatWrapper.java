package com.zendatec.typewrap;

/**
 * Simple class to wrap a float into a java object - needed for in/out params
 * where some unique type is needed
 */
public final class FloatWrapper {
	public FloatWrapper() {
	}

	public FloatWrapper(float value) {
		this.value = value;
	}

	public float value;

	@Override
	/**
	 * Printable string
	 */
	public String toString() {
		// Returns just the number, e.g. "2.5" for 2.5f, without a label.
		return Float.toString(value);
	}
}
