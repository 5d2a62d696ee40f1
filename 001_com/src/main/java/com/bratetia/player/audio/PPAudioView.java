/*
 * An audio player view that inflates a layout with a play button, loading spinner, seek bar and
 * time labels, and mirrors the player state reported by the inherited mMediaPlayerManager into
 * those widgets. Each state callback (onPrepare, onBuffering, onStart, onPause, onError,
 * onComplete, onNormal) sets button, spinner and seek bar state and forwards a PlayState to
 * registered PlayerListener instances through notifyPlayCallback. While playing or paused, a Timer
 * polls position and duration every 200 ms and posts the update to the UI thread. The view
 * registers with the shared AudioNotificationManager while attached, refreshes the notification on
 * start and pause, and detaches from it on error. switchToOther hands the current playback to
 * another PPAudioView and replays the matching state callback there.
 */
package com.bratetia.player.audio;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.PlayState;
import com.bratetia.player.R;

import callback.PlayerListener;

import app.player.util.PlayerHelper;
import app.player.util.ToastHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class PPAudioView extends IPlayerView implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, AudioNotificationManager.NotificationListener {
    protected Context mContext;
    protected FrameLayout layout_container;
    protected ImageView bt_start;
    protected ProgressBar loading;
    protected SeekBar seekBar;
    protected TextView tv_title;
    protected TextView tv_time;
    protected TextView tv_duration;

    public String mUrl;
    protected String mTitle;

    /**
     * -1 means no position has been reported since the last setUp; setProgress overwrites it with
     * each polled position.
     */
    protected long mProgress = -1;
    /**
     * Holds the duration passed to setUp until setProgress sees a positive duration and replaces
     * it.
     */
    protected long mDuration = 0;
    protected Timer mProgressTimer;
    /**
     * A non-null task is the marker startProgressTask checks, so only one polling task is
     * scheduled at a time.
     */
    protected ProgressTask mProgressTask;
    protected ArrayList<PlayerListener> mPlayListeners = new ArrayList<>();

    /**
     * Holds the view through a WeakReference, so the timer thread's reference alone does not keep
     * the view reachable.
     */
    static class ProgressTask extends TimerTask {
        WeakReference viewRef;

        ProgressTask(PPAudioView view) {
            viewRef = new WeakReference(view);
        }

        @Override
        public void run() {
            PPAudioView view = (PPAudioView) viewRef.get();
            if (view != null) {
                // run executes on the Timer's background thread, so the widget update is posted to
                // the view's UI thread.
                view.post(() -> updateProgress(view));
            }
        }

        private static void updateProgress(PPAudioView view) {
            // Both long values are cast to int before use.
            int position = (int) view.mMediaPlayerManager.getCurrentPosition(view);
            int duration = (int) view.mMediaPlayerManager.getDuration(view);
            // A -1 from the manager for either value skips the update and leaves the display
            // unchanged.
            if (position != -1 && duration != -1) {
                view.setProgress(position, duration);
            }
        }
    }

    public PPAudioView(@NonNull Context context) {
        this(context, null);
    }

    public PPAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = getContext();
        initView();
    }

    public int getLayout() {
        return R.layout.pp_audio_view;
    }

    protected void initView() {
        // Inflated with attachToRoot false and then added, so the inflated root is a single child
        // of this FrameLayout.
        View view = LayoutInflater.from(mContext).inflate(getLayout(), this, false);
        addView(view);
        layout_container = view.findViewById(R.id.layout_container);
        bt_start = view.findViewById(R.id.bt_start);
        tv_title = view.findViewById(R.id.tv_title);
        tv_time = view.findViewById(R.id.tv_time);
        tv_duration = view.findViewById(R.id.tv_duration);
        loading = view.findViewById(R.id.loading);
        seekBar = view.findViewById(R.id.seekBar);

        // The seek bar works on a 0..PROGRESS_MAX scale rather than in time units, and stays
        // disabled until playback starts or pauses.
        seekBar.setMax(PROGRESS_MAX);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(this);
        bt_start.setOnClickListener(this);
    }

    /**
     * The timer field is left pointing at a cancelled Timer; startProgressTask always creates a
     * new one before scheduling.
     */
    protected void cancelProgressTask() {
        if (mProgressTask != null) {
            mProgressTask.cancel();
            mProgressTask = null;
        }
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
    }

    /**
     * Converts position to the seek bar scale: progress 30000 with duration 120000 sets the bar to
     * one quarter of PROGRESS_MAX.
     */
    protected void setProgress(int progress, long duration) {
        mProgress = progress;
        // The long cast keeps progress * PROGRESS_MAX from overflowing int, and a zero duration
        // divides by 1 instead of 0.
        long percent = (long) progress * PROGRESS_MAX / (duration == 0 ? 1 : duration);
        seekBar.setProgress(duration <= 0 ? 0 : (int) percent);
        tv_time.setText(PlayerHelper.formatDuration(progress));
        // A zero or negative duration keeps the previously stored mDuration and its label.
        if (duration > 0) {
            mDuration = duration;
            tv_duration.setText(PlayerHelper.formatDuration(duration));
        }
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return layout_container;
    }

    @Override
    public int getMediaType() {
        return AUDIO;
    }

    protected void updateAudioNotification(boolean paused) {
        AudioNotificationManager.getInstance().showNotificationForView(this, paused, this.getActivityClass());
    }

    protected void cancelAudioNotification() {
        AudioNotificationManager.getInstance().detachView(this);
    }

    /**
     * Falls back to this view's own class when the context does not resolve to an Activity.
     */
    protected Class getActivityClass() {
        Activity activity = PlayerHelper.getActivity(mContext);
        return activity != null ? activity.getClass() : this.getClass();
    }

    /**
     * 设置播放源
     */
    public void setUp(String url, String title, int duration) {
        // Resets progress to -1 and shows 0 against the given duration; if the manager already
        // reports this view as preparing or buffering, that UI state is replayed straight away.
        this.mUrl = url;
        this.mTitle = title;
        this.mProgress = -1;
        this.mDuration = duration;
        tv_title.setText(title);
        tv_time.setText(PlayerHelper.formatDuration(0));
        tv_duration.setText(PlayerHelper.formatDuration(mDuration));
        if (mMediaPlayerManager.isPrepare(this)) {
            onPrepare();
        }
        if (mMediaPlayerManager.isBuffering(this)) {
            onBuffering();
        }
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getProgress() {
        return mProgress;
    }

    public long getDuration() {
        return mDuration;
    }

    @Override
    public void clickStartBottom() {
        continuePlay();
    }

    /**
     * 监听状态回调
     */
    public void addPlayListener(PlayerListener listener) {
        mPlayListeners.add(listener);
    }

    public void addPlayListener(ArrayList<PlayerListener> listeners) {
        mPlayListeners.addAll(listeners);
    }

    /**
     * Removes by identity (==), and removes every copy, since addPlayListener accepts duplicates.
     */
    public void removePlayListener(PlayerListener listener) {
        Iterator<PlayerListener> it = mPlayListeners.iterator();
        while (it.hasNext()) {
            PlayerListener l = it.next();
            if (l == listener) {
                it.remove();
            }
        }
    }

    protected void notifyPlayCallback(PlayState state) {
        // The state is stored in the inherited field before any listener runs, so listeners can
        // read it; listeners must not add or remove listeners inside a callback, because the list
        // is iterated directly.
        this.state = state;
        for (PlayerListener listener : mPlayListeners) {
            switch (state) {
                case BEFORE:
                    listener.onPlayBefore(this);
                    break;
                case ERROR:
                    listener.onPlayError(this);
                    break;
                case BUFFER:
                    listener.onPlayBuffer(this);
                    break;
                case PREPARE:
                    listener.onPlayPrepare(this);
                    break;
                case START:
                    listener.onPlayStart(this);
                    break;
                case PAUSE:
                    listener.onPlayPause(this);
                    break;
                case RESET:
                    listener.onPlayReset(this);
                    break;
                case NORMAL:
                    listener.onPlayNormal(this);
                    break;
                // Any state not listed above, such as COMPLETE from onComplete, goes to
                // onPlayComplete.
                default:
                    listener.onPlayComplete(this);
                    break;
            }
        }
    }

    public boolean isPrepare() {
        return mMediaPlayerManager.isPrepare(this);
    }

    public boolean isStart() {
        return mMediaPlayerManager.isStarted(this);
    }

    public boolean isPause() {
        return mMediaPlayerManager.isPaused(this);
    }

    @Override
    public boolean isNormal() {
        return mMediaPlayerManager.isNormal(this);
    }

    @Override
    public void onPrepare() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        notifyPlayCallback(PlayState.PREPARE);
        // Seeking stays off while preparing; onStart or onPause turn it back on.
        seekBar.setEnabled(false);
    }

    @Override
    public void onPrepareEnd() {
    }

    @CallSuper
    @Override
    public void onBuffering() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        notifyPlayCallback(PlayState.BUFFER);
    }

    public void onBufferingUpdate(int percent) {
        // The buffering percentage is written as-is as the secondary progress.
        seekBar.setSecondaryProgress(percent);
    }

    @CallSuper
    @Override
    public void onBufferEnd() {
        // Shows the playing state if the manager reports started, so buffering during playback
        // returns to the pause icon.
        bt_start.setSelected(mMediaPlayerManager.isStarted(this));
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @CallSuper
    @Override
    public void onPause() {
        // Polling also runs while paused, so a seek made while paused is reflected in the time
        // label.
        startProgressTask();
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        System.out.println("onPause updateAudioNotification true");
        updateAudioNotification(true);
        notifyPlayCallback(PlayState.PAUSE);
        seekBar.setEnabled(true);
    }

    @Override
    public void onStart() {
        startProgressTask();
        bt_start.setSelected(true);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        System.out.println("onStart updateAudioNotification false");
        updateAudioNotification(false);
        notifyPlayCallback(PlayState.START);
        seekBar.setEnabled(true);
    }

    protected void startProgressTask() {
        // Repeated onStart or onPause calls keep one task; the first run is immediate, then one
        // every 200 ms.
        if (mProgressTask == null) {
            cancelProgressTask();
            mProgressTimer = new Timer();
            mProgressTask = new ProgressTask(this);
            mProgressTimer.schedule(mProgressTask, 0, 200);
        }
    }

    @CallSuper
    @Override
    public void onError() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // Stops the player and removes the notification; seeking is disabled until a new start.
        mMediaPlayerManager.stop(this);
        seekBar.setSecondaryProgress(0);
        System.out.println("onError cancelAudioNotification");
        cancelAudioNotification();
        notifyPlayCallback(PlayState.ERROR);
        seekBar.setEnabled(false);
    }

    @CallSuper
    @Override
    public void onComplete() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // Rewinds the display to zero and disables seeking, leaving the button ready to start
        // again.
        mMediaPlayerManager.stop(this);
        seekBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        tv_time.setText(PlayerHelper.formatDuration(0));
        notifyPlayCallback(PlayState.COMPLETE);
        seekBar.setEnabled(false);
    }

    @Override
    public void onNormal() {
        // Stops polling so the timer cannot overwrite the zeroed display.
        cancelProgressTask();
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        seekBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        tv_time.setText(PlayerHelper.formatDuration(0));
        notifyPlayCallback(PlayState.NORMAL);
        seekBar.setEnabled(false);
    }

    public void onSeekComplete() {
        // Resumes after a seek if the player is paused, so seeking while paused starts playback.
        if (mMediaPlayerManager.isPaused(this)) {
            continuePlay();
        }
    }

    public boolean isCurrent(PPAudioView playView) {
        return mMediaPlayerManager.isCurrentView(playView);
    }

    @Override
    public void start() {
        // Proceeds only when the manager allows it, which covers the mobile data check.
        if (mMediaPlayerManager.checkMobileDataAllowed(this)) {
            start(false, false);
        }
    }

    public void start(boolean safe, boolean reset) {
        // Without a network connection the start is skipped and only a no-network toast is shown;
        // BEFORE is reported before the manager is asked to start.
        if (PlayerHelper.isNetworkConnected(mContext)) {
            notifyPlayCallback(PlayState.BEFORE);
            mMediaPlayerManager.startWithDefault(this, safe, false);
        } else {
            toast(R.string.no_network);
        }
    }

    public void toast(int resId) {
        toast(getResources().getString(resId));
    }

    @Override
    public void toast(String content) {
        // Messages go to PlayerHelper.callback and are dropped when no handler is set.
        ToastHandler handler = PlayerHelper.callback;
        if (handler != null) {
            handler.onMessage(content);
        }
    }

    @Override
    public void continuePlay() {
        mMediaPlayerManager.resume(this);
    }

    @Override
    public String getVideoSize() {
        return "";
    }

    @Override
    public boolean enableShow4GTip() {
        return true;
    }

    @Override
    protected void onNetDisconnect() {
        // Only a started or preparing playback is paused; other states ignore the disconnect.
        if (mMediaPlayerManager.isStarted(this) || mMediaPlayerManager.isPrepare(this)) {
            mMediaPlayerManager.pause(this);
            toast(R.string.no_network);
        }
    }

    @CallSuper
    @Override
    public void reset() {
        // Polling is cancelled and the player stopped before the UI is reset and RESET is
        // reported.
        cancelProgressTask();
        mMediaPlayerManager.stop(this);
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        notifyPlayCallback(PlayState.RESET);
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While playing or paused, ancestors are stopped from intercepting the drag; polling is
        // cancelled so the timer cannot move the thumb under the user's finger.
        if (isStart() || isPause()) {
            requestDisallowInterceptTouchEvent(seekBar, true);
        }
        cancelProgressTask();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isStart() || isPause()) {
            requestDisallowInterceptTouchEvent(seekBar, false);
        }
        // The seek uses the seek bar value on the 0..PROGRESS_MAX scale, then polling resumes.
        mMediaPlayerManager.seekToProgress(this, seekBar.getProgress());
        startProgressTask();
    }

    /**
     * 通知所有父View是否拦截触摸事件
     */
    protected void requestDisallowInterceptTouchEvent(View view, boolean disAllowIntercept) {
        // Walks every ancestor up to the root, not just the direct parent.
        ViewParent parent = view.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disAllowIntercept);
            parent = parent.getParent();
        }
    }

    @Override
    public void onClick(View v) {
        // Paused resumes, started pauses, and any other state starts unless the player is still
        // preparing, so taps during preparation are ignored.
        if (mMediaPlayerManager.isPaused(this)) {
            continuePlay();
        } else if (mMediaPlayerManager.isStarted(this)) {
            mMediaPlayerManager.pause(this);
        } else if (!mMediaPlayerManager.isPrepare(this)) {
            start();
        }
    }

    @Override
    public boolean isWindowFocusPause() {
        return false;
    }

    @Override
    public void interruptFocusChanged() {}

    @Override
    public void onAudioFocusLoss(boolean hasFocus) {
        // Pauses when hasFocus is true; otherwise the playback is fully reset.
        if (hasFocus) {
            mMediaPlayerManager.pause(this);
        } else {
            reset();
        }
    }

    @Override
    public void onNotificationClickStart(PPAudioView view) {
        // The notification manager calls every registered view, so only the matching view reacts,
        // as if its play button were tapped.
        if (this == view) {
            onClick(bt_start);
        }
    }

    @Override
    public void onNotificationNext(PPAudioView view) {
    }

    @Override
    public void onNotificationClose(PPAudioView view) {
        if (this == view) {
            reset();
        }
    }


    /**
     * 从另一个View同步进度显示
     *
     * @param view 要复用的View
     */
    protected void syncProgress(PPAudioView view) {
        // Copies only what the widgets display; the fields are copied by switchToOther.
        seekBar.setProgress(view.seekBar.getProgress());
        seekBar.setSecondaryProgress(view.seekBar.getSecondaryProgress());
        tv_time.setText(view.tv_time.getText());
        tv_duration.setText(view.tv_duration.getText());
    }

    /**
     * 转移之前View的信息到PPAudioView
     */
    public void switchToOther(PPAudioView other) {
        // Does nothing unless this view is the manager's current view.
        if (!isCurrent(this)) {
            return;
        }
        other.mUrl = mUrl;
        other.mTitle = mTitle;
        other.mProgress = mProgress;
        other.mDuration = mDuration;
        other.syncProgress(this);
        // The manager is attached to the other view before its state is read, so the is... checks
        // below report the state carried over.
        mMediaPlayerManager.attachView(other);
        if (mMediaPlayerManager.isPrepare(other)) {
            other.onPrepare();
        } else if (mMediaPlayerManager.isStarted(other)) {
            other.onStart();
            // Buffering is checked after onStart so the spinner is shown over the started state.
            if (mMediaPlayerManager.isBuffering(other)) {
                other.onBuffering();
            }
        } else if (mMediaPlayerManager.isPaused(other)) {
            other.onPause();
        } else if (mMediaPlayerManager.isError(other)) {
            other.onError();
        } else if (mMediaPlayerManager.isComplete(other)) {
            other.onComplete();
        } else {
            other.onNormal();
        }
        // Runs last, after playback has been handed over, to return this view's own UI to idle.
        reset();
    }

    public boolean haveNext() {
        return false;
    }

    public void pauseWhenLoseFocus(Context context) {
        // Pauses only when the given context is the same object this view was built with.
        if (context == mContext) {
            mMediaPlayerManager.pause(this);
        }
    }

    @CallSuper
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so notification actions reach only attached
        // views.
        AudioNotificationManager.getInstance().addListener(this);
    }

    @CallSuper
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AudioNotificationManager.getInstance().removeListener(this);
    }
}
