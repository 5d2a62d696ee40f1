/*
 * Drives one shared PlayerEngine for whichever IPlayerView is currently bound, held by weak
 * reference so that a discarded view is not kept alive. A view binds through startPlayback or
 * attachView, and startMedia then passes it through canPlayNow or the mobile-data check before the
 * engine starts. Engine events come back through playerListener, which forwards each one to the
 * bound view and to PlayerEventDispatcher and reports stats. Unmuted starts and resumes request
 * audio focus; after pause, stop, completion, error or release, a check posted 100 ms later gives
 * focus up. Per-view queries return a default (false, -1, null or idle) unless asked about the
 * bound view.
 */
package com.bratetia.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bratetia.player.video.PPVideoView;

import callback.MediaCallback;
import callback.PlayReporter;
import callback.PlayerCallback;

import engine.PlayerEngine;

import focus.AudioFocusManager;

import app.player.util.PlayerHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import log.Logger;

import monitor.PlayerViewMonitor;

public class MediaPlayerManager implements AudioFocusManager.FocusListener {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile MediaPlayerManager instance;
    /**
     * Set once through setAutoPlayPolicy; while it is null, startVideo does nothing and canPlayNow
     * refuses everything but ads.
     */
    private AutoPlayPolicy autoPlayPolicy;

    private PlayReporter playStats;
    private boolean played = false;


    /**
     * Raw weak reference to the bound view; every read casts to IPlayerView and must handle null,
     * both when nothing is bound and when the view has been collected.
     */
    private WeakReference viewRef;
    private final PlayerEngine player;
    /**
     * One-second network check armed by the start methods; disposed when a new view binds or
     * playback stops, so a stale check does not reach the next view.
     */
    private Disposable timerDisposable;
    /**
     * True after a transient focus loss that only paused; it stops requestFocusIfNeeded from
     * giving up focus for a view paused that way.
     */
    private boolean focusPaused;

    private MediaPlayerManager() {
        this.viewRef = new WeakReference<>(null);
        this.playStats = PlayerHelper.getPlayReporter();
        this.player = PlayerEngine.getInstance();
    }

    /**
     * Lazily creates the singleton with double-checked locking; the engine and reporter are
     * fetched once, in the constructor.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calls mute on the engine, not pause, then posts the focus check for the view.
     */
    public void pausePlayer(IPlayerView playerView) {
        this.scheduleFocusCheck(playerView);
        this.player.mute();
    }

    /**
     * For video types, a view that canPlayNow allows is resumed and told to continue; a refused
     * one is still resumed from error or buffering but is not told to continue. Audio views are
     * resumed and told to continue only from error or buffering.
     */
    public void resumeCurrent() {
        IPlayerView currentView = this.getCurrentView();
        if (currentView == null) {
            return;
        }
        if (this.isVideoType(currentView)) {
            if (this.canPlayNow(currentView)) {
                this.resume(currentView);
                currentView.continuePlay();
            } else if (this.isError(currentView) || this.isBuffering(currentView)) {
                this.resume(currentView);
            }
        } else if (this.isError(currentView) || this.isBuffering(currentView)) {
            this.resume(currentView);
            currentView.continuePlay();
        }
    }

    /**
     * Notifies the bound view whenever the device has no network, whatever its play state;
     * checkNetworkDisconnect adds the error-or-buffering condition.
     */
    public void handleNetworkLoss() {
        IPlayerView manager = (IPlayerView) this.viewRef.get();
        if (manager != null && !PlayerHelper.isNetworkConnected(manager.getContext())) {
            manager.onNetDisconnect();
        }
    }

    /**
     * Proceeds when the view is bound, or otherwise when the engine reports it not stopped for
     * that view; focus is requested only for unmuted views.
     */
    public void resume(IPlayerView playerView) {
        if (this.isCurrentView(playerView) || !this.player.isStopped(playerView)) {
            if (!playerView.isMute()) {
                AudioFocusManager.getInstance().requestFocus(playerView.getContext(), this);
            }
            this.player.resume();
        }
    }

