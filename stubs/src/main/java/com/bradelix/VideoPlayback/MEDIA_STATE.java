package com.bradelix.VideoPlayback;

/**
 * Stands in for the AR video player's states (the player is not in the tree); the numbers are the
 * ones ARVideo.setStatus reads back.
 */
public enum MEDIA_STATE {
    REACHED_END(0), PAUSED(1), STOPPED(2), PLAYING(3), READY(4), NOT_READY(5), ERROR(6);

    private final int type;

    MEDIA_STATE(int type) {
        this.type = type;
    }

    public int getNumericType() {
        return type;
    }
}
