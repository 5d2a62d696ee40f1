/*
 * Plays a video ad inside a scrolling card. It sizes itself from a height-to-width ratio, keeps
 * its own mute and looping state, and passes thumbnail taps to an OnAdClickListener. Auto-start is
 * deferred: attaching to a window sets pendingAutoStart, and the next time the card's scroll
 * listener finds it fully visible, tryAutoStart runs once. Each playback-state callback hides the
 * seek controls, switches the start button and shows or hides the overlay according to the flag
 * given to setUpAd. Every path that changes mute state ends in notifyMuteListeners, so
 * OnMuteChangeListener entries hear each change.
 */
package com.bratetia.player.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.R;

import app.player.util.PlayerHelper;

import listener.PlayerListener;

import java.util.ArrayList;

public class PPVideoViewAd extends PPVideoViewCard {
    /**
     * Factor read from the aspect_ratio attribute, default 0.5625; onMeasure multiplies the width
     * by it to get the height.
     */
    private final float aspectRatio;
    /**
     * Set only by setUpAd; it decides whether loadingView is shown whenever updateAdVisibility
     * runs.
     */
    private boolean adVisible;
    private OnAdClickListener adClickListener;
    /**
     * When true, onComplete restarts playback with the stored mute and looping settings.
     */
    private boolean startOnComplete = false;
    /**
     * Set on each attach and cleared after the next onCardFullyVisible, so auto-start is tried
     * once per attach.
     */
    private boolean pendingAutoStart;
    /**
     * Recorded by startPlay and returned by isLooping, which start() and autoStartPlay both reuse.
     */
    private boolean looping = false;

    public PPVideoViewAd(@NonNull Context context) {
        this(context, null);
    }

    public PPVideoViewAd(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewAd(@NonNull Context context,
                         @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are recycled right after the single read, as TypedArray requires.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PPVideoViewAd);
        aspectRatio = ta.getFloat(R.styleable.PPVideoViewAd_aspect_ratio, 0.5625f);
        ta.recycle();
    }

    public void setStartOnComplete(boolean startOnComplete) {
        this.startOnComplete = startOnComplete;
    }

    private boolean isPlaybackBlocked() {
        // True when there is no current view, the current one is paused for window focus, or it is
        // neither playing nor preparing. tryAutoStart starts only in these cases, so a view that
        // is playing or preparing is not interrupted.
        IPlayerView player = mMediaPlayerManager.getCurrentView();
        return player == null || player.isWindowFocusPause() ||
                (!mMediaPlayerManager.isPlaying(player) && !mMediaPlayerManager.isPrepare(player));
    }

    @Override
    public void startPlay(boolean mute, boolean looping, int flag) {
        // The base call runs first; the mute flag and looping value are then kept here so later
        // start() calls repeat them.
        super.startPlay(mute, looping, flag);
        setMute(mute);
        this.looping = looping;
        notifyMuteListeners();
    }

    /**
     * Both card hooks are empty, so scrolling an ad card past the one-sixth thresholds does not
     * attach or detach it through PlayerHelper.
     */
    @Override
    protected void notifyCardHidden() {
    }

    @Override
    protected void notifyCardVisible() {
    }

