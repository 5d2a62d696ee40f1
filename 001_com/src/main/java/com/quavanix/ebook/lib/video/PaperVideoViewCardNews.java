/*
 * Card video view with no title or card binding. It mirrors progress in a thin bar that is visible
 * while the bottom controls are hidden, sets the start button's selected state on play, pause and
 * completion, and keeps the base auto-fullscreen after preparing. Its fullscreen copy comes from
 * createPlayerView, and no extra state is copied into it.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;

public class PaperVideoViewCardNews extends PaperVideoViewCard {

    public PaperVideoViewCardNews(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewCardNews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewCardNews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewCardNews(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    @Override
    protected int getLayout() {
        // Same layouts as the sibling card views; the fullscreen one serves the copy made by
        // createPlayerView.
        return isFullscreen() ? R.layout.w9 : R.layout.v9;
    }

    @Override
    public void updateProgress(long progress, long position) {
        super.updateProgress(progress, position);
        // The seek bar value is copied directly onto the 10000-step bar set up in initView.
        progressBar.setProgress(seekBar.getProgress());
    }

    @Override
    protected PPVideoView createPlayerView() {
        // true marks the new view as the fullscreen copy.
        return new PaperVideoViewCardNews(context, null, 0, true);
    }

    /**
     * Empty, so the fullscreen copy gets no shrink button.
     */
    @Override
    protected void setFullscreenShrinkButton(PPVideoView copyTarget) {

    }

    ProgressBar progressBar;

    @Override
    protected void initView() {
        super.initView();
        progressBar = findViewById(R.id.Xe);

        progressBar.setMax(10000);
    }

    @Override
    public void onStart() {
        super.onStart();
        startButton.setSelected(true);
        // While the player is buffering, the button stays hidden until onBufferEnd.
        if (!isBuffering()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        startButton.setSelected(false);

    }

    @Override
    public void onComplete() {
        super.onComplete();
        startButton.setSelected(false);

    }


    @Override
    public void onNormal() {
        super.onNormal();
        startButton.setSelected(false);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
        if (isBottomVisible()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void resetViewsVisibility() {
        super.resetViewsVisibility();
        // Hidden on reset until the bottom controls are hidden again.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void setBottomVisibility(boolean visibility) {
        super.setBottomVisibility(visibility);
        // While playing, each toggle of the bottom bar calls the base startTasks again.
        if (isStart())
            startTasks();

        loadingView.setVisibility(GONE);

        // The bar is visible exactly when the bottom controls are not.
        progressBar.setVisibility(visibility ? GONE : VISIBLE);

        if (isStart()) {
            // Hidden during buffering even when the bottom is shown.
            startButton.setVisibility(visibility && !isBuffering() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visibility ? VISIBLE : GONE);
        }

        // Only fullscreen with the bottom shown reveals the extra controls.
        controlsView.setVisibility(isFullscreen() && visibility ? VISIBLE : GONE);
    }
}
