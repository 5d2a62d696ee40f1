/*
 * Declares one callback per audio play state, each given the view of type T whose state changed,
 * so one listener can serve several views.
 */
package callback;

/**
 * State listener of the audio views: PPAudioView.notifyPlayCallback calls one method per state.
 */
public interface PlayerListener<T> {

    void onPlayBefore(T view);

    void onPlayPrepare(T view);

    void onPlayStart(T view);

    void onPlayBuffer(T view);

    void onPlayPause(T view);

    void onPlayComplete(T view);

    void onPlayError(T view);

    void onPlayReset(T view);

    void onPlayNormal(T view);
}
