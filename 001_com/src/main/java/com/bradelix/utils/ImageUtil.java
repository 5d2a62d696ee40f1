/*
 * Turns bytes, views and resources into bitmaps for the AR renderer, bounding the decoded size to
 * limit memory.
 */
package com.bradelix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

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
		// For a 4000x3000 image, sample 1 gives 4000 and sample 2 gives 2000, both above 1280;
		// sample 4 gives 1000, so the loop stops at 4. Undecodable bytes leave outWidth at -1, the
		// loop is skipped, and the second decode returns null.
		while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		BitmapFactory.Options d = new BitmapFactory.Options();
		d.inSampleSize = sample;
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, d);
	}

	/** The view laid out at width x height (pixels) and drawn to a picture. */
	public static Bitmap getArBitmap(Context context, View view, float width, float height) {
		// Sizes are truncated and clamped to 1 because createBitmap rejects a zero width or
		// height.
		int w = Math.max(1, (int) width);
		int h = Math.max(1, (int) height);
		// Measure and layout with EXACTLY specs fix the view at w x h before it is drawn.
		view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, w, h);
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	/** The app's drawable of that name, or null if there is none. */
	public static Bitmap getBitmapByIdName(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
	}

	/** The picture scaled to width x height. */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
