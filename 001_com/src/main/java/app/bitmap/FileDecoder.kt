/*
 * Decodes the image file at a path string into a Bitmap; decodeObject casts its argument to
 * String, so any other type throws ClassCastException.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileDecoder : BitmapDecoder() {

	fun decodePath(data: String, ops: BitmapFactory.Options): Bitmap? = BitmapFactory.decodeFile(data, ops)

	override fun decodeObject(o: Any, options: BitmapFactory.Options): Bitmap? {
		return decodePath(o as String, options)
	}
}
