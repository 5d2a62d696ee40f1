/*
 * Extends the base player with an end-of-video overlay. onComplete shows either a panel with the
 * next title plus play-next and cancel controls, or a centered replay control, and reports through
 * NextPendingListener; the page owns any countdown and the actual switch. Both overlays are built
 * on first use and hidden again in onStart. copyStateTo carries the listener and next-video
 * settings to whichever view takes over playback.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.R;

/**
 * Player of the video detail pages. When a video ends it offers the next one (with its title) and
 * tells the page through NextPendingListener, which plays it after a countdown unless the user
 * cancels; without a next video it offers to play again.
 */
public class PPVideoViewNext extends PPVideoView {

    /**
     * Every callback passes the view that raised it, which may be the fullscreen copy instead of
     * the original, together with hasNextVideo at that moment.
     */
    public interface NextPendingListener {
        /** The next-video offer is shown; the page starts its countdown. */
        void onPendingStart(PPVideoViewNext pvn);

        /** The offer was withdrawn (cancel tapped, replay, list dragged). */
        void onPendingCancel(PPVideoViewNext pvn, boolean isNext);

        /** The user asked for the next video now. */
        void onPlayNext(PPVideoViewNext pvn, boolean isNext);
    }

    protected NextPendingListener nextPendingListener;
    /**
     * Read only when a video completes, so it must be set before then for the next panel to appear
     * instead of replay.
     */
    protected boolean hasNextVideo;
    protected String nextVideoTitle;
    protected LinearLayout nextLayout;
    protected TextView nextTitleView;
    protected TextView replayView;

    public PPVideoViewNext(@NonNull Context context) {
        super(context);
    }

    public PPVideoViewNext(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPVideoViewNext(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PPVideoViewNext(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    public void setNextPendingListener(NextPendingListener listener) {
        this.nextPendingListener = listener;
    }

    public void setHasNextVideo(boolean hasNextVideo) {
        this.hasNextVideo = hasNextVideo;
    }

    public void setNextVideoTitle(String title) {
        this.nextVideoTitle = title;
        // Before the panel exists only the field is stored; showNextLayout reads it when building.
        if (nextTitleView != null) {
            nextTitleView.setText(title);
        }
    }

    public void setVideoSize(String videoSize) {
        if (videoObject != null) {
            videoObject.setVideoSize(videoSize);
        }
    }

    /**
     * The view that plays now: the fullscreen copy while there is one, else this view.
     */
    public PPVideoViewNext getPendingPlayer() {
        // enterFullscreen tags the copy on the content root and the source on the copy.
        Object full = app.player.util.PlayerHelper.getContentRoot(getContext()).getTag(R.id.W);
        // Both checks matter: a fullscreen copy made from another player on the same screen fails
        // the second test, and this view is returned.
        if (full instanceof PPVideoViewNext && ((PPVideoViewNext) full).getTag(R.id.X) == this) {
            return (PPVideoViewNext) full;
        }
        return this;
    }

    @Override
    public void onComplete() {
        // The base completion runs first; the overlay is then chosen from hasNextVideo.
        super.onComplete();
        if (hasNextVideo) {
            showNextLayout();
            if (nextPendingListener != null) {
                // The page is told only when the panel is shown; without a listener the panel just
                // waits for a tap.
                nextPendingListener.onPendingStart(this);
            }
        } else {
            showReplayLayout();
        }
    }

    @Override
    public void onStart() {
        // Overlays are hidden before the base start so that a replay or a new video never plays
        // under a stale panel.
        hideNextLayout();
        hideReplayLayout();
        super.onStart();
    }

    @Override
    public void copyStateTo(PPVideoView boss) {
        if (boss instanceof PPVideoViewNext) {
            PPVideoViewNext next = (PPVideoViewNext) boss;
            // Copied before the base state so the receiving view reports to the same page and
            // offers the same next video; the overlay views themselves are not copied, and the
            // receiver builds its own.
            next.nextPendingListener = nextPendingListener;
            next.hasNextVideo = hasNextVideo;
            next.nextVideoTitle = nextVideoTitle;
        }
        super.copyStateTo(boss);
    }

    /** Dragging the list withdraws a pending next video. */
    public void onScrollDragging() {
        // Only a visible next panel is withdrawn; dragging while replay is shown does nothing.
        if (nextLayout != null && nextLayout.getVisibility() == VISIBLE) {
            cancelPending();
        }
    }

    /** Stops playback and shows the idle cover. */
    public void stop() {
        if (!isNormal()) {
            reset();
        }
    }

    protected void cancelPending() {
        hideNextLayout();
        // Withdrawing the offer leaves replay as the way forward.
        showReplayLayout();
        if (nextPendingListener != null) {
            nextPendingListener.onPendingCancel(this, hasNextVideo);
        }
    }

    protected void showNextLayout() {
        // Built once and reused; the title is set again on every show because it can change
        // between videos.
        if (nextLayout == null) {
            nextLayout = new LinearLayout(getContext());
            nextLayout.setOrientation(LinearLayout.VERTICAL);
            nextLayout.setGravity(Gravity.CENTER);
            nextLayout.setBackgroundColor(0x99000000);
            nextTitleView = newText(nextVideoTitle);
            TextView playNext = newText(getResources().getString(R.string.pp_play_next));
            playNext.setOnClickListener(this::onPlayNextClick);
            TextView cancel = newText(getResources().getString(R.string.pp_cancel));
            // The cancel tap goes through cancelPending, so the listener hears of it too.
            cancel.setOnClickListener(v -> cancelPending());
            nextLayout.addView(nextTitleView);
            nextLayout.addView(playNext);
            nextLayout.addView(cancel);
            addView(nextLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        nextTitleView.setText(nextVideoTitle);
        nextLayout.setVisibility(VISIBLE);
    }

    protected void hideNextLayout() {
        if (nextLayout != null) {
            nextLayout.setVisibility(GONE);
        }
    }

    protected void showReplayLayout() {
        if (replayView == null) {
            replayView = newText(getResources().getString(R.string.pp_replay));
            replayView.setOnClickListener(v -> start());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addView(replayView, lp);
        }
        replayView.setVisibility(VISIBLE);
        // The start button is hidden while replay is shown, so only one centered control appears.
        startButton.setVisibility(GONE);
    }

    protected void hideReplayLayout() {
        if (replayView != null) {
            replayView.setVisibility(GONE);
        }
    }

    private void onPlayNextClick(View v) {
        // The panel closes before the listener runs; the listener decides what plays next.
        hideNextLayout();
        if (nextPendingListener != null) {
            nextPendingListener.onPlayNext(this, hasNextVideo);
        }
    }

    private TextView newText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(16, 16, 16, 16);
        return tv;
    }
}
