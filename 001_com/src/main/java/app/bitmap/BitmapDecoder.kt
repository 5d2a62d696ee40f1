package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes a bitmap from a source of the subclass's kind (a path, bytes). */
abstract class BitmapDecoder {
    abstract fun decodeObject(o: Any, options: BitmapFactory.Options): Bitmap?
}
