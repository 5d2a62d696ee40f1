/*
 * Single callback that receives the kind and the text of a code the scanner has read.
 */
package com.bradelix.out;

/** Told when a barcode or QR code was read: its kind and its text. */
public interface OnCodeRecognizeListener {
	void findCodeSuccess(String mode, String content);
}
