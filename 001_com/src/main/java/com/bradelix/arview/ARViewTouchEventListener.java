/*
 * Receives press and release callbacks; ARButton calls them for a press and a release inside it.
 */
package com.bradelix.arview;

public abstract interface ARViewTouchEventListener {
	public abstract void onTouchDown();

	public abstract void onTouchUp();
}