    /**
     * Resets whatever view was bound, even if it is this same one, and then picks the sound: a
     * user start takes focus and unmutes, while an autoplay starts muted. Binding, disposing the
     * old network timer and installing the callback all happen before prepare, so the first engine
     * events already reach this view. URL sources pass the video-type flag to the engine; URI
     * sources do not.
     */
    public void startPlayback(IPlayerView playerView, boolean autoPlay, boolean isLooping, int scaleType, int speed) {
        if (playerView == null) {
            return;
        }
        if (this.viewRef.get() != null) {
            ((IPlayerView) this.viewRef.get()).reset();
        }
        if (!autoPlay) {
            AudioFocusManager.getInstance().requestFocus(playerView.getContext(), this);
            this.player.unmute();
        } else {
            this.player.mute();
        }
        // Must come after the reset above, or the new view would be the one reset.
        this.viewRef = new WeakReference<>(playerView);
        this.disposeTimer();
        this.player.setCallback(this.playerListener);
        this.player.setCache(playerView.getCache());
        if (!playerView.useUri()) {
            this.player.prepareUrl(playerView.getContext(), playerView.getVideoContainer(), playerView.getUrl(), autoPlay, isLooping, scaleType, speed, this.isVideoType(playerView));
        } else {
            this.player.prepareUri(playerView.getContext(), playerView.getVideoContainer(), playerView.getUri(), autoPlay, isLooping, scaleType, speed);
        }
        PlayerViewMonitor.markPlaying(playerView);
    }

    /**
     * Only the bound view may release. The dispatcher's onRelease and postCompletedView run while
     * the view is still bound, since postCompletedView reads viewRef. The reference is then
     * cleared before the engine is released, so the focus check posted 100 ms earlier finds no
     * view and abandons focus.
     */
    public void release2(IPlayerView playerView) {

        Logger.d("MediaPlayerManager", "release()");
        if (this.player != null && this.isCurrentView(playerView)) {
            disposeTimer();
            PlayerEventDispatcher.getInstance().onRelease();
            this.postCompletedView();
            this.scheduleFocusCheck(playerView);
            this.viewRef = new WeakReference<>(null);
            this.player.release();
        }
    }

    /**
     * Unbinds without calling the engine, and only when this exact view is bound; later focus
     * checks then see no view.
     */
    public void detachView(IPlayerView playerView) {
        if (this.viewRef.get() == playerView) {
            this.disposeTimer();
            this.viewRef.clear();
        }
    }

    /**
     * Video types only: switches keep-screen-on off through the view's post, so it runs on the
     * view's UI thread.
     */
    protected void postCompletedView() {
        IPlayerView manager = (IPlayerView) this.viewRef.get();
        if (manager != null && this.isCurrentVideoType()) {
            manager.post(() -> {
                showCompleteView(manager);
            });
        }
    }

    /**
     * Hands the loss to the bound view through post, so the view handles it on its UI thread; with
     * no view bound it is ignored.
     */
    @Override
    public void onFocusLoss(boolean needInterrupt) {
        Logger.d("MediaPlayerManager", "onFocusLoss(" + needInterrupt + ")");
        IPlayerView manager = (IPlayerView) this.viewRef.get();
        if (manager != null) {
            manager.post(() -> {
                this.notifyFocusLoss(manager, needInterrupt);
            });
        }
    }

    /**
     * Video types only: keeps the screen on while the engine prepares; postCompletedView undoes
     * it.
     */
    protected void postPrepareView() {
        IPlayerView manager = (IPlayerView) this.viewRef.get();
        if (manager != null && this.isCurrentVideoType()) {
            manager.post(() -> {
                this.showPrepareView(manager);
            });

        }
    }

    /**
     * focusPaused is recorded even when no view is bound, so later focus checks still honour it.
     */
    @Override
    public void onFocusChangeTransient(boolean pauseOnly) {
        Logger.d("MediaPlayerManager", "onFocusChangeTransient(" + pauseOnly + ")");
        this.focusPaused = pauseOnly;
        IPlayerView manager = (IPlayerView) this.viewRef.get();
        if (manager == null) {
            return;
        }
        manager.post(() -> {
            applyTransientFocus(pauseOnly, manager);
        });
    }

