/*
 * Averages each pixel of an eighth-size copy with its neighbours, per channel including alpha,
 * then scales the result back to the original size.
 */
package effect

import android.graphics.Bitmap

/**
 * A box blur of the bitmap over [radius] px (a scaled-down copy is blurred, then scaled back).
 * With [recycleSource] the source is recycled.
 */
fun Bitmap.blur(radius: Int, recycleSource: Boolean): Bitmap {
    val scale = 8
    val w = (width / scale).coerceAtLeast(1)
    val h = (height / scale).coerceAtLeast(1)
    val small = Bitmap.createScaledBitmap(this, w, h, true)
    // The radius shrinks with the copy: 24 px becomes 3, and anything under 16 becomes 1.
    val r = (radius / scale).coerceAtLeast(1)
    val pixels = IntArray(w * h)
    small.getPixels(pixels, 0, w, 0, 0, w, h)
    val out = IntArray(w * h)
    for (y in 0 until h) {
        for (x in 0 until w) {
            var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
            for (dy in -r..r) {
                val yy = y + dy
                // Neighbours past the edge are skipped, so edge pixels average fewer samples.
                if (yy < 0 || yy >= h) continue
                for (dx in -r..r) {
                    val xx = x + dx
                    if (xx < 0 || xx >= w) continue
                    val p = pixels[yy * w + xx]
                    a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff; n++
                }
            }
            // n is never 0, since the pixel itself always counts, and each average stays within
            // 0-255, so the packing cannot overflow.
            out[y * w + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
    val blurred = Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    if (recycleSource) recycle()
    return Bitmap.createScaledBitmap(blurred, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
}
