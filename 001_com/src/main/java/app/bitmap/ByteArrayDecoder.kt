/*
 * Decodes an entire byte array into a Bitmap with the given options; decodeObject casts its
 * argument to ByteArray, so any other type throws ClassCastException.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayDecoder : BitmapDecoder() {

	fun decodeBytes(data: ByteArray, ops: BitmapFactory.Options): Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size, ops)

	override fun decodeObject(o: Any, options: BitmapFactory.Options): Bitmap? {
		return decodeBytes(o as ByteArray, options)
	}
}