    /**
     * Progress is on the 0..PROGRESS_MAX scale: progress 2500 on a duration of 80000 gives
     * 2500*80000/10000 = 20000. The product is computed as a long because getDuration returns
     * long. An unbound view has duration -1 and is ignored.
     */
    public void seekToProgress(IPlayerView playerView, int progress) {
        if (this.getDuration(playerView) > 0L) {
            this.seekTo(playerView, (progress * this.getDuration(playerView) / IPlayerView.PROGRESS_MAX));
        }
    }


    /**
     * Runs from scheduleFocusCheck; it never requests focus, it can only abandon it.
     */
    private void requestFocusIfNeeded(IPlayerView waitView) {
        // Focus is given up when the waiting view is still current and idle, paused (not for a
        // short focus loss) or stopped, or when no view is current at all.
        boolean stopped = waitView.isNormal() || (this.isPaused(waitView) && !this.focusPaused) || this.isStopped(waitView);
        if ((waitView == (IPlayerView) this.viewRef.get() && stopped) || this.viewRef.get() == null) {
            AudioFocusManager.getInstance().abandonFocus(waitView.getContext(), this);
        }
    }

    /**
     * The position must be below the duration and the view bound and not stopped; for an unbound
     * view the duration is -1, so no non-negative position passes. Dispatcher listeners get
     * onDestroy before the engine seeks.
     */
    public void seekTo(IPlayerView playerView, long position) {
        if (this.getDuration(playerView) > position && !this.isStopped(playerView)) {
            PlayerEventDispatcher.getInstance().onDestroy();
            this.player.seekTo(position);
        }
    }

    /**
     * The first non-null policy wins and later calls are ignored; passing null while unset leaves
     * it unset.
     */
    public void setAutoPlayPolicy(AutoPlayPolicy autoPlayPolicy) {
        if (this.autoPlayPolicy == null) {
            this.autoPlayPolicy = autoPlayPolicy;
        }
    }

    /**
     * AUDIO goes to startAudio; every other type, including unknown codes, goes to startVideo.
     */
    public void startMedia(IPlayerView playerView) {
        if (playerView == null) {
            return;
        }
        Logger.d("start:   [ 0:LIVE, 1:VIDEO, 2:AUDIO] -> " + playerView.getMediaType());
        if (playerView.getMediaType() == IPlayerView.AUDIO) {
            this.startAudio(playerView);
        } else {
            this.startVideo(playerView);
        }
    }

    /**
     * Disposes the timer before any check, so even a refused start cancels a pending network
     * check. The view is marked playing before canPlayNow decides; when allowed, an unmuted view
     * takes focus, the engine starts, and a one-second recheck is armed if there is no network.
     */
    public void startVideo(IPlayerView playerView) {
        this.disposeTimer();
        if (playerView == null || this.autoPlayPolicy == null) {
            return;
        }
        PlayerViewMonitor.markPlaying(playerView);
        if (this.canPlayNow(playerView)) {
            if (!playerView.isMute()) {
                AudioFocusManager.getInstance().requestFocus(playerView.getContext(), this);
            }
            this.player.start();
            this.scheduleNetworkCheck(playerView.getContext());
        }
    }

    /**
     * Plays only for the bound view and only when the mobile-data check passes; unlike startVideo
     * it skips canPlayNow and the policy null check, and it marks the view playing even when
     * refused.
     */
    private void startAudio(IPlayerView playerView) {
        if (this.isCurrentView(playerView) && this.checkMobileDataAllowed(playerView)) {
            if (!playerView.isMute()) {
                AudioFocusManager.getInstance().requestFocus(playerView.getContext(), this);
            }
            this.player.start();
            this.scheduleNetworkCheck(playerView.getContext());
        }
        PlayerViewMonitor.markPlaying(playerView);
    }

