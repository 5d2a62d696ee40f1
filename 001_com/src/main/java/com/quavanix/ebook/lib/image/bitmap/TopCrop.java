package com.quavanix.ebook.lib.image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import crop.CropUtils;

import java.security.MessageDigest;

import l1.b_2;

import o1.d_2;

import u1.f_2;

/**
 * 按顶部裁剪
 *
 * @see TransitionTransparentTop
 */
public class TopCrop extends f_2 {
    /**
     * Feeds the digest, so instances of this class share one cache identity.
     */
    private static final byte[] idBytes = "TopCrop".getBytes(b_2.a_5);

    /**
     * @deprecated Context is not required.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public TopCrop(Context context) {
        this();
    }

    /**
     * Has no settings, so every instance crops the same way.
     */
    public TopCrop() {
        super();
    }

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    protected Bitmap c(
            d_2 pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight) {
        return CropUtils.topCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Any two instances are interchangeable, matching the fixed digest bytes and hashCode.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TopCrop;
    }

    @Override
    public int hashCode() {
        return "TopCrop".hashCode();
    }
}
