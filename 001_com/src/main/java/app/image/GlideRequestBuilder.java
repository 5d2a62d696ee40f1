/*
 * Narrows Glide's RequestBuilder so that each chained call returns GlideRequestBuilder. This lets
 * GlideImageLoader write chains such as
 * asDrawable().loadUri(uri).apply(options).addListener(...).into(...) without losing the subtype.
 * Each method calls the base version and casts the result. The cast holds because the base returns
 * this or a clone, and clone keeps the runtime class. loadUri and loadResourceId give distinct
 * names to the Uri and Integer load overloads.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * GlideRequestBuilder类
 **/
public class GlideRequestBuilder extends RequestBuilder {
    
    /**
     * Package-private; GlideRequestManager.as creates the instances.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder listener(RequestListener requestListener) {
        // listener replaces any listeners set earlier, whereas addListener appends to them.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder apply(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder clone() {
        // Returns an independent copy, so a shared builder can be varied without changing the
        // original.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder decode(Class c) {
        return (GlideRequestBuilder) super.decode(c);
    }

    @Override
    public GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder error(int value) {
        // value is a drawable resource id, shown when the load fails.
        return (GlideRequestBuilder) super.error(value);
    }

    public GlideRequestBuilder addListener(RequestListener requestListener) {
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    public GlideRequestBuilder loadUri(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    public GlideRequestBuilder loadResourceId(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }
    
    @Override
    public GlideRequestBuilder load(Object o) {
        return (GlideRequestBuilder) super.load(o);
    }

    @Override
    public GlideRequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    /**
     * Optional transforms skip resource types they cannot handle instead of failing the load.
     */
    @Override
    public GlideRequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder override(int width, int height) {
        // Fixes the decoded size in pixels instead of taking it from the target view.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder placeholder(int value) {
        // Shown from the start of the request until the image or the error drawable replaces it.
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    public GlideRequestBuilder placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder signature(com.bumptech.glide.load.Key value) {
        return (GlideRequestBuilder) super.signature(value);
    }

    @Override
    public GlideRequestBuilder sizeMultiplier(float v) {
        // Glide accepts only values from 0 to 1 and throws IllegalArgumentException otherwise; 0.5
        // loads at half the target size.
        return (GlideRequestBuilder) super.sizeMultiplier(v);
    }

    @Override
    public GlideRequestBuilder skipMemoryCache(boolean b) {
        // true makes this request bypass the memory cache.
        return (GlideRequestBuilder) super.skipMemoryCache(b);
    }

    @Override
    public GlideRequestBuilder transform(com.bumptech.glide.load.Transformation value) {
        return (GlideRequestBuilder) super.transform(value);
    }

    @Override
    public GlideRequestBuilder useAnimationPool(boolean b) {
        return (GlideRequestBuilder) super.useAnimationPool(b);
    }
}
