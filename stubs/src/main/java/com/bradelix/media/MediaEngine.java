package com.bradelix.media;

import com.bradelix.VideoPlayback.MEDIA_TYPE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;

/** Stands in for the AR engine's media holder (not in the tree): the one video player. */
public final class MediaEngine {
    private static final MediaEngine INSTANCE = new MediaEngine();
    private VideoPlayerHelper videoPlayer = new VideoPlayerHelper();

    private MediaEngine() {
    }

    public static MediaEngine instance() {
        return INSTANCE;
    }

    public void initVideoPlayer() {
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayerHelper();
        }
        videoPlayer.init();
    }

    public VideoPlayerHelper getVideoPlayer() {
        if (videoPlayer == null) {
            initVideoPlayer();
        }
        return videoPlayer;
    }

    /** Loads the video (paused) for the next video widget. */
    public void load(String path) {
        getVideoPlayer().load(path, MEDIA_TYPE.ON_TEXTURE_FULLSCREEN, false, 0);
    }
}
