/*
 * Declares the playback states as callbacks with no parameters, so a receiver learns only which
 * transition happened, not which media or position it concerns.
 */
package callback;

/**
 * Playback events that the player engine sends to MediaPlayerManager, and that the manager passes
 * on to the current player view and to PlayerEventDispatcher.
 */
public interface PlayerCallback {

    void onBufferEnd();

    void onBuffering();

    void onComplete();

    void onError();

    void onNormal();

    void onPause();

    void onPrepare();

    void onPrepareEnd();

    void onStart();
}
