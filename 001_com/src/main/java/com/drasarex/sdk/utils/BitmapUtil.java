/*
 * Static helpers only; the private constructor keeps the class from being made.
 */
package com.drasarex.sdk.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Picture helpers of the AR SDK. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** The picture as PNG bytes; with recycle the picture is freed afterwards. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycling comes after compressing, which still needs the pixels; the bitmap cannot be
        // drawn afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