    /**
     * Rebinds to the view, or to nothing, and moves the engine's output into its container without
     * preparing a new source; a null view still unbinds the previous one.
     */
    public void attachView(IPlayerView playerView) {
        this.disposeTimer();
        this.viewRef = new WeakReference(playerView);
        if (playerView == null) {
            return;
        }
        this.player.attachContainer(playerView.getVideoContainer());
    }

    /**
     * Requests focus and unmutes the engine, the same sound step that startPlayback takes for a
     * user start.
     */
    public void releaseFocus(IPlayerView playerView) {
        if (playerView == null) {
            return;
        }
        AudioFocusManager.getInstance().requestFocus(playerView.getContext(), this);
        this.player.unmute();
    }

    /**
     * Returns false only for a null view, or when tips are enabled, the network is mobile and the
     * policy intercepts; otherwise true. A passing mobile start toasts unless the view already
     * showed its warning, and includes the size when getVideoSize is not empty.
     */
    public boolean checkMobileDataAllowed(IPlayerView playerView) {
        if (playerView == null) {
            return false;
        }
        if (playerView.enableShow4GTip() && PlayerHelper.isMobileNetworkConnected(playerView.getContext())) {
            if (this.autoPlayPolicy != null && this.autoPlayPolicy.interceptWarn(playerView)) {
                return false;
            }
            if (!playerView.isShow4GWarn) {
                playerView.toast(TextUtils.isEmpty(playerView.getVideoSize()) ? playerView.getResources().getString(R.string.mobile_network_tip) : playerView.getResources().getString(R.string.mobile_network_tip_with_size, playerView.getVideoSize()));
            }
        }
        return true;
    }

    /**
     * Ads always pass. Non-video types, and anything while no policy is set, are refused. Without
     * the dialog flag, video passes and may get the data toast. With it, the first match decides:
     * played, canAutoPlay or an earlier click pass; a manual start on Wi-Fi with autoplay closed
     * passes; an automatic start on mobile is refused silently; anything else asks the policy to
     * warn and is refused. For example, a manual start on mobile with autoplay closed matches
     * nothing earlier and reaches the warning.
     */
    public boolean canPlayNow(IPlayerView playerView) {
        if (playerView.getMediaType() == IPlayerView.AD) {
            Logger.d("广告，不区分，直接可播放");
            return true;
        }

        if (this.autoPlayPolicy != null && this.isVideoType(playerView)) {
            boolean canAutoPlay = this.autoPlayPolicy.canAutoPlay();
            boolean showDialog = playerView.isShowDialog();
            boolean vertical = playerView.isVertical();
            boolean autoPlayClosed = this.autoPlayPolicy.isAutoPlayClosed();
            boolean manual = playerView.isManual();
            boolean isFullScreen = playerView instanceof PPVideoView && ((PPVideoView) playerView).isFullscreen();
            // Requires the tag to hold a Boolean, which the IPlayerView constructor sets to false.
            boolean clicked = (boolean) playerView.getTag(R.id.play_clicked_tag);
            Logger.d(" [ " +
                    "\n      canAutoPlay:" + canAutoPlay +
                    ", \n      showDialog:" + showDialog +
                    ", \n      isFullScreen:" + isFullScreen +
                    ", \n      played:" + played +
                    ", \n      isVertical:" + vertical +
                    ", \n      isManual:" + manual +
                    ", \n      autoPlayClosed:" + autoPlayClosed +
                    ", \n      clicked:" + clicked + " \n ]");
            if (showDialog) {
                if (played) {
                    Logger.d("played，在竖屏页面，并且点击过继续播放");
                    return true;
                }

                if (canAutoPlay) {
                    Logger.d("canAutoPlay，可以自动播放");
                    return true;
                }

                if (clicked) {
                    Logger.d("clicked，已经点击过弹窗，可以自动播放");
                    return true;
                }

                if (manual && autoPlayClosed && PlayerHelper.isWifiConnected(playerView.getContext())) {
                    Logger.d("自动播放被关闭，但点击后属于wifi，可以自动播放");
                    return true;
                }

                if (!manual && autoPlayClosed && PlayerHelper.isMobileNetworkConnected(playerView.getContext())) {
                    Logger.d("自动播放被关闭，属于自动进入，尚未点击，且处于GPRS下，不可以自动播放");
                    return false;
                }

                // Already covered by the case below, which refuses any automatic start on a mobile
                // network.
                if (!manual && vertical && !played && PlayerHelper.isMobileNetworkConnected(playerView.getContext())) {
                    Logger.d("自动播放被关闭，属于自动进入，尚未点击，且处于GPRS下，不可以自动播放-竖视频");
                    return false;
                }

                if (!manual && PlayerHelper.isMobileNetworkConnected(playerView.getContext())) {
                    Logger.d("自动播放被关闭，属于自动进入，尚未点击，且处于GPRS下，不可以自动播放-未点击");
                    return false;
                }

                // Reached on Wi-Fi or with no network when there was no click, or on mobile for a
                // manual start with autoplay not closed.
                Logger.d("不可以自动播放，需要弹窗");
                autoPlayPolicy.interceptWarn(playerView);
                return false;
            }
            // Video without the dialog flag always plays; the tip only informs.
            showMobileDataTip(playerView);
            return true;
        }
        Logger.d("没有初始化 s4GWarnToastListener 或 不是视频");
        return false;
    }

