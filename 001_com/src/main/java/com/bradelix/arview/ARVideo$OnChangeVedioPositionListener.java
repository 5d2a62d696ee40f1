/*
 * Callback with a single boolean telling whether the video position changed.
 */
package com.bradelix.arview;

public abstract interface ARVideo$OnChangeVedioPositionListener {
	public abstract void OnChangeVedioPosition(boolean changed);
}
