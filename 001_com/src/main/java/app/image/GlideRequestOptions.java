/*
 * Narrows Glide's RequestOptions so that each setter returns GlideRequestOptions, keeping the
 * subtype that GlideRequestManager stores as its defaults. Each override calls the base method and
 * casts the result. The cast holds because the base returns this or a clone, and clone keeps the
 * runtime class. The class is final, so no further subtype can reach these casts.
 */
package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * GlideRequestOptions类
 **/
public final class GlideRequestOptions extends RequestOptions {

    //region Request Options update

    @Override
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key value) {
        return (GlideRequestOptions) super.signature(value);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Only values from 0 to 1 are accepted, otherwise IllegalArgumentException is thrown; 0.25
        // loads at a quarter of the target size.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean value) {
        // true makes the request ignore the memory cache for both lookup and storage.
        return (GlideRequestOptions) super.skipMemoryCache(value);
    }

    @Override
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation value) {
        return (GlideRequestOptions) super.transform(value);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean value) {
        return (GlideRequestOptions) super.useAnimationPool(value);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions other) {
        // Copies every option set on other over this one's; GlideRequestManager uses it to convert
        // plain RequestOptions.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy is independent, so changing it leaves the shared original untouched.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class c) {
        return (GlideRequestOptions) super.decode(c);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // Chooses which of the source and transformed data Glide keeps on disk.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    public GlideRequestOptions fitCenter() {
        // fitCenter is always applied, while the optional variants below skip resource types the
        // transform cannot handle.
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public GlideRequestOptions circleCrop() {
        // Crops to a centred circle and leaves the area outside it transparent.
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }
    //endregion
}
