/*
 * Wraps the image loader's singleton so that callers pass only a view and an address. The first
 * call initialises the loader, and every load shares one set of display options.
 */
package cn.com.tordavia.android;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows web images in the older screens through Universal Image Loader, set up on first use.
 */
public final class ImageLoaderHelper {
    /**
     * Decoded images are kept in memory and downloads on disk, so an address that comes up again
     * is not fetched again.
     */
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    private ImageLoaderHelper() {
    }

    private static ImageLoader loader(ImageView view) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            // The application context is used rather than the view's activity, since the loader
            // keeps its configuration for the life of the process.
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        return loader;
    }

    public static void displayImage(ImageView view, String url) {
        displayImage(view, url, null);
    }

    public static void displayImage(ImageView view, String url, ImageLoadingListener listener) {
        loader(view).displayImage(url, view, OPTIONS, listener);
    }

    /** Keeps the view's width and lets its height follow the picture. */
    public static void dispayImageWrapHeight(ImageView view, String url) {
        view.setAdjustViewBounds(true);
        displayImage(view, url, null);
    }
}
