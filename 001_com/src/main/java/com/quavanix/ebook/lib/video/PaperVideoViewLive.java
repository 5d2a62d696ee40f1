/*
 * Live-stream video view on PPVideoViewLive that adds a thin progress bar, shown while the full
 * controls are hidden, and its own fullscreen button icons. initView binds the bar and sets its
 * maximum, and updateProgress mirrors the seekBar into it. The playback callbacks keep the start
 * button's selected state and visibility in step with playing, paused and buffering. setUp maps a
 * LiveBody onto setUpLive.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewLive;
import com.quavanix.ebook.R;
import com.quavanix.ebook.body.LiveBody;

/**
 * 视频
 */

public class PaperVideoViewLive extends PPVideoViewLive {
    public ProgressBar progressBar;


    public PaperVideoViewLive(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewLive(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewLive(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void updateProgress(long progress, long duration) {
        super.updateProgress(progress, duration);
        // Copies the seekBar's raw value, which is read against the 10000 maximum set in initView.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    protected int getLayout() {
        return R.layout.f9;
    }

    public void bindView(View view) {
        progressBar = view.findViewById(R.id.Xe);
    }

    @Override
    protected void setFullscreenShrinkButton(PPVideoView view) {
        fullscreenButton.setImageResource(R.drawable.A);
    }

    @Override
    protected void setNormalExpandButton(PPVideoView view) {
        fullscreenButton.setImageResource(R.drawable.z);
    }

    @Override
    protected void initView() {
        super.initView();
        bindView(this);
        progressBar.setMax(10000);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
        if (isBottomVisible()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        startButton.setSelected(false);
    }

    @Override
    public void onError() {
        super.onError();
        // On error in fullscreen the controls are forced visible; otherwise their visibility is
        // left unchanged.
        controlsView.setVisibility(isFullscreen() ? VISIBLE : controlsView.getVisibility());
    }

    @Override
    public void onNormal() {
        super.onNormal();
        startButton.setSelected(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        startButton.setSelected(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);
        // While buffering, the start button keeps its current visibility until onBufferEnd shows
        // it.
        if (!isBuffering()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        if (isStart()) {
            startTasks();
        }
        // The thin bar and the full bottom controls are exclusive: hiding the controls shows the
        // bar.
        progressBar.setVisibility(visible ? GONE : VISIBLE);
        if (isStart()) {
            // While playing, the start button shows only with the controls and never while
            // buffering; otherwise it simply follows visible. Controls appear only in fullscreen
            // with visible true.
            startButton.setVisibility(visible && !isBuffering() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visible ? VISIBLE : GONE);
        }
        controlsView.setVisibility(isFullscreen() && visible ? VISIBLE : GONE);
    }

    @Override
    public void hideWidgets() {
        super.hideWidgets();
        progressBar.setVisibility(GONE);
    }


    public void setUp(LiveBody live) {
        // Live type 1 passes 0 to setUpLive and any other type passes 1.
        setUpLive(live.getLiveUrl(), live.getLiveType() == 1 ? 0 : 1, true);
    }
}
