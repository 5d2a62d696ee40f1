/*
 * Keeps one MediaPlayer at a time behind a singleton. playUrl releases any previous player and
 * prepares a new one asynchronously. playWhenReady records whether play or pause was asked for
 * last, so a play() that arrives during preparation takes effect in onPrepared. The prepared flag
 * guards start and pause, which MediaPlayer rejects before preparation. stop releases the player
 * and resets both flags, and init sets the listener that completion is reported to.
 */
package cn.com.tordavia.whb.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * The one audio player of the listen-to-the-news window, over the platform's MediaPlayer: a url
 * is set, then played and paused; the listener is told when it has played to the end.
 */
public final class VoicePlayer {
    private static final VoicePlayer INSTANCE = new VoicePlayer();

    public interface VoicefinishListener {
        void finish();
    }

    private MediaPlayer player;
    private VoicefinishListener listener;
    private boolean prepared;
    private boolean playWhenReady;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    public void init(VoicefinishListener listener) {
        this.listener = listener;
    }

    /** Loads url (asynchronously); a play() before it is ready starts it once it is. */
    public void playUrl(String url) {
        // stop clears prepared and playWhenReady, so a play() made for the previous url doesn't
        // carry over to the new one.
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenReady) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing playWhenReady here makes isPlaying report false after the track ends.
                playWhenReady = false;
                if (listener != null) {
                    listener.finish();
                }
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // A bad url or wrong player state is only logged, and prepared stays false. play()
            // then just records the request, and nothing starts.
            Log.e("VoicePlayer", "cannot play " + url, e);
        }
    }

    public void play() {
        playWhenReady = true;
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** True while playing, or asked to play and still loading. */
    public boolean isPlaying() {
        // Before onPrepared the answer is the last play or pause request; after it, the answer is
        // the player's real state.
        return player != null && (prepared ? player.isPlaying() : playWhenReady);
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playWhenReady = false;
    }
}