    private static void applyTransientFocus(boolean pauseOnly, IPlayerView playerView) {
        if (pauseOnly) {
            PlayerViewMonitor.pauseTransient(playerView);
        } else {
            PlayerViewMonitor.resumeTransient(playerView);
        }
    }

    /**
     * Null for an unbound view; only the bound view's frame comes from the shared render view.
     */
    public Bitmap getCurrentFrame(IPlayerView playerView) {
        return this.isCurrentView(playerView) ? this.player.getRenderView().getBitmap() : null;
    }

    public long getDuration(IPlayerView playerView) {
        return this.isCurrentView(playerView) ? this.player.getDuration() : -1L;
    }

    public long getCurrentPosition(IPlayerView playerView) {
        return this.isCurrentView(playerView) ? this.player.getCurrentPosition() : -1L;
    }

    /**
     * 0 when the engine has no render view; the size is that of the view, not of the stream.
     */
    public int getVideoHeight() {
        View videoView = this.player.getRenderView();
        return videoView != null ? videoView.getHeight() : 0;
    }

    public int getVideoWidth() {
        View videoView = this.player.getRenderView();
        return videoView != null ? videoView.getWidth() : 0;
    }

    /**
     * LIVE, VIDEO and AD count as video; AUDIO, unknown codes and null do not.
     */
    private boolean isVideoType(IPlayerView playerView) {
        if (playerView == null) {
            return false;
        }
        return playerView.getMediaType() == IPlayerView.VIDEO || playerView.getMediaType() == IPlayerView.LIVE || playerView.getMediaType() == IPlayerView.AD;
    }

    /**
     * Toasts only when tips are enabled, the network is mobile, the view has not shown its
     * warning, and the engine reports paused or the state is COMPLETE, NORMAL or PAUSE. A view in
     * START, BUFFER or PREPARE that the engine does not report paused gets no tip.
     */
    private void showMobileDataTip(IPlayerView manager) {
        if (manager != null && this.player != null) {
            boolean pause = this.player.isPaused(manager);
            PlayState state = manager.state;
            boolean playState = (PlayState.COMPLETE == state || PlayState.NORMAL == state || PlayState.PAUSE == state);
            Logger.d("isPause:" + this.player.isPaused(manager) + ",state:" + state + ",playState:" + playState);
            if (manager.enableShow4GTip() && PlayerHelper.isMobileNetworkConnected(manager.getContext()) && !manager.isShow4GWarn && (pause || playState)) {
                manager.toast(TextUtils.isEmpty(manager.getVideoSize()) ? manager.getResources().getString(R.string.mobile_network_tip) : manager.getResources().getString(R.string.mobile_network_tip_with_size, manager.getVideoSize()));
            }

        }
    }

