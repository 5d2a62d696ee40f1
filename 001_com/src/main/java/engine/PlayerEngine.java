/*
 * Plays one audio or video source at a time through a single shared instance. Preparing releases
 * any earlier device, builds a new MediaPlayer and moves to PREPARING. The device's onPrepared
 * then moves it to PREPARED and, unless pause came first, straight on to STARTED. Pausing,
 * completion, errors, and stop or release lead to PAUSED, COMPLETE, ERROR or IDLE. The
 * TextureView's surface outlives devices and is handed to each new one, and every change reaches
 * the callback as an event on the main thread.
 */
package engine;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bratetia.player.IPlayerView;

import callback.PlayerCallback;

/**
 * The one playback engine of the app. It drives android.media.MediaPlayer (the decoding device)
 * through a small state machine, renders into a TextureView that it moves into the container of
 * the view being played, and reports every state change to one PlayerCallback on the main thread.
 */
public class PlayerEngine implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        TextureView.SurfaceTextureListener {

    private static final String TAG = "PlayerEngine";

    /** IDLE: nothing loaded (normal); the others follow the device. */
    public enum State { IDLE, PREPARING, PREPARED, STARTED, PAUSED, COMPLETE, ERROR }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built engine.
     */
    private static volatile PlayerEngine instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null while IDLE. Each prepare makes a new one, and listener calls from an older one are
     * ignored by identity checks.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Made once and kept across sources; it is only moved between containers.
     */
    private TextureView renderView;
    /**
     * Lives as long as the texture, not the device, so prepare can hand it to every new device.
     */
    private Surface surface;
    /**
     * One listener at a time; setCallback replaces the previous one.
     */
    private PlayerCallback callback;
    private State state = State.IDLE;
    /**
     * True between the device's buffering start and end infos, and cleared by release, completion
     * and errors.
     */
    private boolean buffering;
    /**
     * muted overrides volume without losing it: with volume 0.5, mute sends 0 and unmute sends 0.5
     * again.
     */
    private boolean muted;
    private float volume = 1f;
    /**
     * The percent of the source buffered, 0-100, reset on every prepare and release.
     */
    private int bufferPercent;
    private int cache;
    /**
     * Set by every prepare and by start during PREPARING, and cleared by pause during PREPARING;
     * onPrepared starts playback only when it is set.
     */
    private boolean startWhenPrepared;
    /**
     * The application context and the last source are kept so resume can reopen the source after
     * an error without holding on to an activity.
     */
    private Context context;
    private String url;
    private Uri uri;
    private boolean looping;

    private PlayerEngine() {
    }

