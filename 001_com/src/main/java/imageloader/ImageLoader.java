/*
 * Gives the screens one entry point for showing, fetching and saving pictures. Every display call
 * goes through prepare, which fills in default options, applies this loader's caching rule and
 * sets up ratio keeping, and then hands the work to a single lazily created Glide-backed
 * ImageEngine. The two shared loaders differ only in cacheAll. The static option sets below are
 * fresh ImageOptions chains that callers pass in or extend. load, displayImage and loadWithOptions
 * are the same call under different names.
 */
package imageloader;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.AdInfo;

import java.io.File;

import app.image.GlideImageLoader;
import app.image.ImageLoadConfig;
import download.DownloadCallback;
import engine.ImageEngine;
import imageoptions.ImageOptions;
import io.reactivex.disposables.Disposable;

/**
 * The app's way to show pictures: loads URLs and Uris into image views through the image engine
 * (Glide), with the option sets the screens use, and fetches or saves pictures.
 */
public final class ImageLoader {
    /**
     * These are the only two instances, and both share the one static engine; they differ only in
     * whether disk caching is forced.
     */
    private static final ImageLoader INSTANCE = new ImageLoader(false);
    private static final ImageLoader CACHE_LOADER = new ImageLoader(true);
    private static ImageEngine engine;

    /** This loader keeps every picture it loads in the disk cache, source and result. */
    private final boolean cacheAll;

    private ImageLoader(boolean cacheAll) {
        this.cacheAll = cacheAll;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** A loader for pictures worth keeping on disk (boot and card adverts). */
    public static ImageLoader cacheLoader() {
        return CACHE_LOADER;
    }

    /**
     * It is synchronized so that the two loaders, called from any thread, create exactly one
     * GlideImageLoader between them.
     */
    private static synchronized ImageEngine engine() {
        if (engine == null) engine = new GlideImageLoader();
        return engine;
    }

    private ImageOptions prepare(ImageView view, ImageOptions options) {
        // Null options get the default set, with the p2 drawable as both placeholder and error
        // picture.
        if (options == null) options = defaultPlaceholderOptions();
        // This replaces whatever disk strategy the caller chose, so cacheOnDisk(true), which means
        // AUTOMATIC, becomes ALL on this loader. The cast holds because Glide's builder methods
        // return an options object of the same class, typed as RequestOptions.
        if (cacheAll) options = (ImageOptions) options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // adjustViewBounds lets the ImageView resize itself to the picture's aspect ratio. The
        // flag is only ever set to true here, never cleared.
        if (options.isKeepRatio()) view.setAdjustViewBounds(true);
        return options;
    }

    public void loadWithOptions(String url, ImageView view, ImageOptions options) {
        engine().displayImage(url, view, prepare(view, options));
    }

    public void load(String url, ImageView view, ImageOptions options) {
        loadWithOptions(url, view, options);
    }

    public void displayImage(String url, ImageView view, ImageOptions options) {
        loadWithOptions(url, view, options);
    }

    /**
     * This is the same result as passing null options, since prepare would pick the same default
     * set.
     */
    public void loadDefault(String url, ImageView view) {
        loadWithOptions(url, view, defaultPlaceholderOptions());
    }

    public void loadUri(Uri uri, ImageView view, ImageOptions options) {
        engine().loadUri(uri, view, prepare(view, options));
    }

    /** Loads into the config's view (the given one when the config names none). */
    public void loadIntoView(String url, ImageView view, ImageOptions options, ImageLoadConfig config) {
        // A config whose target is null falls back to the view argument, and so does a null
        // config.
        ImageView target = config != null && config.getTarget() != null ? config.getTarget() : view;
        loadWithOptions(url, target, options);
    }

    /** Saves the picture at the URL into the folder (a gallery folder from Android 10). */
    public Disposable loadWithCallback(String dir, String url, DownloadCallback callback) {
        // The returned Disposable lets the caller cancel the save; the result is reported through
        // the callback.
        return engine().saveImage(dir, url, callback);
    }

    /** The picture at the URL as a file of the image cache; blocks, so never on the main thread. */
    public File getCacheFile(String url) {
        return engine().downloadFile(url);
    }

    // ---- option sets

    public static ImageOptions baseOptions() {
        // baseOptions and createOptions both return a new, empty set, so callers may chain on them
        // freely.
        return new ImageOptions();
    }

    public static ImageOptions createOptions() {
        return new ImageOptions();
    }

    public static ImageOptions placeholderOptions() {
        return new ImageOptions().placeholder(R.drawable.p2);
    }

    public static ImageOptions placeholderNoCropOptions() {
        return new ImageOptions().placeholder(R.drawable.p2).scaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public static ImageOptions defaultPlaceholderOptions() {
        return new ImageOptions().placeholder(R.drawable.p2).error(R.drawable.p2);
    }

    public static ImageOptions errorOptions() {
        // This shows p2 while loading and q2 when the load fails.
        return new ImageOptions().placeholder(R.drawable.p2).error(R.drawable.q2);
    }

    public static ImageOptions fallbackOptions() {
        // Glide shows the fallback drawable when the URL is null, and the placeholder while a real
        // URL loads.
        return new ImageOptions().placeholder(R.drawable.p2).fallback(R.drawable.p2);
    }

    public static ImageOptions customOptions(int placeholder, int error, int fallback) {
        return new ImageOptions().placeholder(placeholder).error(error).fallback(fallback);
    }

    public static ImageOptions centerCropPlaceholderOptions() {
        return new ImageOptions().placeholder(R.drawable.p2).centerCrop();
    }

    public static ImageOptions fitXyPlaceholderOptions() {
        return new ImageOptions().placeholder(R.drawable.p2).scaleType(ImageView.ScaleType.FIT_XY);
    }

    public static ImageOptions fitXyDefaultOptions() {
        return new ImageOptions().scaleType(ImageView.ScaleType.FIT_XY);
    }

    public static ImageOptions circleOptions() {
        return (ImageOptions) new ImageOptions().circleCrop();
    }

    public static ImageOptions avatarOptions() {
        // This uses q2 as both placeholder and error picture, cropped to a circle.
        return (ImageOptions) new ImageOptions().placeholder(R.drawable.q2).error(R.drawable.q2).circleCrop();
    }

    public static ImageOptions noAnimateOptions() {
        return new ImageOptions().setNoAnimate(true);
    }

    public static ImageOptions diskCacheOptions() {
        return new ImageOptions().cacheOnDisk(true);
    }

    public static ImageOptions getAdCardOptions() {
        // Here disk caching means AUTOMATIC; a picture loaded through cacheLoader is raised to ALL
        // by prepare.
        return new ImageOptions().placeholder(R.drawable.p2).cacheOnDisk(true);
    }

    /** An advert's picture keeps its own ratio. */
    public static ImageOptions adOptions(AdInfo adInfo) {
        return getAdCardOptions().setKeepRatio(true);
    }
}
