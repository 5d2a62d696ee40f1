/*
 * Renders a string as a black and white QR bitmap with ZXing's QRCodeWriter, one pixel per matrix
 * cell.
 */
package util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * The string as a QR code picture of width x height px, with [margin] modules of quiet zone.
 */
fun String?.toQrCode(width: Int, height: Int, margin: Int = 1): Bitmap {
    // Zero or negative sizes become 1 px.
    val w = width.coerceAtLeast(1)
    val h = height.coerceAtLeast(1)
    val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to margin)
    val matrix = QRCodeWriter().encode(this ?: "", BarcodeFormat.QR_CODE, w, h, hints)
    // Pixels are stored row by row: at width 200, cell (3, 2) lands at index 2 x 200 + 3 = 403.
    val pixels = IntArray(w * h)
    for (y in 0 until h) {
        for (x in 0 until w) {
            pixels[y * w + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
}
