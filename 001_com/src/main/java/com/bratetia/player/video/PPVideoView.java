/*
 * A video player view that inflates its own controls, turns the playback states reported through
 * mMediaPlayerManager into widget visibility, and passes each state to registered PlayerListener
 * objects through notifyPlayCallback. Clicks, seek bar drags, overlay double taps and window or
 * audio focus changes become start, pause, resume, seek or reset calls on the manager, which then
 * calls the on* state methods back on this view. Two java.util.Timer tasks run on their own
 * threads and post to the UI thread: one refreshes position and duration every 300 ms, the other
 * hides the bottom controls 3 s after the last touch. Fullscreen creates a second instance in the
 * activity's content root, moves state into it with copyStateTo, and links the two views through
 * tags so exitFullscreen can move the state back.
 */
package com.bratetia.player.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayState;
import com.bratetia.player.R;
import com.bratetia.player.source.PPVideoObject;
import com.bratetia.player.view.PPImageView;

import listener.PlayerListener;
import listener.PrepareEndListener;

import log.Logger;

import manager.AudioPlayerManager;

import app.player.util.PlayerHelper;
import app.player.util.ToastHandler;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every click target and the seek bar report back to this view: onClick dispatches on view ids,
 * and the seek bar callbacks stop and restart the progress timer around a drag.
 */
