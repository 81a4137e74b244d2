package com.zendatec.typewrap;

/**
 * String wrapper that allows a method to reset out-param string
 */
public final class StringWrapper {
	public StringWrapper() {
	}

	public StringWrapper(String value) {
		this.value = value;
	}

	public String value;

	@Override
	public String toString() {
		// Returns the wrapped string itself, so this is null after the no-arg constructor.
		return value;
	}

    /** Returns the given object's toString(). */
	public static String toString(Object o) {
		return o.toString();
	}
}
