/*
 * Base view for every playable item. It is a FrameLayout that subclasses complete with their media
 * type, source, container and UI reactions, and it keeps the shared flags that the singleton
 * MediaPlayerManager reads when deciding whether and how to play. The constructor binds the view
 * to that manager and seeds the clicked tag with false, which canPlayNow later unboxes. Playback
 * events arrive through PlayerCallback, which the manager forwards only to the view it currently
 * holds.
 */
package com.bratetia.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.PlayerCallback;

public abstract class IPlayerView extends FrameLayout implements PlayerCallback {
    /**
     * Not assigned here; showMobileDataTip reads it to decide whether a paused, idle or finished
     * view should get the mobile-data tip.
     */
    protected PlayState state;
    /**
     * When true, the manager skips its mobile-network toast for this view.
     */
    public boolean isShow4GWarn = false;
    /**
     * The shared singleton, which also holds which view is current; stays null in edit mode.
     */
    protected MediaPlayerManager mMediaPlayerManager;
    //手动点击播放
    private boolean isManual = false;
    //是否显示弹窗
    private boolean showDialog = false;
    //是否竖屏视频
    private boolean isVertical = false;
    /**
     * 是否静音
     */
    private boolean isMute = false;

    /**
     * Media type codes returned by getMediaType; the manager treats LIVE, VIDEO and AD as video
     * and sends AUDIO through its own start path.
     */
    public final static int LIVE = 0;
    public final static int VIDEO = 1;
    public final static int AUDIO  = 2;
    public final static int AD  = 3;
    /**
     * Seek bar scale: seekToProgress maps a progress in 0..10000 onto the duration, so 5000 on a
     * duration of 60000 gives 30000.
     */
    public final static int PROGRESS_MAX = 10000;

    public IPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public IPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no manager is bound and the clicked tag stays unset.
        if (this.isInEditMode()) {
            return;
        }
        mMediaPlayerManager = MediaPlayerManager.getInstance();
        // canPlayNow casts this tag to boolean, so it must hold a Boolean before that check runs.
        setTag(R.id.play_clicked_tag,false);
    }

    public abstract int getMediaType();

    public PlayState getState() {
        return state;
    }

    public abstract String getUrl();

    public abstract ViewGroup getVideoContainer();

    public abstract boolean isNormal();

    public abstract void toast(String msg);

    public abstract void reset();

    protected abstract void onNetDisconnect();

    public abstract void interruptFocusChanged();

    public abstract void onAudioFocusLoss(boolean isLoss);

    public abstract boolean isWindowFocusPause();

    public abstract void continuePlay();

    public abstract void start();

    public boolean isLooping() {
        return false;
    }

    public void on4GWarnDismiss() {

    }

    public boolean useUri() {
        return false;
    }

    public abstract Uri getUri();

    public abstract boolean enableShow4GTip();

    public abstract void clickStartBottom();

    public  int getCache() {
        return 0;
    }

    public MediaPlayerManager getVideoManager() {
        return mMediaPlayerManager;
    }

    public abstract String getVideoSize();

    public IPlayerView setManual(boolean isManual) {
        this.isManual = isManual;
        return this;
    }

    public boolean isManual() {
        return isManual;
    }

    public IPlayerView setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    /**
     * The flag is always stored, but the engine is switched only when this view is the manager's
     * current view and an engine exists; otherwise the stored flag only affects later focus
     * requests in resume and the start methods.
     */
    public void setMute(boolean mute) {
        this.isMute = mute;
        if(mMediaPlayerManager.getCurrentView() != this){
            return;
        }
        if(mMediaPlayerManager.getPlayer() == null){
            return;
        }
        if(isMute){
            mMediaPlayerManager.getPlayer().mute();
        }else{
            mMediaPlayerManager.getPlayer().unmute();
        }
    }

    public boolean isMute() {
        return isMute;
    }

}
