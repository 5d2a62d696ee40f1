/*
 * A small variant of the player for floating and top-of-page use. It swaps in its own layout,
 * hides the fullscreen button after the base setup, and opts out of restoring a saved position.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.R;

/**
 * The small player: the floating window of a list (PPAutoTinyView) and the small top player of
 * live pages. It has no fullscreen button and does not restore a saved position.
 */
public class PPVideoViewTiny extends PPVideoView {

    public PPVideoViewTiny(@NonNull Context context) {
        super(context);
    }

    public PPVideoViewTiny(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPVideoViewTiny(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.pp_layout_video_tiny;
    }

    @Override
    protected void initView() {
        super.initView();
        // Done after super.initView(), so the hidden state is the last one set here.
        fullscreenButton.setVisibility(GONE);
    }

    @Override
    protected boolean shouldRestoreProgress() {
        return false;
    }
}
