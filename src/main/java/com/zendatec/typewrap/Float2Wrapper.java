package com.zendatec.typewrap;

/**
 * The Class Float2Wrapper.
 */
public final class Float2Wrapper {

	/**
	 * Instantiates a new float2 wrapper.
	 */
	public Float2Wrapper() {
	}

	/**
	 * Instantiates a new float2 wrapper.
	 * 
	 * @param v1
	 *            the v1
	 * @param v2
	 *            the v2
	 */
	public Float2Wrapper(float v1, float v2) {
		this.v1 = v1;
		this.v2 = v2;
	}

	/**
	 * Both values separated by a comma.
	 * 
	 * @return the string
	 */
	@Override
	public String toString() {
		// Uses Float.toString, so v1=1.5f and v2=2f give "1.5,2.0" with no spaces.
		return Float.toString(v1) + "," + Float.toString(v2);
	}

	/** The v1. */
	public float v1;
	
	/** The v2. */
	public float v2;
}
