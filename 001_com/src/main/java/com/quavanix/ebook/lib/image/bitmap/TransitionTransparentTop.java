/*
 * Glide bitmap transformation that fades the top of a bitmap to transparent. transform passes the
 * pool, the source bitmap and three package-private settings to
 * CropUtils.transitionTransparentTop. A fixed class-name key is written into the disk-cache key.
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
 * 对顶部做透明渐变处理
 *
 * @see BottomCrop
 * @see TopCrop
 */
public class TransitionTransparentTop extends BitmapTransformation {
    /**
     * Constant bytes that updateDiskCacheKey writes into the cache key.
     */
    private static final byte[] idBytes = "TransitionTransparentTop".getBytes(Key.CHARSET);

    /**
     * 透明渐变，占去总图片高度的1/3
     */
    float transparentRatio = 0.3333333F;

    /**
     * 偏移
     */
    int transparentOffset = 0;
    /**
     * 透明范围y值
     */
    int transparentLimit = -1;

    /**
     * @deprecated Context is not required.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public TransitionTransparentTop(Context context) {
        this();
    }


    public TransitionTransparentTop() {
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
        // Passes the instance's ratio, offset and limit instead of outWidth and outHeight; by
        // default these are one third, 0 and -1.
        return CropUtils.transitionTransparentTop(pool, toTransform, transparentRatio, transparentOffset, transparentLimit);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransitionTransparentTop;
    }

    @Override
    public int hashCode() {
        return "TopCrop".hashCode();
    }
}