    private static void notifyFocusLoss(IPlayerView playerView, boolean needInterrupt) {
        playerView.onAudioFocusLoss(needInterrupt);
    }

    /**
     * Lets the screen turn off again after completion or release; showPrepareView is its
     * counterpart.
     */
    private static void showCompleteView(IPlayerView playerView) {
        PlayerHelper.disableKeepScreenOn(playerView);
    }

    private static void showPrepareView(IPlayerView playerView) {
        PlayerHelper.enableKeepScreenOn(playerView);
    }
    /**
     * Engine callback installed by startPlayback. Each event is routed to whatever view is bound
     * when it arrives, or only to the dispatcher when none is. Buffering, buffer end, completion
     * and error tell the dispatcher first; normal, pause, prepare, prepare end and start tell the
     * view first.
     */
    private final PlayerCallback playerListener = new PlayerCallback() {
        @Override
        public void onBufferEnd() {
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            PlayerEventDispatcher.getInstance().onBufferEnd();
            if (manager != null) {
                manager.onBufferEnd();

            }
        }

        @Override
        public void onBuffering() {
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            PlayerEventDispatcher.getInstance().onBuffering();

            if (manager != null) {
                manager.onBuffering();
            }
        }

        // Completion notifies the view, schedules the focus check and reports stats, in that
        // order.
        @Override
        public void onComplete() {
            Logger.d("MediaPlayerManager", "onComplete()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            PlayerEventDispatcher.getInstance().onComplete();
            if (manager != null) {
                manager.onComplete();
                MediaPlayerManager.this.scheduleFocusCheck(manager);
                playStats.reportComplete(isCurrentVideoType());
            }
            // Runs even with no bound view, but postCompletedView then finds none and does
            // nothing.
            MediaPlayerManager.this.postCompletedView();
        }

        @Override
        public void onError() {
            Logger.d("MediaPlayerManager", "onError()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            PlayerEventDispatcher.getInstance().onError();
            if (manager != null) {
                manager.onError();
                MediaPlayerManager.this.scheduleFocusCheck(manager);
                playStats.reportError(isCurrentVideoType());
            }
        }

        @Override
        public void onNormal() {
            Logger.d("MediaPlayerManager", "onNormal()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            if (manager != null) {
                manager.onNormal();
            }
            PlayerEventDispatcher.getInstance().onNormal();
        }

        @Override
        public void onPause() {
            Logger.d("MediaPlayerManager", "onPause()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            if (manager != null) {
                manager.onPause();
                playStats.reportPause(isCurrentVideoType());
            }
            PlayerEventDispatcher.getInstance().onPause();
        }

        @Override
        public void onPrepare() {
            Logger.d("MediaPlayerManager", "onPrepare()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            if (manager != null) {
                manager.onPrepare();
            }
            MediaPlayerManager.this.postPrepareView();
            PlayerEventDispatcher.getInstance().onPrepare();
        }

        @Override
        public void onPrepareEnd() {
            Logger.d("MediaPlayerManager", "onPrepareEnd()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            if (manager != null) {
                manager.onPrepareEnd();
                playStats.reportPrepared(isCurrentVideoType());
            }
            PlayerEventDispatcher.getInstance().onPrepareEnd();
        }

        @Override
        public void onStart() {
            Logger.d("MediaPlayerManager", "onStart()");
            IPlayerView manager = (IPlayerView) MediaPlayerManager.this.viewRef.get();
            if (manager != null) {
                manager.onStart();
            }
            PlayerEventDispatcher.getInstance().onStart();
        }
    };

    /**
     * False when no view is bound.
     */
    protected boolean isCurrentVideoType() {
        return this.isVideoType(this.getCurrentView());
    }

    /**
     * Passes scale type 4 and speed 0 down through startWithType to startPlayback.
     */
    public void startWithDefault(IPlayerView playerView, boolean autoPlay, boolean isLooping) {
        this.startWithType(playerView,autoPlay, isLooping,4 );
    }

    public void startWithType(IPlayerView playerView, boolean autoPlay, boolean isLooping, int scaleType) {
        this.startPlayback(playerView, autoPlay, isLooping, scaleType, 0);
    }

    public void setVolume(float volume) {
        this.player.setVolume(volume);
    }

    public PlayerEngine getPlayer() {
        return this.player;
    }

    public IPlayerView getCurrentView() {
        return (IPlayerView) this.viewRef.get();
    }

    public int getBufferProgress() {
        return this.player.getBufferProgress();
    }

    public int getMaxBufferProgress() {
        return this.player.getMaxBufferProgress();
    }

    /**
     * Timer target; the argument is the tick value and is unused. Only a view that is still bound,
     * offline, and in error or buffering is told, so a view that recovered within the second is
     * left alone.
     */
    private void checkNetworkDisconnect(Long ignored) {
        IPlayerView manager = this.getCurrentView();
        if (manager == null) {
            return;
        }

        if (!PlayerHelper.isNetworkConnected(manager.getContext()) && (this.isError(manager) || this.isBuffering(manager))) {
            manager.onNetDisconnect();
        }

    }

    public boolean isPlaying(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isPlaying(playerView);
    }

    public boolean isStarted(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isStarted(playerView);
    }

    public boolean isStopped(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isStopped(playerView);
    }

    /**
     * The default here is the reverse of the other queries: any view that is not bound counts as
     * idle.
     */
    public boolean isIdle(IPlayerView playerView) {
        return !this.isCurrentView(playerView) || this.player.isIdle(playerView);
    }

    /**
     * Identity comparison; null never matches, since a cleared reference also returns null.
     */
    public boolean isCurrentView(IPlayerView playerView) {
        return this.viewRef.get() != null && this.viewRef.get() == playerView;
    }

    public boolean isPaused(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isPaused(playerView);
    }

    public boolean isBuffering(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isBuffering(playerView);
    }

    public boolean isError(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isError(playerView);
    }

    /**
     * Armed only when the device is already offline at start; after one second it rechecks on the
     * main thread, and the handle is stored so that disposeTimer can cancel it.
     */
    private void scheduleNetworkCheck(Context context) {
        if (!PlayerHelper.isNetworkConnected(context)) {
            this.timerDisposable = Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::checkNetworkDisconnect);
        }
    }

    /**
     * The 100 ms delay through the view's queue lets the pause, stop or completion reach the
     * engine's state before focus is judged; a null view is ignored.
     */
    private void scheduleFocusCheck(IPlayerView playerView) {
        if (playerView == null) {
            return;
        }
        playerView.postDelayed(() -> this.requestFocusIfNeeded(playerView), 100L);
    }

    /**
     * Leaves the field pointing at the disposed handle; the isDisposed test keeps a repeat call
     * harmless.
     */
    private void disposeTimer() {
        if (this.timerDisposable != null && !this.timerDisposable.isDisposed()) {
            this.timerDisposable.dispose();
        }
    }

    public MediaCallback getCallback() {
        return null;
    }

    /**
     * Called by a new live view: with no view bound, any source left in the engine is dropped so
     * the live stream starts clean.
     */
    public void init() {
        if (this.getCurrentView() == null) {
            this.player.release();
        }
    }

    public boolean isPrepare(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isPreparing(playerView);
    }

    public boolean isComplete(IPlayerView playerView) {
        return this.isCurrentView(playerView) && this.player.isComplete(playerView);
    }

    public boolean isNormal(IPlayerView playerView) {
        // A view that is not current shows its idle state, like isIdle.
        return this.isIdle(playerView);
    }

    /**
     * Pauses the engine only for the current view; the view hears onPause through the callback.
     */
    public void pause(IPlayerView playerView) {
        if (this.isCurrentView(playerView)) {
            this.player.pause();
            this.scheduleFocusCheck(playerView);
        }
    }

    /**
     * Stops and drops the source of the current view; the engine reports normal afterwards.
     */
    public void stop(IPlayerView playerView) {
        if (this.isCurrentView(playerView)) {
            this.disposeTimer();
            this.player.stop();
            this.scheduleFocusCheck(playerView);
        }
    }
}
