package com.zendatec.typewrap;

/**
 * Wrapper to make primitive boolean type a java object/instance That isn't
 * normally useful but is necessary to use its semantics as an IN-OUT param to a
 * method
 * 
 */
public final class BooleanWrapper {

	/**
	 * Public and mutable so a callee can write the result back to the caller.
	 */
	public boolean value;

	public BooleanWrapper(boolean value) {
		this.value = value;
	}

	public BooleanWrapper() {
	}

	@Override
	public final String toString() {
		return "BooleanWrapper value: " + Boolean.toString(value);
	}
}
