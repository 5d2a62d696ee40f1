/*
 * Returns widget pictures from an in-memory LRU cache keyed by the uri string. On a miss it
 * downloads an http or https uri, or decodes anything else as a file path, and caches each
 * successful result.
 */
package com.bradelix.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads the pictures of AR image widgets (a URL or a file path), keeping recent ones in memory. */
public final class ImageHelper {
    private static ImageHelper instance;
    /**
     * sizeOf is not overridden, so 16 counts entries: at most 16 bitmaps of any size are kept.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16);

    private ImageHelper() {
    }

    /**
     * Creates one shared instance lazily; it is synchronized so two first callers get the same
     * instance.
     */
    public static synchronized ImageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ImageHelper();
        }
        return instance;
    }

    /** The picture, or null when it can't be read. Blocks: call it off the main thread. */
    public Bitmap loadImage(String uri) {
        if (uri == null) {
            return null;
        }
        Bitmap b = cache.get(uri);
        if (b != null) {
            return b;
        }
        try {
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(15000);
                try (InputStream in = c.getInputStream()) {
                    b = BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            } else {
                b = BitmapFactory.decodeFile(uri);
            }
        } catch (Exception e) {
            return null;
        }
        // Null decodes and failures are never cached, so the same uri is tried again on the next
        // call.
        if (b != null) {
            cache.put(uri, b);
        }
        return b;
    }
}
