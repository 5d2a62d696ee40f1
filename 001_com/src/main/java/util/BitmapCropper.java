package util;

import android.graphics.Bitmap;

/**
 * Cuts a rectangle out of a bitmap.
 */
public final class BitmapCropper {
    private BitmapCropper() {
    }

    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        return Bitmap.createBitmap(source, x, y, width, height);
    }
}
