package com.TelnoVel.RedHerring;

/**
 * Calls into the game's native code; the native library is loaded by the activity at startup.
 */
public class rhNative {
	/**
	 * Calling this before the native library is loaded throws UnsatisfiedLinkError.
	 */
	public native void adShownCallback(int result);   // 1 = returning from a shown ad
}
