package com.zendatec.typewrap;

/**
 * Wrapper to make a primitive long into a java object that can be mutated in
 * place
 */
public final class LongWrapper {
	public LongWrapper() {
	}

	public LongWrapper(long value) {
		this.value = value;
	}

	/**
	 * Public so a callee can overwrite the caller's long in place.
	 */
	public long value;

	@Override
	public final String toString() {
		return "LongWrapper value: " + Long.toString(value);
	}
}
