package com.bradelix.media;

import android.media.MediaPlayer;

/**
 * Stands in for the AR engine's audio player (not in the tree): one shared Android MediaPlayer
 * that music widgets listen to, prepared from a URL or file.
 */
public final class AudioEngine {
    private static MediaPlayer player;

    private AudioEngine() {
    }

    public static synchronized MediaPlayer getMediaPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }

    public static synchronized void prepareAsync(String source) {
        MediaPlayer p = getMediaPlayer();
        try {
            p.reset();
            p.setDataSource(source);
            p.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
