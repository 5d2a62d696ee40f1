package com.bradelix.out;

/** Told when the camera did not hold still long enough to recognise anything. */
public interface OnStableTestListener {
	void stableFail();
}
