/*
 * Video view on PPVideoViewNext with a title, a share icon and a thin progress bar, using
 * R.layout.k9 in fullscreen and R.layout.i9 otherwise. enterFullscreen hands an unfinished video
 * to FullscreenTransition, together with the content and share callback given earlier through
 * setContentObject and setShareCallback. createPlayerView builds the extra player instance with
 * the manual constructor, and copyStateTo carries the share listener and title over to it.
 * setBottomVisibility ties the title to the controls and hides the share icon in fullscreen. The
 * next and replay layouts hide the controls while they show.
 */
package com.quavanix.ebook.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewNext;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContentObject;

import app.click.Throttle;
import app.share.VideoViewCallback;
import app.player.ui.FullscreenTransition;

/**
 * 视频
 */

public class PaperVideoViewNext extends PPVideoViewNext {
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView shareIconView;
    private ContentObject contentObject;
    private ShareListener shareListener;
    private VideoViewCallback shareCallback;


    public PaperVideoViewNext(@NonNull Context context) {
        super(context);
    }

    public PaperVideoViewNext(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PaperVideoViewNext(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaperVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr, boolean manual) {
        super(context, attrs, defStyleAttr, manual);
    }

    @Override
    protected int getLayout() {
        return isFullscreen() ? R.layout.k9 : R.layout.i9;
    }

    /**
     * Narrows the return type to this class so callers can reach its title and share members.
     */
    @Override
    public PaperVideoViewNext getPendingPlayer() {
        return (PaperVideoViewNext) super.getPendingPlayer();
    }

    @Override
    public void updateProgress(long progress, long duration) {
        super.updateProgress(progress, duration);
        progressBar.setProgress(seekBar.getProgress());
    }

    /**
     * Empty, so the fullscreen shrink button keeps whatever icon the layout gives it.
     */
    @Override
    protected void setFullscreenShrinkButton(PPVideoView view) {
    }

    @Override
    public PPVideoView enterFullscreen() {
        // A finished video takes the base fullscreen path. Otherwise the paper transition starts
        // with contentObject and shareCallback, which stay null unless their setters were called
        // first.
        if (isFinished()) {
            return super.enterFullscreen();
        } else {
            return FullscreenTransition.startPaperWithContent(this, contentObject, shareCallback);
        }
    }

    private void setShareVisibility(boolean visible) {
        // Layouts without the R.id.Lb view leave shareIconView null, so this returns early; in
        // fullscreen the icon is hidden.
        if (shareIconView == null) {
            return;
        }
        if (isFullscreen()) {
            shareIconView.setVisibility(GONE);
        }
    }

    @Override
    public void copyStateTo(PPVideoView view) {
        super.copyStateTo(view);
        // Only a target of this class receives the share listener and title, and its titleView
        // must already be bound.
        if (view instanceof PaperVideoViewNext) {
            PaperVideoViewNext pPVideoView = (PaperVideoViewNext) view;
            pPVideoView.shareListener = shareListener;
            pPVideoView.titleView.setText(titleView.getText());
        }
    }

    public void bindView(View view) {
        shareIconView = view.findViewById(R.id.Lb);
        progressBar = view.findViewById(R.id.Xe);
        titleView = view.findViewById(R.id.ff);
        // The share icon is found only in some layouts, so the click listener is attached only
        // when it exists.
        if (shareIconView != null) {
            shareIconView.setOnClickListener(v -> onShareIconClick(v));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        bindView(this);
        progressBar.setMax(10000);
    }

    @Override
    protected void showNextLayout() {
        super.showNextLayout();
        // Controls stay hidden while the next or replay overlay is up; hideNextLayout and
        // hideReplayLayout bring them back only in fullscreen.
        controlsView.setVisibility(GONE);
    }

    @Override
    protected void showReplayLayout() {
        super.showReplayLayout();
        controlsView.setVisibility(GONE);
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
        // left as it was.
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
        if (!isBuffering()) {
            startButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void hideNextLayout() {
        super.hideNextLayout();
        controlsView.setVisibility(isFullscreen() ? VISIBLE : GONE);
    }

    @Override
    protected void hideReplayLayout() {
        super.hideReplayLayout();
        controlsView.setVisibility(isFullscreen() ? VISIBLE : GONE);
    }

    /**
     * Throttled taps are dropped, and the share goes to the listener set through
     * setFullscreenShareListener, or nowhere if none was set.
     */
    public void notifyShare(View view) {
        if (Throttle.isThrottled(view)) {
            return;
        }
        if (shareListener != null) {
            shareListener.onShare(this);
        }
    }

    @Override
    protected PPVideoView createPlayerView() {
        // Builds the extra player instance through the four-argument constructor with manual set
        // to true.
        return new PaperVideoViewNext(context, null, 0, true);
    }

    @Override
    public void setBottomVisibility(boolean visible) {
        super.setBottomVisibility(visible);
        if (isStart()) {
            startTasks();
        }
        // The thin bar shows when the controls hide and hides when they show.
        progressBar.setVisibility(visible ? GONE : VISIBLE);
        if (isStart()) {
            startButton.setVisibility(visible && !isBuffering() ? VISIBLE : GONE);
        } else {
            startButton.setVisibility(visible ? VISIBLE : GONE);
        }
        controlsView.setVisibility(isFullscreen() && visible ? VISIBLE : GONE);
        // The title follows the controls, so it appears only in fullscreen with visible true.
        titleView.setVisibility(controlsView.getVisibility());
        setShareVisibility(visible);
    }

    @Override
    public void hideWidgets() {
        super.hideWidgets();
        progressBar.setVisibility(GONE);
        setShareVisibility(false);
    }

    private void onShareIconClick(View view) {
        notifyShare(view);
    }

    public void setContentObject(ContentObject contentObject) {
        this.contentObject = contentObject;
    }

    public void setFullscreenShareListener(PaperVideoViewNext.ShareListener listener) {
        this.shareListener = listener;
    }

    public void setUpWithTitle(PPVideoObject videoObject, String title) {
        // The title is set before the base setUp runs.
        titleView.setText(title);
        super.setUp(videoObject);
    }

    public void setShareCallback(VideoViewCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public interface ShareListener {
        void onShare(PPVideoView videoView);
    }

}
