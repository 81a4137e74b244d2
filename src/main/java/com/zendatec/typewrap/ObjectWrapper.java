package com.zendatec.typewrap;

/**
 * Wrapper to hold an arbitrary object so it can be used as an in/out
 * parameter.
 * 
 */
public final class ObjectWrapper {

	public ObjectWrapper() {

	}

	public ObjectWrapper(Object value) {
		this.value = value;
	}

	public Object value;

    /** Returns the given object's toString(). */
	public static String toString(Object o) {
		// Static helper unrelated to the wrapped value; a null argument throws
		// NullPointerException.
		return o.toString();
	}
}
