/*
 * Computes the power-of-two sample factor that BitmapFactory uses to decode an image at no less
 * than the requested width and height.
 */
package app.bitmap

import android.graphics.BitmapFactory
import functional.PairFactory

object BitmapSampler {

	fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
		val (height, width) = PairFactory.of(options.outHeight, options.outWidth)
		var inSampleSize = 1

		if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
			val half = width / 2
			val halfHeight = height / 2

			// Doubles the factor while both halved sides still meet the request; a 4000x3000 image
			// with a 1000x750 request gives 2, then 4, then stops, returning 4.
			while (halfHeight / inSampleSize >= reqHeight && half / inSampleSize >= reqWidth) {
				inSampleSize *= 2
			}
		}
		return inSampleSize
	}
}
