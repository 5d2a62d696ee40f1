package com.bradelix.VideoPlayback;

/** Stands in for the AR video player's play modes (the player is not in the tree). */
public enum MEDIA_TYPE {
    ON_TEXTURE, FULLSCREEN, ON_TEXTURE_FULLSCREEN
}
