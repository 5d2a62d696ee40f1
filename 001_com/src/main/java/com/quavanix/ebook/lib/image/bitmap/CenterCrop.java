/*
 * Glide bitmap transformation that crops around the center. transform passes the pool, source
 * bitmap and requested width and height to CropUtils.centerCrop. The class name, as fixed bytes or
 * as a string, supplies the disk-cache key, the equality test and the hash, so every instance is
 * treated as the same transformation.
 */
package com.quavanix.ebook.lib.image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import crop.CropUtils;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 修建中心
 *
 * @see BottomCrop
 * @see TopCrop
 * @see TransitionTransparentTop
 */
public class CenterCrop extends BitmapTransformation {
    /**
     * Constant bytes for the cache key; with no settings to vary, one value covers every instance.
     */
    private static final byte[] idBytes = "CenterCrop".getBytes(Key.CHARSET);

    /**
     * @deprecated Context is not required.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public CenterCrop(Context context) {
        this();
    }

    public CenterCrop() {
        super();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    protected Bitmap transform(
            BitmapPool pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight) {
        return CropUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any CenterCrop equals any other, consistent with the constant hash.
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return "CenterCrop".hashCode();
    }
}