    public static PlayerEngine getInstance() {
        if (instance == null) {
            synchronized (PlayerEngine.class) {
                if (instance == null) {
                    instance = new PlayerEngine();
                }
            }
        }
        return instance;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /** Cache size in bytes for network sources; 0 leaves caching to the device. */
    public void setCache(int cache) {
        this.cache = cache;
    }

    public int getCache() {
        return cache;
    }

    public void prepareUrl(Context context, ViewGroup container, String url, boolean autoPlay, boolean isLooping,
                           int scaleType, int speed, boolean isVideo) {
        // Only a video passes its container on; for audio, attachContainer gets null and leaves
        // the render view where it already is.
        prepare(context, isVideo ? container : null, url, null, isLooping);
    }

    public void prepareUri(Context context, ViewGroup container, Uri uri, boolean autoPlay, boolean isLooping,
                           int scaleType, int speed) {
        prepare(context, container, null, uri, isLooping);
    }

    /**
     * Drops any earlier source, then loads the new one asynchronously; playback starts as soon as
     * the device reports it prepared. A source the device refuses ends in the error state.
     */
    private void prepare(Context context, ViewGroup container, String url, Uri uri, boolean looping) {
        // Releasing first sets the old device to null, so its late callbacks fail the identity
        // checks, and passes through IDLE.
        releaseDevice();
        this.context = context.getApplicationContext();
        this.url = url;
        this.uri = uri;
        this.looping = looping;
        // The render view is placed before the device exists. If its surface is already available
        // it is handed over below; otherwise onSurfaceTextureAvailable does it later.
        attachContainer(container);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setLooping(looping);
        // Carries an earlier mute or volume over to the new device.
        applyVolume();
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        startWhenPrepared = true;
        bufferPercent = 0;
        // The state changes before notify, so the callback already sees PREPARING.
        setState(State.PREPARING);
        notify(Event.PREPARE);
        try {
            if (uri != null) {
                mediaPlayer.setDataSource(this.context, uri);
            } else {
                mediaPlayer.setDataSource(url);
            }
            // Returns at once; onPrepared or onError follows later from the device.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + (uri != null ? uri : url), e);
            // A refused source ends in ERROR with url and uri kept, so resume can try it again.
            fail();
        }
    }

    /**
     * Moves the render view into the given container (first child, matching its size); a null
     * container, as for audio, leaves the render view detached.
     */
    public void attachContainer(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Created on the first container with this engine as its listener, so its surface reaches
        // the device.
        if (renderView == null) {
            renderView = new TextureView(container.getContext());
            renderView.setSurfaceTextureListener(this);
        }
        ViewParent parent = renderView.getParent();
        if (parent == container) {
            return;
        }
        // A view can have only one parent, so it leaves the old container first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(renderView);
        }
        // Index 0 draws it beneath the container's other children.
        container.addView(renderView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextureView getRenderView() {
        return renderView;
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        // While preparing, the start is only remembered, and onPrepared calls start again; IDLE,
        // STARTED and ERROR are ignored.
        if (state == State.PREPARING) {
            startWhenPrepared = true;
        } else if (state == State.PREPARED || state == State.PAUSED || state == State.COMPLETE) {
            mediaPlayer.start();
            setState(State.STARTED);
            notify(Event.START);
        }
    }

    /**
     * Continues from pause, plays again from a completed end, and opens the same source again
     * after an error.
     */
    public void resume() {
        if (state == State.ERROR && (url != null || uri != null) && context != null) {
            // Reopens into the render view's current parent, so the video comes back where it was
            // shown.
            ViewGroup container = renderView != null && renderView.getParent() instanceof ViewGroup
                    ? (ViewGroup) renderView.getParent() : null;
            prepare(context, container, url, uri, looping);
        } else if (state == State.COMPLETE) {
            mediaPlayer.seekTo(0);
            start();
        } else {
            start();
        }
    }

    public void pause() {
        if (state == State.PREPARING) {
            // Pausing while preparing only cancels the automatic start, so the source stops at
            // PREPARED once it is ready.
            startWhenPrepared = false;
        } else if (state == State.STARTED) {
            mediaPlayer.pause();
            setState(State.PAUSED);
            notify(Event.PAUSE);
        }
    }

    /** Stops playback and drops the source; the engine is back to normal. */
    public void stop() {
        // NORMAL is sent only when a device existed, while release() goes to IDLE without any
        // event.
        if (mediaPlayer != null) {
            releaseDevice();
            notify(Event.NORMAL);
        }
    }

    public void release() {
        releaseDevice();
    }

    private void releaseDevice() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // Cleared before reset and release so that callbacks still arriving from this device
            // fail the identity checks.
            mediaPlayer = null;
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // a device already in its end state needs only release
            }
            player.release();
        }
        buffering = false;
        bufferPercent = 0;
        setState(State.IDLE);
    }

    public void seekTo(long position) {
        // Seeks only in states where the device has a position; in other states the seek is
        // dropped, not remembered.
        if (mediaPlayer != null && (state == State.PREPARED || state == State.STARTED
                || state == State.PAUSED || state == State.COMPLETE)) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public void mute() {
        muted = true;
        applyVolume();
    }

    public void unmute() {
        muted = false;
        applyVolume();
    }

    public boolean isMuted() {
        return muted;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float v = muted ? 0f : volume;
            mediaPlayer.setVolume(v, v);
        }
    }

    /** Playback speed as a rate, 1 being normal; 0 or less is ignored. */
    public void setSpeed(float speed) {
        // Applied only while STARTED, for example 1.5 for one and a half times; in any other state
        // the request is dropped.
        if (mediaPlayer != null && speed > 0 && state == State.STARTED) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    public long getDuration() {
        // Gives 0 where the device has no duration yet, or no device at all.
        if (mediaPlayer == null || state == State.IDLE || state == State.PREPARING || state == State.ERROR) {
            return 0L;
        }
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        if (mediaPlayer == null || state == State.IDLE || state == State.PREPARING || state == State.ERROR) {
            return 0L;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public int getBufferProgress() {
        return bufferPercent;
    }

    public int getMaxBufferProgress() {
        return 100;
    }

    public State getState() {
        return state;
    }

    public boolean isIdle(IPlayerView view) {
        return state == State.IDLE;
    }

    public boolean isPreparing(IPlayerView view) {
        return state == State.PREPARING;
    }

    public boolean isPlaying(IPlayerView view) {
        // Playing means started and not stalled for buffering.
        return state == State.STARTED && !buffering;
    }

    public boolean isStarted(IPlayerView view) {
        return state == State.STARTED;
    }

    public boolean isPaused(IPlayerView view) {
        return state == State.PAUSED;
    }

    public boolean isBuffering(IPlayerView view) {
        // A buffering flag left over in PAUSED or another state reads as false.
        return buffering && (state == State.STARTED || state == State.PREPARED);
    }

    public boolean isComplete(IPlayerView view) {
        return state == State.COMPLETE;
    }

    public boolean isError(IPlayerView view) {
        return state == State.ERROR;
    }

    /** Nothing is loaded, or the source ended or failed. */
    public boolean isStopped(IPlayerView view) {
        return state == State.IDLE || state == State.COMPLETE || state == State.ERROR;
    }

    private void setState(State state) {
        this.state = state;
    }

    private void fail() {
        buffering = false;
        setState(State.ERROR);
        notify(Event.ERROR);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores a device that an earlier prepare already released.
        if (mp != mediaPlayer) {
            return;
        }
        setState(State.PREPARED);
        notify(Event.PREPARE_END);
        // PREPARE_END goes out before start's START event.
        if (startWhenPrepared) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // An errored source stays in ERROR rather than turning COMPLETE.
        if (mp != mediaPlayer || state == State.ERROR) {
            return;
        }
        buffering = false;
        setState(State.COMPLETE);
        notify(Event.COMPLETE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mediaPlayer) {
            Log.w(TAG, "device error " + what + "/" + extra);
            fail();
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) {
            return false;
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            buffering = true;
            notify(Event.BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            buffering = false;
            notify(Event.BUFFER_END);
        }
        // Every info from the current device counts as handled, not only the buffering ones.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mp == mediaPlayer) {
            bufferPercent = percent;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Kept in a field so that devices created later get the same surface.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The device lets go of the surface before the surface is released. Returning true lets
        // the TextureView release the SurfaceTexture itself.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * Each event maps to one PlayerCallback method, and NORMAL falls to the default branch.
     */
    private enum Event { PREPARE, PREPARE_END, START, PAUSE, BUFFERING, BUFFER_END, COMPLETE, ERROR, NORMAL }

    /** Callbacks always reach the views on the main thread. */
    private void notify(Event event) {
        // On the main thread the callback runs at once; from other threads the event is posted and
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler.post(() -> dispatch(event));
        }
    }

    private void dispatch(Event event) {
        // Read once per event, so a posted event goes to whichever callback is set when it runs,
        // not when it was posted.
        PlayerCallback cb = callback;
        if (cb == null) {
            return;
        }
        switch (event) {
            case PREPARE:
                cb.onPrepare();
                break;
            case PREPARE_END:
                cb.onPrepareEnd();
                break;
            case START:
                cb.onStart();
                break;
            case PAUSE:
                cb.onPause();
                break;
            case BUFFERING:
                cb.onBuffering();
                break;
            case BUFFER_END:
                cb.onBufferEnd();
                break;
            case COMPLETE:
                cb.onComplete();
                break;
            case ERROR:
                cb.onError();
                break;
            default:
                cb.onNormal();
                break;
        }
    }
}
