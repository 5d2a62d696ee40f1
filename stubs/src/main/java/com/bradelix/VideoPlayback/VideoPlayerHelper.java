/*
 * Wraps one Android MediaPlayer whose state lives in mCurrentState, which load, play, pause, stop
 * and unload set, as does the completion listener. load releases any earlier player and prepares
 * synchronously. The media type, full-screen flag and isEditor arguments are ignored, and
 * updateVideoData always returns 0.
 */
package com.bradelix.VideoPlayback;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for the AR engine's video-on-texture player (not in the tree): an Android MediaPlayer
 * with its state. No GL surface is made here, so it never plays on a texture.
 */
public class VideoPlayerHelper {
    public int mVideoTextureID = -1;
    public SurfaceTexture mSurfaceTexture;
    public final ReentrantLock mSurfaceTextureLock = new ReentrantLock();
    public MEDIA_STATE mCurrentState = MEDIA_STATE.NOT_READY;
    public MediaPlayer mMediaPlayer;
    public String mMovieUrl;

    public boolean init() {
        return true;
    }

    public boolean deinit() {
        unload();
        return true;
    }

    public boolean load(String url, MEDIA_TYPE type, boolean playImmediately, int seekPosition) {
        unload();
        mMovieUrl = url;
        if (url == null) {
            mCurrentState = MEDIA_STATE.ERROR;
            return false;
        }
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setOnCompletionListener(mp -> mCurrentState = MEDIA_STATE.REACHED_END);
            mMediaPlayer.prepare();
            mCurrentState = MEDIA_STATE.READY;
            if (playImmediately) {
                play(false, seekPosition);
            }
            return true;
        } catch (Exception e) {
            mCurrentState = MEDIA_STATE.ERROR;
            return false;
        }
    }

    public boolean unload() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCurrentState = MEDIA_STATE.NOT_READY;
        return true;
    }

    public boolean isPlayableOnTexture() {
        return mSurfaceTexture != null && mMediaPlayer != null;
    }

    public MEDIA_STATE getStatus() {
        return mCurrentState;
    }

    public int getVideoWidth() {
        return mMediaPlayer == null ? 1 : Math.max(1, mMediaPlayer.getVideoWidth());
    }

    public int getVideoHeight() {
        return mMediaPlayer == null ? 1 : Math.max(1, mMediaPlayer.getVideoHeight());
    }

    public boolean play(boolean fullScreen, int seekPosition) {
        if (mMediaPlayer == null) {
            return false;
        }
        if (seekPosition > 0) {
            mMediaPlayer.seekTo(seekPosition);
        }
        mMediaPlayer.start();
        mCurrentState = MEDIA_STATE.PLAYING;
        return true;
    }

    public boolean pause() {
        if (mMediaPlayer != null && mCurrentState == MEDIA_STATE.PLAYING) {
            mMediaPlayer.pause();
            mCurrentState = MEDIA_STATE.PAUSED;
        }
        return true;
    }

    public boolean stop() {
        if (mMediaPlayer != null && mCurrentState != MEDIA_STATE.NOT_READY) {
            mMediaPlayer.stop();
            mCurrentState = MEDIA_STATE.STOPPED;
        }
        return true;
    }

    public byte updateVideoData() {
        if (mSurfaceTexture != null) {
            mSurfaceTextureLock.lock();
            try {
                mSurfaceTexture.updateTexImage();
            } finally {
                mSurfaceTextureLock.unlock();
            }
        }
        return 0;
    }

    public boolean getSurfaceTextureTransformMatrix(float[] matrix) {
        if (mSurfaceTexture == null) {
            android.opengl.Matrix.setIdentityM(matrix, 0);
            return false;
        }
        mSurfaceTexture.getTransformMatrix(matrix);
        return true;
    }

    public void onDestroy(boolean isEditor) {
        deinit();
    }

    public String getUrl() {
        return mMovieUrl;
    }
}
