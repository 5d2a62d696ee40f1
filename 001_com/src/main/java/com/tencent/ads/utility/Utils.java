/*
 * Decodes pictures either from the class loader's "assets/" resources or from a Context's
 * AssetManager. Both paths go through one helper that closes the stream and turns a missing or
 * unreadable picture into null. eH holds the system display density, read once when the class
 * loads.
 */
package com.tencent.ads.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the ad views: the screen density and pictures shipped in the app's assets.
 */
public final class Utils {
    /** Screen density (pixels per dip). */
    public static float eH = Resources.getSystem().getDisplayMetrics().density;

    private Utils() {
    }

    /** A picture from the assets, scaled by the factor; null when it is missing. */
    public static Drawable drawableFromAssets(String path, float scale) {
        // Looks the asset up as a class-loader resource, so no Context is needed; a missing path
        // gives a null stream.
        Bitmap bm = decode(Utils.class.getClassLoader().getResourceAsStream("assets/" + path));
        if (bm == null) {
            return null;
        }
        if (scale != 1f) {
            // Rounds each side and keeps at least 1 px: 100 px at 1.5 gives 150, and 2 px at 0.1
            // gives 1 instead of 0.
            bm = Bitmap.createScaledBitmap(bm, Math.max(1, Math.round(bm.getWidth() * scale)),
                    Math.max(1, Math.round(bm.getHeight() * scale)), true);
        }
        // Uses the system resources, not an app Context's.
        return new BitmapDrawable(Resources.getSystem(), bm);
    }

    /** A picture from the app's assets; null when it is missing. */
    public static Bitmap bitmapFromAssets(Context context, String path) {
        try {
            // open throws IOException when the asset does not exist.
            return decode(context.getAssets().open(path));
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decode(InputStream in) {
        if (in == null) {
            return null;
        }
        // The stream is always closed; decodeStream itself returns null for data that is not a
        // picture.
        try (InputStream s = in) {
            return BitmapFactory.decodeStream(s);
        } catch (IOException e) {
            return null;
        }
    }
}
