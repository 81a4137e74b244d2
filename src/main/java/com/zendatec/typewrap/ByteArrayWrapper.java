/*
 * Holds a byte array reference in a public field that callers may read or replace directly.
 */
package com.zendatec.typewrap;

/**
 * Wrapper for a byte []
 */
public final class ByteArrayWrapper {

	@Override
	public String toString() {
		// Prints only the array length, e.g. "byte array  size=5", or "byte array null" when
		// unset.
		return "byte array " + (value == null ? "null" : (" size=" + value.length));
	}

	public byte[] value;

	public ByteArrayWrapper() {
	}

	public ByteArrayWrapper(byte[] value) {
		this.value = value;
	}
}
