package com.quavanix.ebook.lib.image.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import crop.CropUtils;

import java.security.MessageDigest;

import l1.b_2;

import o1.d_2;

import u1.f_2;

/**
 * 对顶部做透明渐变处理
 *
 * @see BottomCrop
 * @see TopCrop
 */
public class TransitionTransparentTop extends f_2 {
    /**
     * Only the class name is hashed, not transparentRatio, offset or limit.
     */
    private static final byte[] idBytes = "TransitionTransparentTop".getBytes(b_2.a_5);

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
    public void b(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    protected Bitmap c(
            d_2 pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight) {
        // outWidth and outHeight are not passed on. The result depends only on the source bitmap
        // and the three fields.
        return CropUtils.transitionTransparentTop(pool, toTransform, transparentRatio, transparentOffset, transparentLimit);
    }

    /**
     * Type-only equality ignores the three fields, so instances with different fields compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TransitionTransparentTop;
    }

    @Override
    public int hashCode() {
        return "TopCrop".hashCode();
    }
}
