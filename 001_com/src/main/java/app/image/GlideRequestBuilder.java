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
    
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder j0(RequestListener requestListener) {
        return (GlideRequestBuilder) super.j0(requestListener);
    }

    @Override
    public GlideRequestBuilder apply(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder clone() {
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
    public GlideRequestBuilder g(int value) {
        return (GlideRequestBuilder) super.g(value);
    }

    /**
     * Delegates to w0, distinct from j0 above. Use this name when listeners are meant to
     * accumulate.
     */
    public GlideRequestBuilder addListener(RequestListener requestListener) {
        return (GlideRequestBuilder) super.w0(requestListener);
    }

    /**
     * Typed entry points so callers can pick the Uri or resource-id overload without casting at
     * the call site.
     */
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

    @Override
    public GlideRequestBuilder N() {
        return (GlideRequestBuilder) super.N();
    }

    @Override
    public GlideRequestBuilder O() {
        return (GlideRequestBuilder) super.O();
    }

    @Override
    public GlideRequestBuilder P() {
        return (GlideRequestBuilder) super.P();
    }

    @Override
    public GlideRequestBuilder override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder T(int value) {
        return (GlideRequestBuilder) super.T(value);
    }

    @Override
    public GlideRequestBuilder U(Drawable drawable) {
        return (GlideRequestBuilder) super.U(drawable);
    }

    @Override
    public GlideRequestBuilder priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder set(l1.c_2 option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder b0(l1.b_2 value) {
        return (GlideRequestBuilder) super.b0(value);
    }

    @Override
    public GlideRequestBuilder sizeMultiplier(float v) {
        return (GlideRequestBuilder) super.sizeMultiplier(v);
    }

    @Override
    public GlideRequestBuilder d0(boolean b) {
        return (GlideRequestBuilder) super.d0(b);
    }

    @Override
    public GlideRequestBuilder g0(l1.g value) {
        return (GlideRequestBuilder) super.g0(value);
    }

    @Override
    public GlideRequestBuilder i0(boolean b) {
        return (GlideRequestBuilder) super.i0(b);
    }
}
