/*
 * Keeps one Typeface per asset path in a process-wide map. Every lookup locks on the map itself,
 * so concurrent callers create each font at most once.
 */
package cn.bratetia.android.library.calligraphy3;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Loads font assets once and keeps them by path, as Calligraphy's TypefaceUtils does. */
public final class TypefaceUtils {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceUtils() {
    }

    /** The typeface at this asset path, or null when the asset cannot be read. */
    public static Typeface load(AssetManager assets, String filePath) {
        synchronized (CACHE) {
            // The check uses containsKey rather than a null test, so a path that failed once is
            // not read again and keeps returning null.
            if (CACHE.containsKey(filePath)) {
                return CACHE.get(filePath);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(assets, filePath);
            } catch (RuntimeException e) {
                // A missing asset leaves the view's current typeface.
            }
            CACHE.put(filePath, typeface);
            return typeface;
        }
    }
}