    @Override
    protected void onCardFullyVisible() {
        super.onCardFullyVisible();
        if (pendingAutoStart) {
            tryAutoStart();
            pendingAutoStart = false;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // A tap on the thumbnail goes through onOverlayClick to the ad click listener; with no
        // listener set the tap does nothing.
        thumb.setOnClickListener(this::onAdViewClicked);
    }

    private void onAdViewClicked(View v) {
        onOverlayClick();
    }

    @Override
    public void onOverlayClick() {
        if (adClickListener != null) {
            adClickListener.onAdClick();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pp_layout_video_ad;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pendingAutoStart = true;
    }

    @Override
    public void onAudioFocusLoss(boolean transient1) {
        // A transient focus loss only mutes, and only when not already muted; a lasting loss falls
        // through to the base handling.
        if (transient1) {
            if (!isMute()) {
                muteAndPause();
            }
        } else {
            super.onAudioFocusLoss(transient1);
        }
    }

    @Override
    public void onBuffering() {
        super.onBuffering();
        updateControlViews();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        updateControlViews();
        // Completion, error, normal and prepare all bring the thumbnail back; pause and start
        // leave it as it is.
        thumb.setVisibility(View.VISIBLE);
        updateAdVisibility();
        // With startOnComplete set, the ad plays again from the start as soon as it completes.
        if (startOnComplete) {
            start();
        }
    }

    @Override
    public void onError() {
        super.onError();
        updateControlViews();
        thumb.setVisibility(View.VISIBLE);
        updateAdVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Both checks test the height mode. When the height is not exact, the width becomes the
        // screen width and the height is derived: a 1080 px screen with ratio 0.5625 gives (int)
        // 607.5 = 607. With an exact height both given sizes are kept. Either way both reach the
        // base class as EXACTLY.
        if (heightMode != MeasureSpec.EXACTLY) {
            widthSize = PlayerHelper.getScreenWidth(context);
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = (int) (widthSize * aspectRatio);
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public void onNormal() {
        super.onNormal();
        updateControlViews();
        thumb.setVisibility(View.VISIBLE);
        updateAdVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateControlViews();
        updateAdVisibility();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        updateControlViews();
        thumb.setVisibility(View.VISIBLE);
        updateAdVisibility();
    }

    @Override
    public void onPrepareEnd() {
        super.onPrepareEnd();
        thumb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateControlViews();
        updateAdVisibility();
    }

    public void muteAndPause() {
        // Acts only when this view owns the shared player and is unmuted, so a repeated call does
        // nothing. It changes only the mute flag and the player's mute state.
        if (mMediaPlayerManager.isCurrentView(this) && !isMute()) {
            setMute(true);
            mMediaPlayerManager.getPlayer().mute();
            notifyMuteListeners();
        }
    }

    /**
     * Ads have no seek controls; the start button shows only while the ad is not playing.
     */
    private void updateControlViews() {
        bottomPanel.setVisibility(View.GONE);
        controlsView.setVisibility(View.GONE);
        // Preparing counts as playing here, so the button stays hidden until playback is neither
        // started nor preparing.
        startButton.setVisibility(isStart() || isPrepare() ? View.GONE : View.VISIBLE);
    }

    private void updateAdVisibility() {
        loadingView.setVisibility(adVisible ? View.VISIBLE : View.GONE);
    }

    public interface OnMuteChangeListener extends PlayerListener {
        void onMuteChanged(boolean mute);
    }

    protected void notifyMuteListeners() {
        // The raw playListeners list is cast; only entries that implement OnMuteChangeListener are
        // told the current mute state.
        for (PlayerListener listener : (ArrayList<PlayerListener>) playListeners) {
            if (listener instanceof OnMuteChangeListener) {
                ((OnMuteChangeListener) listener).onMuteChanged(isMute());
            }
        }
    }

    public void setUpAd(String url, boolean adVisible, boolean mute) {
        // The URL is set up first, then the overlay flag and mute state are applied and listeners
        // are told.
        super.setUp(url);
        this.adVisible = adVisible;
        updateAdVisibility();
        setMute(mute);
        notifyMuteListeners();
    }

    public void tryAutoStart() {
        if (isPlaybackBlocked()) {
            autoStartPlay();
        }
    }

    public void autoStartPlay() {
        // Nothing starts without a URL or without a Wi-Fi connection; mute and looping come from
        // the stored state.
        if (!TextUtils.isEmpty(getUrl()) && PlayerHelper.isWifiConnected(context)) {
            start(isMute(), isLooping());
        }
    }

    public void unmuteAndResume() {
        // Mirror of muteAndPause: acts only for the current view while it is muted.
        if (mMediaPlayerManager.isCurrentView(this) && isMute()) {
            setMute(false);
            mMediaPlayerManager.getPlayer().unmute();
            notifyMuteListeners();
        }
    }

    @Override
    public int getScaleType() {
        return 2;
    }

    @Override
    protected boolean shouldRestoreProgress() {
        return false;
    }

    @Override
    protected boolean shouldPauseOnFocusLoss() {
        return true;
    }

    @Override
    protected boolean shouldShowToast() {
        return false;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public boolean enableShow4GTip() {
        return false;
    }

    @Override
    public int getMediaType() {
        return AD;
    }

    @Override
    public void start() {
        // Routes every plain start() through the stored mute and looping state.
        start(isMute(), isLooping());
    }

    public interface OnAdClickListener {
        void onAdClick();
    }

    public void setAdClickListener(OnAdClickListener listener) {
        this.adClickListener = listener;
    }
}
