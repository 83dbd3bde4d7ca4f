package com.TelnoVel.RedHerring;

/**
 * A single-method callback, so a lambda can be passed in.
 */
public interface MyAdListener {
	void Continue();        // Called when the caller may go on after the ad
}
