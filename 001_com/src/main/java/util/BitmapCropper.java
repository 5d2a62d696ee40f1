/*
 * Reshapes pictures with the platform Bitmap, Canvas, Matrix and BitmapFactory APIs. Each method
 * stands alone and keeps no state.
 */
package util;

import android.graphics.Bitmap;

/**
 * Cuts a rectangle out of a bitmap, or scales it.
 */
public final class BitmapCropper {
    private BitmapCropper() {
    }

    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        // The rectangle must lie inside the source. On a 100 x 100 source, x 50 with width 60 runs
        // past the edge and createBitmap throws.
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    /** The drawable as a bitmap: a BitmapDrawable's own bitmap, else the drawable drawn at its size. */
    public static Bitmap toBitmap(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's own bitmap object is returned, not a copy.
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a plain colour, report -1 and are drawn into 1
        // x 1 px.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // This changes the drawable's own bounds, which stay set after the call.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The picture file's MIME type ("image/jpeg"), read from its header; null when it is no picture. */
    public static String getMimeType(String path) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // Only the header is read and no pixels are decoded, so a file that is no picture leaves
        // outMimeType null.
        options.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    /** The bitmap scaled by sx and sy (a new bitmap; the same one when both are 1). */
    public static Bitmap scaleBitmap(Bitmap bitmap, float sx, float sy) {
        if (bitmap == null || (sx == 1f && sy == 1f)) return bitmap;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postScale(sx, sy);
        // Filtering smooths the result. With sx and sy of 0.5, a 200 x 100 px bitmap becomes 100 x
        // 50 px.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
