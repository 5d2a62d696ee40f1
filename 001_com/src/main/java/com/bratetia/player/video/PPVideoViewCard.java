/*
 * Adds scroll awareness to a player placed in a RecyclerView item, optionally under an
 * AppBarLayout. On attach it finds both ancestors through PlayerHelper when they are not already
 * set. It then registers a scroll listener, an adapter observer, an app bar offset listener and,
 * once setUpCard has run, a SharedPreferences listener; detach removes them. While scrolling, the
 * visible share of the view picks notifyCardVisible or notifyCardHidden, which attach or detach
 * the card through PlayerHelper only when autoPlayEnabled is true. When scrolling stops with the
 * view fully shown, onCardFullyVisible gives subclasses a hook.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetia.player.R;
import com.bratetia.player.source.PPVideoObject;

import app.player.util.PlayerHelper;

import screen.ScreenUtils;

public class PPVideoViewCard extends PPVideoView implements SharedPreferences.OnSharedPreferenceChangeListener {
    protected RecyclerView recyclerView;
    protected AppBarLayout appBarLayout;
    /**
     * Set by the adapter observer's onChanged and reset on each attach and detach; when it is
     * still false at detach, notifyCardVisible runs first.
     */
    protected boolean adapterChanged;
    /**
     * Starts from setUpCard; after that, each change notification for prefKey inverts it.
     */
    protected boolean autoPlayEnabled;
    protected String prefKey;
    protected SharedPreferences prefs;
    /**
     * Set only when pauseOrResume(false) actually paused playback; pauseOrResume(true) resumes
     * only when it is set.
     */
    public boolean pausedByScroll;

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                         int newState) {
            // Only the idle state counts, so onCardFullyVisible fires once per settled scroll
            // rather than on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isFullyVisible()) {
                onCardFullyVisible();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Checked on every scroll step. When the view is clipped to a sixth or less at one
            // edge, notifyCardVisible runs; when more than a sixth shows, notifyCardHidden runs.
            if (isMostlyVisibleAtEdge()) {
                notifyCardVisible();
            } else if (isMostlyHidden()) {
                notifyCardHidden();
            }
        }
    };

    protected AppBarLayout.OnOffsetChangedListener offsetListener =
            this::onAppBarOffsetChanged;

    private void onAppBarOffsetChanged(AppBarLayout l, int i) {
        // Any app bar movement that leaves less than a fifth of the view visible pauses it; this
        // listener never resumes playback.
        if (!isMostlyVisible()) {
            pauseOrResume(false);
        }
    }

    protected RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    adapterChanged = true;
                }
            };

    public PPVideoViewCard(@NonNull Context context) {
        super(context);
    }

    public PPVideoViewCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PPVideoViewCard(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PPVideoViewCard(Context context, AttributeSet attrs,
                           int defStyleAttr,
                           boolean isFullscreen) {
        super(context, attrs, defStyleAttr, isFullscreen);
    }

    public boolean isFullyVisible() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Fully visible means the locally visible height reaches the full height, so the view is
        // not clipped on either side.
        boolean isShown = isShown() && rect.bottom > 0;
        boolean isVisible = rect.bottom - rect.top >= getHeight();
        return isShown && isVisible;
    }

    protected boolean isMostlyHidden() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Requires clipping at one edge only (top at 0 or bottom at full height). For a 600 px
        // view the threshold is 600 / 6 = 100, so a visible span from 0 to 150 returns true if
        // ScreenUtils also reports the view on screen.
        boolean visible = isShown() && rect.bottom > 0 && (rect.top == 0 || rect.bottom == getHeight());
        if (visible) {
            return rect.bottom - rect.top > getHeight() / 6 && ScreenUtils.isOnScreen(this);
        }
        return false;
    }

    protected boolean isMostlyVisibleAtEdge() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        // Same edge test as isMostlyHidden with the opposite threshold: a span from 0 to 90 on a
        // 600 px view is at most 100 and returns true.
        boolean visible = isShown() && rect.bottom > 0 && (rect.top == 0 || rect.bottom == getHeight());
        if (visible) {
            return rect.bottom - rect.top <= getHeight() / 6;
        }
        return false;
    }

    public boolean isMostlyVisible() {
        Rect rect = new Rect();
        // Uses global coordinates, so clipping by any ancestor counts; a 600 px view needs at
        // least 120 px showing.
        getGlobalVisibleRect(rect);
        boolean isShown = isShown() && rect.bottom > 0;
        boolean isHugeEnough = rect.bottom - rect.top >= (int) (getHeight() * 1f / 5);
        return isShown && isHugeEnough;
    }

    protected void onCardFullyVisible() {
        // hook for subclasses
    }

    protected void notifyCardHidden() {
        if (recyclerView != null && autoPlayEnabled) {
            PlayerHelper.detachCard(this, recyclerView);
        }
    }

    protected void notifyCardVisible() {
        if (recyclerView != null && autoPlayEnabled) {
            PlayerHelper.attachCard(this, recyclerView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null) {
            recyclerView = PlayerHelper.findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        // The observer goes to whatever adapter is set at attach time; detach unregisters it from
        // the adapter set at that later moment.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
        }
        adapterChanged = false;
        // prefs exists only after setUpCard, so a setUpCard call after attach leaves the
        // preference listener unregistered until the next attach.
        if (prefs != null) {
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
        if (appBarLayout == null) {
            appBarLayout = PlayerHelper.findAppBarLayout(this);
        }
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Runs before teardown, while recyclerView is still known; an adapter onChanged since
        // attach skips it.
        if (!adapterChanged) {
            notifyCardVisible();
        }
        adapterChanged = false;

        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if (TextUtils.equals(prefKey, s)) {
            // The stored value is not read; autoPlayEnabled is inverted on each change
            // notification for prefKey.
            autoPlayEnabled = !autoPlayEnabled;
        }
    }

    public void pauseOrResume(boolean isVisible) {
        if (isVisible) {
            if (pausedByScroll) {
                pausedByScroll = false;
                // If this view still owns the shared player, playback continues; otherwise start()
                // begins it again.
                if (this == mMediaPlayerManager.getCurrentView()) {
                    continuePlay();
                } else {
                    start();
                }
            }
        } else {
            // Idle or completed cards are left alone and are not flagged for resume.
            if (isStart() || isPrepare()) {
                pausedByScroll = true;
                mMediaPlayerManager.pause(this);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        loadingView.setBackgroundResource(R.drawable.pp_card_overlay_background);
    }

    @Override
    protected boolean shouldPauseOnFocusLoss() {
        return !hasWindowFocus();
    }

    @Override
    protected boolean shouldRestoreProgress() {
        return false;
    }

    public void setUpCard(PPVideoObject videoObject, String title,
                          boolean autoPlay, String sharedPreferences, String key) {
        super.setUp(videoObject);
        // The title is stored on the video object, so getTitle returns an empty string when no
        // object was set.
        if (videoObject != null) {
            videoObject.setTitle(title);
        }
        this.autoPlayEnabled = autoPlay;
        this.prefKey = key;
        this.prefs = context.getSharedPreferences(sharedPreferences, Context.MODE_PRIVATE);
    }

    public String getTitle() {
        PPVideoObject object = videoObject;
        return object != null ?
                object.getTitle() : "";
    }
}
