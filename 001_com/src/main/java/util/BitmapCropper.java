package util;

import android.graphics.Bitmap;

/**
 * Cuts a rectangle out of a bitmap, or scales it.
 */
public final class BitmapCropper {
    private BitmapCropper() {
    }

    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    /** The bitmap scaled by sx and sy (a new bitmap; the same one when both are 1). */
    public static Bitmap scaleBitmap(Bitmap bitmap, float sx, float sy) {
        if (bitmap == null || (sx == 1f && sy == 1f)) return bitmap;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
