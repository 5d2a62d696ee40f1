/*
 * Configures the inherited player after super.initView: a wrap-content loading bar with drawable
 * t2, a transparent info layer and start icon V1. Taps on overlay id p go to clickStart, and every
 * other id goes to the parent handler. setBottomVisibility lets the parent run and then hides the
 * bottom panel, loading view and start button on every call. seekToPosition, performClickStart and
 * stopProgressTask are public entry points that drive playback and the progress task from outside.
 */
package com.quavanix.ebook.ui.verticalvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.click.Throttle;

import com.bratetia.player.video.PPVideoViewLive;
import com.quavanix.ebook.R;

/**
 * Live video view for vertical playback that hides the bottom controls and toggles the start
 * button when the player's tap area (its click overlay) is tapped.
 */
public class VerticalVideoView extends PPVideoViewLive {

    public VerticalVideoView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restarts the progress task before asking the shared media player manager to seek this view,
     * so progress updates run across the seek.
     */
    public void seekToPosition(int position) {
        startProgressTask();
        mMediaPlayerManager.seekTo(this, position);
    }

    @Override
    protected void initView() {
        super.initView();
        // Wrap-content sizing lets the t2 indeterminate drawable show at its own size instead of
        // the parent's bar size.
        ViewGroup.LayoutParams loadLayoutParam = loadingBar.getLayoutParams();
        loadLayoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadingBar.setLayoutParams(loadLayoutParam);
        loadingBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.t2,null));
        // The info layer may be absent from the inflated layout, hence the null check before
        // clearing its background.
        ViewGroup layInfo = findViewById(com.bratetia.player.R.id.p);
        if (layInfo != null) layInfo.setBackgroundColor(Color.TRANSPARENT);
        startButton.setImageResource(R.drawable.V1);
    }

    @Override
    public void onClick(View v) {
        // Clicks that Throttle reports for this view are dropped before any play-state change.
        if (Throttle.isThrottled(v)) return;
        int id = v.getId();
        if (id != com.bratetia.player.R.id.p) {
            super.onClick(v);
        }else {
            clickStart();
            // isPause is read after clickStart has toggled playback, so the start button shows
            // only when the tap left the video paused.
            if (isPause()) {
                startButton.setVisibility(VISIBLE);
            } else {
                startButton.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setBottomVisibility(boolean isVisible) {
        super.setBottomVisibility(isVisible);
        // INVISIBLE keeps these views' layout space while overriding whatever visibility super
        // just applied.
        bottomPanel.setVisibility(INVISIBLE);
        loadingView.setVisibility(INVISIBLE);
        startButton.setVisibility(INVISIBLE);
    }

    @Override
    public void updateProgress(long timeUsed, long totalTime) {
        super.updateProgress(timeUsed, totalTime);
    }

    @Override
    public boolean enableShow4GTip() {
        // Returning false turns off the mobile-data tip for this view.
        return false;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Toggles playback as an overlay tap does, but without onClick's throttle check and
     * start-button update.
     */
    public void performClickStart() {
        super.clickStart();
    }

    /**
     * Public counterpart to the startProgressTask call in seekToPosition.
     */
    public void stopProgressTask() {
        cancelProgressTask();
    }
}
