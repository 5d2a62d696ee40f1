/*
 * Holds only a nested enum of player lifecycle states and declares no members of its own.
 */
package com.bratetia.player;

public abstract class IPPMediaPlayer {


    public enum State {
        NORMAL,
        PREPARE,
        START,
        PAUSE,
        ERROR,
        COMPLETE
    }
}
