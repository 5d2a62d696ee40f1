/*
 * Plain portrait video view on PPVideoView that changes only the layout, returning R.layout.x9.
 * PaperVideoViewFullscreenPortrait uses the same layout resource, but this class binds none of
 * that class's extra widgets.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;

/**
 * 视频
 */

public class PaperVideoViewPortrait extends PPVideoView {


    public PaperVideoViewPortrait(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewPortrait(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewPortrait(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.x9;
    }
}
