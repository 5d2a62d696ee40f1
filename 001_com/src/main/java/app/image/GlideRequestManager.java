/*
 * Request manager whose builders are always GlideRequestBuilder, because asBitmap, asDrawable and
 * asFile all go through the overridden as(). Its stored default options are always
 * GlideRequestOptions.
 */
package app.image;


import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options of any other type are copied into a fresh GlideRequestOptions through apply, so
        // the stored options keep the subtype.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    public GlideRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder as(Class resourceClass) {
        // glide and context are fields inherited from RequestManager.
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    public GlideRequestBuilder asFileRequest() {
        // Builds a request whose result is the downloaded File; downloadFile relies on it.
        return (GlideRequestBuilder) super.asFile();
    }

    @Override
    public GlideRequestBuilder load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }
}
