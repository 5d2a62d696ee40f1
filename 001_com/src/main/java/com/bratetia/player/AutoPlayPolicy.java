/*
 * Lets the manager ask whether autoplay is allowed, and whether a mobile-data warning blocks
 * playback.
 */
package com.bratetia.player;

public interface AutoPlayPolicy {
    boolean interceptWarn(IPlayerView playerView);

    boolean isAutoPlayClosed();

    boolean canAutoPlay();
}