public class PPVideoView extends IPlayerView implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    protected Context context;
    protected View controlsView;
    protected View loadingView;
    protected FrameLayout errorLayout;
    protected ImageView startButton;
    protected ImageView fullscreenButton;
    protected ProgressBar loadingBar;
    protected PPImageView thumb;
    protected ImageView backButton;
    protected LinearLayout bottomPanel;
    protected ImageView bottomPlayButton;
    protected TextView positionText;
    protected TextView durationText;
    protected SeekBar seekBar;
    protected View clickOverlay;

    /**
     * setBottomVisibility calls this listener without a null check while the view is attached, so
     * it must not be null then.
     */
    protected BottomVisibilityListener bottomVisibilityListener = PlayerHelper.getFocusListener();
    protected boolean fullscreen;
    protected float startButtonWidth;
    protected float startButtonHeight;
    protected Timer progressTimer;
    protected ProgressTask progressTask;
    protected Timer hideTimer;
    protected HideTask hideTask;
    /**
     * Set when a focus loss paused playback, so that a later focus gain knows to resume; cleared
     * by clearFocusFlags and after a resume.
     */
    public boolean windowFocusPaused;
    protected PPVideoObject videoObject;
    protected ThumbListener thumbListener;
    /**
     * Raw lists; enterFullscreen adds their elements to the fullscreen copy, so both views notify
     * the same listener objects.
     */
    protected ArrayList playListeners = new ArrayList();
    protected ArrayList prepareEndListeners = new ArrayList();
    public FrameLayout videoContainer;
    /**
     * Depth of nested focus losses: each loss adds one, each gain removes one, and only the gain
     * that brings it back to zero may resume playback.
     */
    protected int focusCount = 0;
    /**
     * While true, window focus losses are ignored; any window focus gain clears it first.
     */
    protected boolean focusInterrupted;
    /**
     * Position to seek to once preparation ends; -1 means none, and only values above zero are
     * applied.
     */
    protected long continueProgress = -1L;
    private int mediaType = VIDEO;
    protected boolean show4GTip = true;

    public PPVideoView(@NonNull Context context) {
        this(context, null);
    }

    public PPVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    /**
     * Returns early in edit mode, so no child views are looked up there. The start button defaults
     * to 50 dp wide and, without a height attribute, to a height equal to its width.
     */
    public PPVideoView(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        this.fullscreen = fullscreen;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.g);
        startButtonWidth = ta.getDimension(R.styleable.g_pp_start_width,
                PlayerHelper.dpToPx(context, 50.0F));
        startButtonHeight = ta.getDimension(R.styleable.g_pp_start_height, startButtonWidth);
        ta.recycle();
        initLayout();
    }

    protected void initLayout() {
        // The layout is added before initView runs, because initView looks up children by id
        // inside this view.
        addView(LayoutInflater.from(context).inflate(getLayout(), this, false));
        initView();
        seekBar.setOnSeekBarChangeListener(this);
    }

    protected int getLayout() {
        return R.layout.pp_layout_video;
    }

    protected void initView() {
        clickOverlay = findViewById(R.id.p);
        videoContainer = findViewById(R.id.K);
        loadingView = findViewById(R.id.I);
        backButton = findViewById(R.id.R);
        controlsView = findViewById(R.id.x);
        bottomPanel = findViewById(R.id.u);
        errorLayout = findViewById(R.id.v);
        startButton = findViewById(R.id.J);
        bottomPlayButton = findViewById(R.id.C);
        fullscreenButton = findViewById(R.id.t);
        loadingBar = findViewById(R.id.y);
        seekBar = findViewById(R.id.G);
        // The player's own id: R.id.q is the app's advert video (layout_card_ad), which is a player itself.
        positionText = findViewById(R.id.pp_position);
        durationText = findViewById(R.id.S);
        thumb = findViewById(R.id.N);
        // Applies the size read in the constructor, so initView depends on those fields already
        // being set.
        ViewGroup.LayoutParams lp = startButton.getLayoutParams();
        lp.width = (int) startButtonWidth;
        lp.height = (int) startButtonHeight;
        startButton.setLayoutParams(lp);
        startButton.setOnClickListener(this);
        bottomPlayButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        clickOverlay.setOnClickListener(this);
        thumb.bindPlayerView(this);
        // The seek bar counts in units of PROGRESS_MAX, not milliseconds; updateProgress scales
        // positions into that range.
        seekBar.setMax(PROGRESS_MAX);
    }

    protected boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isWindowFocusPause() {
        return windowFocusPaused;
    }

    public void clearFocusFlags() {
        windowFocusPaused = false;
        focusCount = 0;
    }

    public boolean isFinished() {
        // True when the video is at least as wide as it is tall, or when isPlayable is false;
        // enterFullscreen uses it to choose between forcing landscape and animating into the new
        // view.
        return mMediaPlayerManager.getVideoWidth() >= mMediaPlayerManager.getVideoHeight() || !isPlayable();
    }

    public void setThumbListener(ThumbListener thumbListener) {
        this.thumbListener = thumbListener;
        // The listener is called at once with the current thumbnail, so it must not be null;
        // copyStateTo uses this to hand the new view's thumbnail to the same listener.
        thumbListener.onThumb(getThumb());
    }

    public void handleFocusChange(boolean focusChange) {
        if (adjustFocusCount(focusChange)) return;
        resumeOrPauseOnFocus(focusChange);
    }

    /**
     * Counts nested focus losses; returns true while focus is still lost by an outer owner.
     */
    private boolean adjustFocusCount(boolean focusChange) {
        // Trace: two losses make the count 2; the first gain drops it to 1 and returns true, so
        // nothing resumes; the second drops it to 0 and returns false. A gain at 0 goes to -1, is
        // clamped back to 0 and also returns false.
        if (focusChange) {
            focusCount--;
            if (focusCount > 0) {
                return true;
            }
            focusCount = 0;
        } else {
            focusCount++;
            if (focusCount < 1) {
                focusCount = 1;
            }
        }
        return false;
    }

    public void resumeOrPauseOnFocus(boolean gain) {
        // On gain, resumes only if a focus loss set windowFocusPaused: the view the manager
        // reports as current is resumed, and any other view is started again. On loss, pauses only
        // while started or preparing. shouldPauseOnFocusLoss decides whether the pause is
        // remembered for a resume; the pause itself happens either way.
        if (gain) {
            if (windowFocusPaused) {
                if (this == mMediaPlayerManager.getCurrentView()) {
                    continuePlay();
                } else {
                    start();
                }
                windowFocusPaused = false;
            }
        } else if (isStart() || isPrepare()) {
            if (shouldPauseOnFocusLoss()) {
                windowFocusPaused = true;
            }
            mMediaPlayerManager.pause(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Clearing the flag before the check means a gain always reaches the counter, while losses
        // during an interruption are skipped and never raise the count.
        if (hasWindowFocus) {
            focusInterrupted = false;
        }
        if (!focusInterrupted && !adjustFocusCount(hasWindowFocus)) {
            resumeOrPauseOnFocus(hasWindowFocus);
        }
    }

    @Override
    public void start() {
        startPlay(false, false, 0);
    }

    public void start(boolean mute, boolean seek) {
        startPlay(mute, seek, 0);
    }

    public void startWithScaleType(int scaleType) {
        startPlay(false, false, scaleType);
    }

    public void startPlay(boolean mute, boolean seek, int scaleType) {
        setMute(mute);
        // An empty url only shows a toast: listeners still get BEFORE and the manager is still
        // asked to start. Both the view's getScaleType and the caller's scaleType are passed on.
        if (TextUtils.isEmpty(getUrl())) toast(R.string.pp_empty_url);
        notifyPlayCallback(PlayState.BEFORE);
        mMediaPlayerManager.startPlayback(this, mute, seek, getScaleType(), scaleType);
    }

    @Override
    public void onPrepare() {
        // The preparing widgets are shown only when the manager allows this view to play now.
        if (mMediaPlayerManager.canPlayNow(this)) {
            showPrepareViews();
        }
    }

    protected void showPrepareViews() {
        Logger.d("PPVideoView", "onPrepare()");
        resetViewsVisibility();
        loadingBar.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        thumb.setVisibility(VISIBLE);
        notifyPlayCallback(PlayState.PREPARE);
    }

    @Override
    public void onPrepareEnd() {
        Logger.d("PPVideoView", "onPrepareEnd()");
        for (PrepareEndListener listener : (ArrayList<PrepareEndListener>) prepareEndListeners) {
            listener.onPrepareEnd(this);
        }
        // The saved position is applied once and then cleared to -1, so a later prepare starts
        // from the beginning unless reset saves a new position. A saved value of 0 counts as none.
        if (shouldRestoreProgress() && continueProgress > 0) {
            mMediaPlayerManager.seekTo(this, continueProgress);
            setContinueProgress(-1);
        }
    }

    @Override
    public void onBufferEnd() {
        Logger.d("PPVideoView", "onBufferEnd()");
        loadingBar.setVisibility(GONE);
    }

    @Override
    public void onBuffering() {
        Logger.d("PPVideoView", "onBuffering()");
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(VISIBLE);
        notifyPlayCallback(PlayState.BUFFER);
    }

    @Override
    public void onStart() {
        Logger.d("PPVideoView", "onStart()");
        resetViewsVisibility();
        // resetViewsVisibility hides the loading bar, so it is shown again here when buffering is
        // still in progress.
        if (isBuffering()) loadingBar.setVisibility(VISIBLE);
        bottomPlayButton.setSelected(true);
        // Showing the bottom panel also starts the progress timer and the 3 s hide timer.
        setBottomVisibility(true);
        notifyPlayCallback(PlayState.START);
    }

    @Override
    public void onPause() {
        Logger.d("PPVideoView", "onPause()");
        resetViewsVisibility();
        startButton.setVisibility(VISIBLE);
        bottomPlayButton.setSelected(false);
        setBottomVisibility(true);
        notifyPlayCallback(PlayState.PAUSE);
        // setBottomVisibility(true) above restarts the progress timer, whose first run has no
        // delay. The check 300 ms later stops the timer again if the view is still paused, so the
        // shown position is refreshed before updates stop.
        postDelayed(this::stopProgressIfPaused, 300);
    }

    private void stopProgressIfPaused() {
        if (isPause()) {
            cancelProgressTask();
        }
    }

    @Override
    public void onComplete() {
        Logger.d("PPVideoView", "onComplete()");
        resetViewsVisibility();
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        thumb.setVisibility(VISIBLE);
        // Only a fullscreen view leaves fullscreen when playback ends, and subclasses can opt out
        // through shouldExitFullscreenOnComplete.
        if (isFullscreen() && shouldExitFullscreenOnComplete()) exitFullscreen();
        notifyPlayCallback(PlayState.COMPLETE);
    }

    @Override
    public void onError() {
        Logger.d("PPVideoView", "onError()");
        resetViewsVisibility();
        errorLayout.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        if (!PlayerHelper.isNetworkConnected(context)) toast(R.string.no_network);
        notifyPlayCallback(PlayState.ERROR);
    }

    @Override
    public void onNormal() {
        Logger.d("PPVideoView", "onNormal()");
        resetViewsVisibility();
        thumb.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        notifyPlayCallback(PlayState.NORMAL);
    }

    /**
     * Each state method starts from this all-hidden baseline and then shows only its own widgets.
     * setBottomVisibility(false) also cancels both timers.
     */
    protected void resetViewsVisibility() {
        controlsView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
        thumb.setVisibility(GONE);
        setBottomVisibility(false);
    }

    /**
     * Hides the controls, the start button and the loading bar, leaving only the picture.
     */
    public void hideWidgets() {
        // Unlike resetViewsVisibility, it leaves the thumbnail, the error layout and the timers
        // alone, and the bottom visibility listener is not told.
        controlsView.setVisibility(GONE);
        bottomPanel.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingBar.setVisibility(GONE);
    }

    public boolean isPlaying() {
        // Paused and preparing count as playing here, not only the started state.
        return isPrepare() || isStart() || isPause();
    }

    public void updateProgress(long progress, long duration) {
        // Scales the position into the seek bar range: progress 30000 with duration 120000 sets
        // the bar to a quarter of PROGRESS_MAX. A zero duration becomes 1 only to avoid dividing
        // by zero. Any duration of zero or less puts the bar at 0, while the texts still show the
        // raw values.
        long length = duration == 0 ? 1 : duration;
        long newPosition = PROGRESS_MAX * progress / length;
        seekBar.setProgress(duration <= 0 ? 0 : (int) newPosition);
        positionText.setText(PlayerHelper.formatDuration(progress));
        durationText.setText(PlayerHelper.formatDuration(duration));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops every ancestor from intercepting the drag and stops the timer, so its updates do
        // not move the thumb while the user holds it.
        requestDisallowInterceptTouchEvent(seekBar, true);
        cancelProgressTask();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        requestDisallowInterceptTouchEvent(seekBar, false);
        startProgressTask();
        // The seek is given in seek bar units, not milliseconds.
        mMediaPlayerManager.seekToProgress(this, seekBar.getProgress());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.J) {
            clickStart();
        } else if (v.getId() == R.id.v) {
            onRetryClick();
        } else if (v.getId() == R.id.C) {
            clickStartBottom();
        } else if (v.getId() == R.id.t) {
            toggleFullscreen();
        } else if (v.getId() == R.id.p) {
            onOverlayClick();
        } else if (v.getId() == R.id.R) {
            onBackButtonClick();
        }
    }

    public void onOverlayClick() {
        // A double click on the overlay, as AudioPlayerManager.isDoubleClick judges it for that
        // id, toggles playback through clickStart and keeps the controls shown. A single click
        // only toggles the bottom panel.
        if (AudioPlayerManager.isDoubleClick(R.id.p)) {
            clickStart();
            setBottomVisibility(true);
            return;
        }
        toggleBottomVisibility();
    }

    public void toggleBottomVisibility() {
        // Outside the started and paused states the toggle is ignored.
        if (isStart() || isPause()) {
            setBottomVisibility(bottomPanel.getVisibility() != VISIBLE);
        }
    }

    protected void cancelAllTasks() {
        cancelProgressTask();
        cancelHideTask();
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so startProgressTask creates a new Timer
     * each time. The timer field stays non-null after cancelling.
     */
    protected void cancelProgressTask() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    protected void cancelHideTask() {
        if (hideTask != null) {
            hideTask.cancel();
            hideTask = null;
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    public void toggleFullscreen() {
        if (isFullscreen()) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }
    }

    public void onRetryClick() {
        // Without a connection nothing is retried. After an error, playback starts again and the
        // loading widgets are shown; when paused, the click resumes through clickStartBottom; in
        // any other state it does nothing.
        if (!PlayerHelper.isNetworkConnected(context)) {
            toast(R.string.no_network);
            return;
        }
        if (mMediaPlayerManager.isError(this)) {
            start();
            resetViewsVisibility();
            loadingView.setVisibility(VISIBLE);
            loadingBar.setVisibility(VISIBLE);
        } else if (mMediaPlayerManager.isPaused(this)) {
            clickStartBottom();
        }
    }

    public void onBackButtonClick() {
        if (isFullscreen()) {
            exitFullscreen();
        }
    }

    protected void clickStart() {
        // From normal or complete the click starts playback, from paused it resumes, and while
        // started it pauses through releasePlayer. setManual(true) is held only around that call
        // and is set back to false even when canPlayNow refuses.
        if (isNormal() || isComplete()) {
            setManual(true);
            if (mMediaPlayerManager.canPlayNow(this)) {
                start();
            }
            setManual(false);
        } else if (isPause()) {
            setManual(true);
            if (mMediaPlayerManager.canPlayNow(this)) continuePlay();
            setManual(false);
        } else if (isStart()) {
            releasePlayer();
        }
    }

    @Override
    public void continuePlay() {
        mMediaPlayerManager.resume(this);
    }

    @Override
    public void clickStartBottom() {
        // Toggles between pause and resume; in any other state, such as normal or error, the
        // bottom button does nothing.
        if (mMediaPlayerManager.isStarted(this)) {
            mMediaPlayerManager.pause(this);
        } else if (mMediaPlayerManager.isPaused(this)) {
            continuePlay();
        }
    }

    public void hideStartButton() {
        startButton.setVisibility(GONE);
        // The R.id.V tag marks the button as hidden on purpose, so copyStateTo hides it again
        // after replaying a state that would show it.
        startButton.setTag(R.id.V, true);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // In fullscreen the view claims it can scroll horizontally either way, so ancestors that
        // ask leave horizontal gestures to it.
        return (isFullscreen() || super.canScrollHorizontally(direction));
    }

    protected void startProgressTask() {
        // Runs only when no task is active; the cancel call discards a Timer left over from an
        // earlier cancel. The first update runs at once, then every 300 ms.
        if (progressTask == null) {
            cancelProgressTask();
            progressTimer = new Timer();
            progressTask = new ProgressTask(this);
            progressTimer.schedule(progressTask, 0, 300);
        }
    }

    protected void scheduleHide() {
        // One shot: after 3000 ms the task hides the bottom panel, but only while started. The
        // field stays set after the task fires until cancelHideTask runs, which a touch down or
        // hiding the panel does.
        if (hideTask == null) {
            cancelHideTask();
            hideTimer = new Timer();
            hideTask = new HideTask(this);
            hideTimer.schedule(hideTask, 3000);
        }
    }

    public boolean isBottomVisible() {
        return bottomPanel.getVisibility() == VISIBLE;
    }

    protected void startTasks() {
        startProgressTask();
        scheduleHide();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch down cancels the pending hide and the lift schedules a fresh 3 s hide, so the
        // controls stay up while a finger is down; events are still dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            cancelHideTask();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleHide();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Trace: with a non-exact width on a 1080 px wide screen and a non-exact height, the view
        // measures 1080 by 607 (1080 * 9 / 16 = 607.5, truncated). Exact sizes are kept, and both
        // are passed on as EXACTLY.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthSpecMode != View.MeasureSpec.EXACTLY) {
            width = PlayerHelper.getScreenWidth(context);
        }
        if (heightSpecMode != View.MeasureSpec.EXACTLY) {
            height = (int) (width * 9f / 16);
        }
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onNetDisconnect() {
        // Only a started or preparing player reacts: it is paused and the error widgets are shown.
        if (mMediaPlayerManager.isStarted(this) || mMediaPlayerManager.isPrepare(this)) {
            mMediaPlayerManager.pause(this);
            onError();
        }
    }

    @Override
    public void interruptFocusChanged() {
        focusInterrupted = true;
    }

    public PPVideoView enterFullscreen() {
        // Order matters: the new view is added and tagged before copyStateTo moves playback into
        // it. This view's listeners are added only after copyStateTo, so they do not hear the
        // state replayed on the new view, but they do hear this view's reset. Returns the new
        // fullscreen view.
        boolean fullscreen = PlayerHelper.enterFullScreen(context);
        PPVideoView split = createPlayerView();
        // On Android P and later the window never lays out into the display cutout while
        // fullscreen, and the new view's overlay fits system windows; exitFullscreen switches the
        // mode back to short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            ((Activity) context).getWindow().setAttributes(lp);
            split.findViewById(R.id.p).setFitsSystemWindows(true);
        }
        ViewGroup vp = PlayerHelper.getContentRoot(context);
        // Index -1 appends the new view above the existing content, filling the content root.
        vp.addView(split, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vp.setTag(R.id.W, split);
        boolean finished = isFinished();
        // finished holds the isFinished result: such videos force landscape, and all others go
        // through PlayerHelper.animateVideoToTiny.
        if (finished) {
            PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            PlayerHelper.animateVideoToTiny(this, split);
        }
        copyStateTo(split);
        split.addPlayListener(playListeners);
        split.addPrepareEndListeners(prepareEndListeners);
        // These tags let exitFullscreen find the original view (R.id.X), whether
        // PlayerHelper.enterFullScreen returned true (R.id.U), and which branch was taken
        // (R.id.b0); they must match the reads there.
        split.setId(R.id.W);
        split.setTag(R.id.X, this);
        split.setTag(R.id.U, fullscreen);
        split.setTag(R.id.b0, finished);
        split.setBottomVisibility(true);
        split.backButton.setVisibility(VISIBLE);
        setFullscreenShrinkButton(split);
        return split;
    }

    protected void setFullscreenShrinkButton(PPVideoView split) {
        split.fullscreenButton.setImageResource(R.drawable.h);
    }

    public void exitFullscreen() {
        // Acts only on a fullscreen view that carries the R.id.X tag from enterFullscreen; on any
        // other view it does nothing past the cutout change. enterFullScreen is undone only if
        // that call returned true.
        if (isFullscreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                ((Activity) context).getWindow().setAttributes(lp);
            }
            PPVideoView mOldPlayerView = (PPVideoView) getTag(R.id.X);
            if (mOldPlayerView == null) {
                return;
            }
            boolean fullscreen = (boolean) getTag(R.id.U);
            if (fullscreen) {
                PlayerHelper.exitFullScreen(context);
            }
            boolean finished = (boolean) getTag(R.id.b0);
            // In the landscape branch the state goes back to the original view, and this view is
            // removed from the content root, which also clears the root's R.id.W tag. The other
            // branch leaves both steps to PlayerHelper.animateVideoToTarget.
            if (finished) {
                PlayerHelper.setOrientation(context, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                copyStateTo(mOldPlayerView);
                ViewGroup parent = PlayerHelper.getContentRoot(context);
                parent.removeView(this);
                parent.setTag(R.id.W, null);
                // The original view's controls are shown only if it ends up started or paused.
                if (mMediaPlayerManager.isStarted(mOldPlayerView) || mMediaPlayerManager.isPaused(mOldPlayerView)) {
                    mOldPlayerView.setBottomVisibility(true);
                }
            } else {
                PlayerHelper.animateVideoToTarget(this, mOldPlayerView);
            }
        }
    }

    public void copyStateTo(PPVideoView boss) {
        // Moves the video data, restore position, media type and shown progress to boss. If this
        // view was current, the manager is handed boss before reset runs on this view, which saves
        // its own position, notifies its listeners and calls release2. The state checks that
        // follow ask about boss, and unknown states fall back to onNormal. Keep-screen-on is
        // enabled only for the prepare, started and paused states.
        boss.videoObject = videoObject;
        boss.show4GTip = show4GTip;
        boss.setContinueProgress(continueProgress);
        boss.setMediaType(getMediaType());
        boss.seekBar.setProgress(seekBar.getProgress());
        boss.positionText.setText(positionText.getText());
        boss.durationText.setText(durationText.getText());
        if (thumbListener != null) {
            boss.setThumbListener(thumbListener);
        }
        if (mMediaPlayerManager.isCurrentView(this)) {
            mMediaPlayerManager.attachView(boss);
        }
        reset();
        if (mMediaPlayerManager.isPrepare(boss)) {
            boss.onPrepare();
            PlayerHelper.enableKeepScreenOn(boss);
        } else if (mMediaPlayerManager.isStarted(boss)) {
            boss.onStart();
            // A copy that is already playing starts with its controls hidden; onBuffering after
            // onStart also sends BUFFER to listeners.
            boss.hideBottomIfPlaying();
            if (mMediaPlayerManager.isBuffering(boss)) {
                boss.onBuffering();
            }
            PlayerHelper.enableKeepScreenOn(boss);
        } else if (mMediaPlayerManager.isPaused(boss)) {
            boss.onPause();
            PlayerHelper.enableKeepScreenOn(boss);
        } else if (mMediaPlayerManager.isError(boss)) {
            boss.onError();
        } else if (mMediaPlayerManager.isComplete(boss)) {
            boss.onComplete();
        } else {
            boss.onNormal();
        }
        // Checks boss's own start button for the mark set by hideStartButton, because the
        // callbacks above may have shown it.
        Object tag = boss.startButton.getTag(R.id.V);
        if (tag != null && ((boolean) tag)) {
            boss.startButton.setVisibility(GONE);
        }
    }

    protected void hideBottomIfPlaying() {
        if (mMediaPlayerManager.isStarted(this)) {
            setBottomVisibility(false);
        }
    }

    protected PPVideoView createPlayerView() {
        PPVideoView videoView;
        try {
            // getConstructor finds only a public constructor that takes a Context, so a subclass
            // without one gets a plain PPVideoView after the exception is printed. The fullscreen
            // flag is set directly because that constructor passes false.
            Constructor<? extends PPVideoView> c = getClass().getConstructor(Context.class);
            videoView = c.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
            videoView = new PPVideoView(context);
        }
        videoView.fullscreen = true;
        return videoView;
    }

    public void addPlayListener(ArrayList list) {
        // Adds the same listener objects, not copies, and does not filter duplicates. The list
        // must hold only PlayerListener objects, because notifyPlayCallback casts each element.
        playListeners.addAll(list);
    }

    public void removePlayListener(PlayerListener o) {
        // Matches by identity rather than equals and removes every occurrence.
        Iterator iterator = playListeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == o) {
                iterator.remove();
            }
        }
    }

    public void addPlayListener(PlayerListener o) {
        playListeners.add(o);
    }

    public ArrayList<PlayerListener> getPlayListeners() {
        // Returns the live list, so changes made by the caller affect later notifications.
        return playListeners;
    }

    public void addPrepareEndListeners(ArrayList list) {
        prepareEndListeners.addAll(list);
    }

    public void addPrepareEndListener(PrepareEndListener o) {
        prepareEndListeners.add(o);
    }

    public ArrayList<PrepareEndListener> getPrepareEndListeners() {
        return prepareEndListeners;
    }

    protected void requestDisallowInterceptTouchEvent(View v, boolean disallowIntercept) {
        ViewParent p = v.getParent();
        // Walks every ancestor, not only the direct parent, so no enclosing scroller can take over
        // the drag.
        while (p != null) {
            p.requestDisallowInterceptTouchEvent(disallowIntercept);
            p = p.getParent();
        }
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public ImageView getThumb() {
        return thumb;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public void toast(String text) {
        // The message is dropped when shouldShowToast is false or PlayerHelper.callback is null.
        if (shouldShowToast()) {
            ToastHandler handler = PlayerHelper.callback;
            if (handler != null) handler.onMessage(text);
        }
    }

    public void toast(int textId) {
        toast(getResources().getString(textId));
    }

    public void setUp(String url) {
        PPVideoObject uiVideo = new PPVideoObject();
        uiVideo.setUrl(url);
        uiVideo.setVideoSize("");
        setUp(uiVideo);
    }

    public void setUpWithUri(Uri uri, String url) {
        PPVideoObject uiVideo = new PPVideoObject();
        uiVideo.setUri(uri);
        uiVideo.setUrl(url);
        uiVideo.setVideoSize("");
        setUp(uiVideo);
    }

    public void setUp(PPVideoObject video) {
        Logger.d("PPVideoView", "setUp()");
        videoObject = video;
        // Clearing the restore position means a new video never seeks to a position saved for the
        // previous one.
        setContinueProgress(-1);
    }

    public long getDuration() {
        return mMediaPlayerManager.getDuration(this);
    }

    public long getProgress() {
        return mMediaPlayerManager.getCurrentPosition(this);
    }

    public int getTextureViewWidth() {
        return mMediaPlayerManager.getVideoWidth();
    }

    public int getTextureViewHeight() {
        return mMediaPlayerManager.getVideoHeight();
    }

    public PPVideoObject getVideoObject() {
        return videoObject;
    }

    @Override
    public void onAudioFocusLoss(boolean persistent) {
        // A persistent loss clears the focus counters and pauses; a temporary one calls reset,
        // which first saves the position when shouldRestoreProgress allows.
        if (persistent) {
            clearFocusFlags();
            releasePlayer();
        } else {
            reset();
        }
    }

    public void releasePlayer() {
        // Only asks the manager to pause this view; nothing else is torn down here.
        mMediaPlayerManager.pause(this);
    }

    public Bitmap getBitmap() {
        // Returns null outside the started, paused and complete states.
        if (isStart() || isPause() || isComplete()) {
            return mMediaPlayerManager.getCurrentFrame(this);
        }
        return null;
    }

    @Override
    public void reset() {
        Logger.d("PPVideoView", "reset()");
        // The position is read while the manager still reports started or paused, before release2
        // runs. Listeners then hear RESET, the timers stop, and the normal widgets return.
        if (shouldRestoreProgress()) {
            if (mMediaPlayerManager.isStarted(this) || mMediaPlayerManager.isPaused(this)) {
                setContinueProgress(mMediaPlayerManager.getCurrentPosition(this));
            }
        }
        notifyPlayCallback(PlayState.RESET);
        mMediaPlayerManager.release2(this);
        cancelAllTasks();
        onNormal();
        PlayerHelper.disableKeepScreenOn(this);
    }

    protected void notifyPlayCallback(PlayState state) {
        // The state field is written before the loop, even when no listener is registered. Any
        // state not listed reaches onComplete.
        this.state = state;
        for (PlayerListener listener : (ArrayList<PlayerListener>) playListeners) {
            switch (state) {
                case NORMAL:
                    listener.onNormal(this);
                    break;
                case BUFFER:
                    listener.onBuffer(this);
                    break;
                case START:
                    listener.onStart(this);
                    break;
                case PAUSE:
                    listener.onPause(this);
                    break;
                case RESET:
                    listener.onReset(this);
                    break;
                case ERROR:
                    listener.onError(this);
                    break;
                case BEFORE:
                    listener.onBefore(this);
                    break;
                case PREPARE:
                    listener.onPrepare(this);
                    break;
                case COMPLETE:
                default:
                    listener.onComplete(this);
                    break;
            }
        }
    }

    @Override
    public String getUrl() {
        return resolveUrl(videoObject);
    }

    /**
     * On Wi-Fi prefers the HD url and falls back to the normal one; otherwise the reverse.
     */
    protected String resolveUrl(PPVideoObject object) {
        // A null object, or two empty urls, gives an empty string rather than null, and startPlay
        // checks for that before its empty url toast.
        String url = object != null ? object.getHdurl() : null;
        String lrclUrl = object != null ? object.getUrl() : null;
        if (object != null) {
            if (PlayerHelper.isWifiConnected(context) ? TextUtils.isEmpty(url) : !TextUtils.isEmpty(lrclUrl)) {
                url = lrclUrl;
            }
        }
        if (TextUtils.isEmpty(url)) url = "";
        return url;
    }

    @Override
    public Uri getUri() {
        return resolveUri(videoObject);
    }

    protected Uri resolveUri(PPVideoObject object) {
        return object != null ? object.getUri() : null;
    }

    public boolean isPause() {
        return mMediaPlayerManager.isPaused(this);
    }

    public boolean isComplete() {
        return mMediaPlayerManager.isComplete(this);
    }

    public boolean isStart() {
        return mMediaPlayerManager.isStarted(this);
    }

    public boolean isBuffering() {
        return mMediaPlayerManager.isBuffering(this);
    }

    @Override
    public boolean isNormal() {
        return mMediaPlayerManager.isNormal(this);
    }

    public boolean isPrepare() {
        return mMediaPlayerManager.isPrepare(this);
    }

    public boolean isError() {
        return mMediaPlayerManager.isError(this);
    }

    @Override
    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    protected void releaseOnDetach() {
        cancelAllTasks();
        mMediaPlayerManager.release2(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // On attach, the normal widgets are redrawn if the manager reports normal. The focus
        // counter starts over, so losses counted before a detach do not block the next resume.
        if (isNormal()) {
            onNormal();
        }
        focusCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always cancels both timers and calls release2 for this view, including the
        // fullscreen copy when it is removed.
        releaseOnDetach();
    }

    public void hideFullscreenButton() {
        fullscreenButton.setVisibility(GONE);
    }

    public void setBottomVisibilityListener(BottomVisibilityListener bottomVisibilityListener) {
        this.bottomVisibilityListener = bottomVisibilityListener;
    }

    public void setBottomVisibility(boolean min) {
        // The argument shows or hides the controls, the bottom panel and the loading view
        // together, and also starts or stops both timers; the listener is told only while the view
        // is attached.
        controlsView.setVisibility(min ? VISIBLE : GONE);
        bottomPanel.setVisibility(min ? VISIBLE : GONE);
        loadingView.setVisibility(min ? VISIBLE : GONE);
        if (ViewCompat.isAttachedToWindow(this)) {
            bottomVisibilityListener.onBottomVisibilityChange(min);
        }
        if (min) {
            startTasks();
        } else {
            cancelAllTasks();
        }
    }

    public void enableShow4GTip(boolean enable) {
        show4GTip = enable;
    }

    @Override
    public boolean enableShow4GTip() {
        return show4GTip;
    }

    public int getScaleType() {
        // startPlay passes this to the manager together with the caller's scale type; subclasses
        // can override it.
        return 4;
    }

    public void setContinueProgress(long continueProgress) {
        this.continueProgress = continueProgress;
    }

    protected boolean shouldExitFullscreenOnComplete() {
        return true;
    }

    protected boolean shouldRestoreProgress() {
        return true;
    }

    protected boolean shouldPauseOnFocusLoss() {
        return true;
    }

    protected boolean shouldShowToast() {
        return true;
    }

    @Override
    public String getVideoSize() {
        return videoObject != null ? videoObject.getVideoSize() : "";
    }

    /**
     * Holds the view weakly so a pending timer does not keep a detached view alive. The update is
     * posted because a TimerTask runs on the Timer's own thread, not the UI thread.
     */
    static class ProgressTask extends TimerTask {
        WeakReference viewRef;

        ProgressTask(PPVideoView view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void run() {
            PPVideoView view = (PPVideoView) viewRef.get();
            if (view != null) {
                view.post(() -> updateProgress(view));
            }
        }

        private static void updateProgress(PPVideoView view) {
            // Position and duration are narrowed to int before the update.
            view.updateProgress((int) view.getProgress(), (int) view.getDuration());
        }
    }

    /**
     * Uses the same weak reference and posting as ProgressTask; the posted call hides the controls
     * only while the player is started.
     */
    static class HideTask extends TimerTask {
        WeakReference viewRef;

        HideTask(PPVideoView view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void run() {
            PPVideoView view = (PPVideoView) viewRef.get();
            if (view != null) {
                view.post(() -> view.hideBottomIfPlaying());
            }
        }
    }

    /**
     * setBottomVisibility calls it with the new visibility, but only while the view is attached.
     */
    public interface BottomVisibilityListener {
        void onBottomVisibilityChange(boolean min);
    }

    /**
     * setThumbListener calls it once, with this view's thumbnail image.
     */
    public interface ThumbListener {
        void onThumb(ImageView mThumb);
    }
}
