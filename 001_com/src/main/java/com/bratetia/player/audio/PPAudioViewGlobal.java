/*
 * A global audio view that resets before switching to a new URL, so setUp can be called again
 * while playing. It offers no video container, treats preparing as playing, and counts preparing
 * or buffering as loading.
 */
package com.bratetia.player.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 全局Global
 */
public class PPAudioViewGlobal extends PPAudioView {

    public PPAudioViewGlobal(@NonNull Context context) {
        this(context, null);
    }

    public PPAudioViewGlobal(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAudioViewGlobal(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUp(String url, String title) {
        // A duration of 0 shows a zero total until polling reports a positive duration.
        setUp(url, title, 0);
    }

    @Override
    public void setUp(String url, String title, int duration) {
        // Resets only when a URL was already set and the new one differs; a repeated setUp with
        // the same URL keeps the current playback.
        if (mUrl != null && !TextUtils.equals(url, mUrl)) {
            reset();
        }
        super.setUp(url, title, duration);
    }

    @Override
    public ViewGroup getVideoContainer() {
        return null;
    }

    @Override
    public boolean isPause() {
        return mMediaPlayerManager.isPaused(this);
    }

    public boolean isPlaying() {
        return mMediaPlayerManager.isStarted(this) || mMediaPlayerManager.isPrepare(this);
    }

    public boolean isLoading() {
        return mMediaPlayerManager.isPrepare(this) || mMediaPlayerManager.isBuffering(this);
    }
}
