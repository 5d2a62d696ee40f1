/*
 * Extends PPVideoViewTiny with its own layout. It ignores overlay clicks while playback is
 * started, compares URLs with another player view, and informs an optional listener after every
 * reset.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.R;

public class PPVideoViewAuto extends PPVideoViewTiny {
    private OnResetListener resetListener;

    public PPVideoViewAuto(@NonNull Context context) {
        super(context);
    }

    public PPVideoViewAuto(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPVideoViewAuto(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnResetListener {
        void onReset();
    }

    /**
     * TextUtils.equals treats two null URLs as equal, so two views with no URL match.
     */
    public boolean isSameUrl(PPVideoView other) {
        return TextUtils.equals(getUrl(), other.getUrl());
    }

    public void setOnResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.pp_layout_video_auto;
    }

    @Override
    public void onOverlayClick() {
        // Overlay clicks reach the base handler only while playback is not started.
        if (!isStart()) {
            super.onOverlayClick();
        }
    }

    @Override
    public void reset() {
        // The listener runs after the base reset has finished, so it sees the reset state.
        super.reset();
        if (resetListener != null) {
            resetListener.onReset();
        }
    }
}
