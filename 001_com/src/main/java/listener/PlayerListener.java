/*
 * Generic over the view type, so each callback receives the view whose player changed state; an
 * implementer must handle all nine states.
 */
package listener;

/**
 * State listener of the video views: PPVideoView.notifyPlayCallback calls one method per state.
 */
public interface PlayerListener<T> {

    void onBefore(T view);

    void onPrepare(T view);

    void onStart(T view);

    void onBuffer(T view);

    void onPause(T view);

    void onComplete(T view);

    void onError(T view);

    void onReset(T view);

    void onNormal(T view);
}
