/*
 * Keeps its own state field in step with the VideoView by setting it on every path that plays,
 * pauses, prepares, completes or stops playback. That field, never the VideoView, decides what the
 * button and the lifecycle calls do. The play button shows whenever playback is not running.
 * Screen mode changes come only from configuration changes and the back key, and they are only
 * reported to the orientation listener; the view never resizes itself.
 */
package cn.com.tordavia.aliyun.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

/**
 * The video screen's player: plays an address (setLocalSource) in the platform's VideoView, with
 * a play/pause button over it; loops when circle play is on and starts by itself when auto play
 * is on. A video id (setVidSts) needs the vendor's service, which is not here: nothing plays.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme {
        Blue, Green, Orange, Red, white
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState);
    }

    private final VideoView video;
    private final ImageView playButton;
    private boolean circlePlay;
    private boolean autoPlay;
    private IAliyunVodPlayer.PlayerState state = IAliyunVodPlayer.PlayerState.Idle;
    private IAliyunVodPlayer.OnCompletionListener completionListener;
    private OnOrientationChangeListener orientationListener;
    private OnPlayStateBtnClickListener playStateListener;
    private AliyunScreenMode mode = AliyunScreenMode.Small;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        // The video fills the frame and is added first, so the centred button added next is drawn
        // over it.
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the state from before the toggle. A press while Started
                // reports Started and then pauses; any other state, Completed included, starts
                // playback.
                IAliyunVodPlayer.PlayerState before = state;
                if (state == IAliyunVodPlayer.PlayerState.Started) {
                    pause();
                } else {
                    start();
                }
                if (playStateListener != null) {
                    playStateListener.onPlayBtnClick(before);
                }
            }
        });
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is fixed when the media becomes ready, so calling setCirclePlay later
                // does not change the video already prepared. autoPlay decides here whether
                // playback starts without a press.
                mp.setLooping(circlePlay);
                state = IAliyunVodPlayer.PlayerState.Prepared;
                if (autoPlay) {
                    start();
                }
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state = IAliyunVodPlayer.PlayerState.Completed;
                playButton.setVisibility(VISIBLE);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return state;
    }

    public void setLocalSource(AliyunLocalSource source) {
        // A new source resets the state to Idle until onPrepared marks it Prepared. The address
        // string is parsed as a URI.
        state = IAliyunVodPlayer.PlayerState.Idle;
        video.setVideoURI(Uri.parse(source.getSource()));
    }

    public void setVidSts(AliyunVidSts vidSts) {
        state = IAliyunVodPlayer.PlayerState.Error;
    }

    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxSizeMb) {
    }

    public void setTheme(Theme theme) {
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void enableNativeLog() {
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.playStateListener = listener;
    }

    public void start() {
        video.start();
        state = IAliyunVodPlayer.PlayerState.Started;
        playButton.setVisibility(GONE);
    }

    public void pause() {
        video.pause();
        state = IAliyunVodPlayer.PlayerState.Paused;
        playButton.setVisibility(VISIBLE);
    }

    public void onResume() {
        // This resumes only a video left Paused, and only with auto play on. A Completed or Idle
        // video stays as it is.
        if (state == IAliyunVodPlayer.PlayerState.Paused && autoPlay) {
            start();
        }
    }

    public void onStop() {
        // This pauses only running playback, which leaves the state Paused so onResume can pick it
        // up again.
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            pause();
        }
    }

    public void onDestroy() {
        // The state becomes Stopped, which onResume and onStop both leave alone.
        video.stopPlayback();
        state = IAliyunVodPlayer.PlayerState.Stopped;
    }

    /** False when the key has been used here: back while full screen returns to the small view. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mode == AliyunScreenMode.Full) {
            // Only the mode field and the listener change here; any resizing is left to the
            // listener.
            setScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape means Full and every other orientation means Small. This runs only when the
        // activity handles the configuration change itself instead of being recreated.
        setScreenMode(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? AliyunScreenMode.Full : AliyunScreenMode.Small);
    }

    private void setScreenMode(AliyunScreenMode newMode) {
        // fromPort is read before the change, and the listener fires even when the mode stays the
        // same: going from Small to Small reports true and Small.
        boolean fromPort = mode == AliyunScreenMode.Small;
        mode = newMode;
        if (orientationListener != null) {
            orientationListener.orientationChange(fromPort, newMode);
        }
    }
}
