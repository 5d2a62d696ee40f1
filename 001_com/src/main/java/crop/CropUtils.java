/*
 * Draws pooled output bitmaps for Glide. centerCrop hands off to Glide, topCrop and bottomCrop
 * share crop() with a vertical anchor of 0 or 1, and transitionTransparentTop copies the image and
 * masks its top with a gradient.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * The app's Glide bitmap transformations: crops that scale the image to fill the target and keep
 * its centre, top or bottom, and a fade of the image's top into transparency.
 */
public final class CropUtils {
    private CropUtils() {
    }

    public static Bitmap centerCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return TransformationUtils.centerCrop(pool, in, width, height);
    }

    public static Bitmap topCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return crop(pool, in, width, height, 0f);
    }

    public static Bitmap bottomCrop(BitmapPool pool, Bitmap in, int width, int height) {
        return crop(pool, in, width, height, 1f);
    }

    /** Scales in to cover width x height; of the height that does not fit, keeps the part at yAlign (0 top, 1 bottom). */
    private static Bitmap crop(BitmapPool pool, Bitmap in, int width, int height, float yAlign) {
        // When the size already matches, the input is returned as it is and nothing is taken from
        // the pool.
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        // The larger factor makes the image cover both sides. For example, 100x200 into 100x100
        // gives scale max(1, 0.5) = 1, leaving 100 px of height to cut.
        float scale = Math.max((float) width / in.getWidth(), (float) height / in.getHeight());
        float dx = (width - in.getWidth() * scale) * 0.5f;
        // Width overflow is always split evenly, and height overflow is shifted by yAlign: in that
        // example dy is 0 for top (rows 0-99 kept) and -100 for bottom (rows 100-199 kept).
        float dy = (height - in.getHeight() * scale) * yAlign;
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(dx, dy);
        // A bitmap with no known config gets ARGB_8888.
        Bitmap out = pool.get(width, height, in.getConfig() != null ? in.getConfig() : Bitmap.Config.ARGB_8888);
        out.setHasAlpha(in.hasAlpha());
        new Canvas(out).drawBitmap(in, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return out;
    }

    /**
     * Fades the top of the image to transparent: from offset down to ratio of the height (or down
     * to limit, when limit is not -1) the image goes from transparent to opaque.
     */
    public static Bitmap transitionTransparentTop(BitmapPool pool, Bitmap in, float ratio, int offset, int limit) {
        int w = in.getWidth();
        int h = in.getHeight();
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(in, 0, 0, null);
        // Example: height 1000, ratio 0.3, offset 0 and limit -1 give end 300, so rows 0-300 fade
        // in.
        float end = limit == -1 ? offset + h * ratio : limit;
        Paint fade = new Paint();
        fade.setShader(new LinearGradient(0, offset, 0, end, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        // DST_IN scales the drawn image by the gradient's alpha, and CLAMP makes every row above
        // offset fully transparent. Rows below end lie outside the rect and stay untouched.
        fade.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawRect(0, 0, w, end, fade);
        return out;
    }
}
