/*
 * Glide bitmap transformation that crops to the bottom. transform hands the pool and target size
 * to CropUtils.bottomCrop. A fixed class-name key drives the disk-cache key, equality and hash, so
 * all instances count as the same transformation.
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
 * 按底部裁剪
 */
public class BottomCrop extends BitmapTransformation {
    /**
     * Constant bytes for the cache key; the class holds no settings, so one value identifies every
     * instance.
     */
    private static final byte[] idBytes = "BottomCrop".getBytes(Key.CHARSET);

    /**
     * @deprecated Context is not required.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public BottomCrop(Context context) {
        this();
    }

    public BottomCrop() {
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
        return CropUtils.bottomCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any BottomCrop equals any other, which matches the constant hash and cache key.
        return o instanceof BottomCrop;
    }

    @Override
    public int hashCode() {
        return "BottomCrop".hashCode();
    }
}
