package com.bradelix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers of the AR engine.
 */
public final class ImageUtil {
	/** Pictures are decoded at most this many pixels on the long side. */
	static final int MAX_SIDE = 1280;

	private ImageUtil() {
	}

	/**
	 * Decodes JPEG/PNG bytes, sampled down by powers of two until the long side fits MAX_SIDE.
	 */
	public static Bitmap getBestBitmap(byte[] bytes) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
		int sample = 1;
		while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		BitmapFactory.Options d = new BitmapFactory.Options();
		d.inSampleSize = sample;
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, d);
	}
}
