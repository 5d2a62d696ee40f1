/*
 * Guide video view on the ad-capable PPVideoViewAd that only supplies its own layout, R.layout.g7,
 * and returns the constant 8 from getScaleType in place of the base value.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoViewAd;
import com.quavanix.ebook.R;

public class PaperVideoViewGuide extends PPVideoViewAd {

    public PaperVideoViewGuide(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewGuide(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewGuide(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.g7;
    }

    @Override
    public int getScaleType() {
        return 8;
    }
}
