/*
 * Extends Glide's RequestOptions with settings that ImageLoader and the image engine read around a
 * request. The overrides of placeholder, error, fallback, centerCrop and skipMemoryCache only
 * change the return type so that a chain keeps ImageOptions. The helper setters turn simple
 * booleans into Glide settings: disk strategy, memory skipping, decode format, animation and video
 * frame. The extra fields store view-side settings (scale type, ratio, loading height, click
 * handling, night mask and callbacks) that are read back only through their getters.
 */
package imageoptions;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * How a picture is loaded: Glide's request options (placeholder, error, caching, transforms),
 * plus what the image loader does around the request: the view's scale type, keeping the
 * picture's ratio, a click listener, and callbacks on success and error.
 */
public class ImageOptions extends RequestOptions {
    /** A callback without arguments. */
    public interface Callback {
        void call();
    }

    /**
     * FIT_CENTER is used unless scaleType or setScaleType changes it.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private boolean stretchWhileLoading;
    private boolean keepRatio;
    private int imageHeight;
    private Callback successCallback;
    private Callback errorCallback;
    private View.OnClickListener clickListener;
    /**
     * This is true by default, so a view counts as clickable until clickable(false) is called.
     */
    private boolean clickable = true;
    private boolean maskNight;

    @Override
    public ImageOptions placeholder(int resourceId) {
        // Without these overrides, a chain such as placeholder(...).scaleType(...) would stop at
        // RequestOptions and fail to compile. The cast holds because Glide returns an object of
        // the same class.
        return (ImageOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageOptions placeholder(android.graphics.drawable.Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public ImageOptions error(int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @Override
    public ImageOptions fallback(int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    public ImageOptions cacheOnDisk(boolean cache) {
        // true maps to AUTOMATIC, which lets Glide choose what to keep; false maps to NONE.
        // ImageLoader.cacheLoader later raises any choice to ALL.
        return (ImageOptions) diskCacheStrategy(cache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    }

    public ImageOptions cacheInMemory(boolean cache) {
        // The argument is inverted because Glide's flag means skip: cacheInMemory(false) becomes
        // skipMemoryCache(true).
        return skipMemoryCache(!cache);
    }

    /** Decodes with 2 bytes a pixel instead of 4. */
    public ImageOptions lowMemory(boolean low) {
        return (ImageOptions) format(low ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
    }

    public ImageOptions setNoAnimate(boolean noAnimate) {
        // Passing false leaves the options as they are; it does not switch animation back on.
        return noAnimate ? (ImageOptions) dontAnimate() : this;
    }

    public ImageOptions showAnimation(boolean show) {
        return setNoAnimate(!show);
    }

    /** For a video: shows its first frame. */
    public ImageOptions setThumbnail(boolean thumbnail) {
        // frame takes a time in microseconds, so 0 means the start of the video. Passing false
        // leaves the options as they are.
        return thumbnail ? (ImageOptions) frame(0) : this;
    }

    /** Lets the view take the picture's ratio. */
    public ImageOptions setKeepRatio(boolean keep) {
        // ImageLoader.prepare reads this flag and sets adjustViewBounds on the target view.
        keepRatio = keep;
        return this;
    }

    public ImageOptions scaleType(ImageView.ScaleType type) {
        scaleType = type;
        return this;
    }

    public ImageOptions clickListener(View.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    /** Whether the view answers taps (it does once a click listener is set on it). */
    public ImageOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /** A card's picture: kept in the disk cache, as the advert cards' pictures are. */
    public ImageOptions forCardImage() {
        return cacheOnDisk(true);
    }

    /** The picture shown when the URL is empty. */
    public ImageOptions emptyImage(int resourceId) {
        return fallback(resourceId);
    }

    public ImageOptions errorImage(int resourceId) {
        return error(resourceId);
    }

    /** Rounds the picture's corners with the radius in px. */
    public ImageOptions roundedCorners(int radius) {
        return (ImageOptions) transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
    }

    /** Loads the picture at width x height px. */
    public ImageOptions size(int width, int height) {
        // Glide decodes to exactly these pixel dimensions instead of the view's size.
        return (ImageOptions) override(width, height);
    }

    /** The view's height while the picture loads (kept on a tap that retries the load). */
    public ImageOptions placeholderSize(int width, int height) {
        // Only the height is kept; getImageHeight returns it, and it is 0 until this is called.
        imageHeight = height;
        return this;
    }

    /** Marks the picture to be dimmed in night mode. */
    public ImageOptions maskNight() {
        maskNight = true;
        return this;
    }

    /** Stretches the placeholder over the view (FIT_XY) while loading; the scale type comes back with the picture. */
    public ImageOptions setFlag(boolean stretch) {
        stretchWhileLoading = stretch;
        return this;
    }

    /**
     * A later call replaces the earlier callback; each of the two callback fields holds one
     * callback.
     */
    public ImageOptions setLoadedCallback(Callback callback) {
        successCallback = callback;
        return this;
    }

    public ImageOptions setErrorCallback(Callback callback) {
        errorCallback = callback;
        return this;
    }

    /**
     * The options are built as the chain goes, so this returns the same object with no copy.
     */
    public ImageOptions build() {
        return this;
    }

    public boolean isKeepRatio() {
        return keepRatio;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * This has the same effect as scaleType but returns nothing, so it cannot be used in a chain.
     */
    public void setScaleType(ImageView.ScaleType type) {
        scaleType = type;
    }

    public boolean isStretchWhileLoading() {
        return stretchWhileLoading;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public Callback getSuccessCallback() {
        return successCallback;
    }

    public Callback getErrorCallback() {
        return errorCallback;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isMaskNight() {
        return maskNight;
    }
}
