/*
 * Each method receives the new value of one flag, not a toggle.
 */
package e6;

/**
 * Told how a player view changes: fullscreen, window focus, playing and buffering.
 */
public interface ViewStateListener {
    void onFullscreenChanged(boolean fullscreen);

    void onFocusChanged(boolean foreground);

    void onPlayChanged(boolean isPlaying);

    void onBufferingChanged(boolean buffering);
}
