/*
 * Reloads an image view as an animated GIF through Glide when the address names a GIF file; other
 * addresses and views are left untouched.
 */
package cn.com.tordavia.whb;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image lists load stills; once a picture whose address is a GIF has loaded, it is shown again
 * animated.
 */
public final class GifHelper {
    private GifHelper() {
    }

    public static void displayGifImage(String uri, View view) {
        // The query is cut off first and case ignored, so a.GIF?w=100 counts as a GIF while
        // a.gif.png does not.
        if (uri != null && view instanceof ImageView && uri.toLowerCase().split("\\?")[0].endsWith(".gif")) {
            Glide.with(view).asGif().load(uri).into((ImageView) view);
        }
    }
}
