package playback;

import com.bratetia.player.IPlayerView;

/**
 * A video player's state listener in the guide screen's terms. It is a listener.PlayerListener, so
 * it goes on a player through addPlayListener: the player's PREPARE, BUFFER and BEFORE (a start or
 * resume request) states arrive as onPrepared, onBuffering and onResume; start, pause, complete and
 * error keep their names; reset and normal are not passed on.
 */
public interface PlayerListener extends listener.PlayerListener<IPlayerView> {

    void onPrepared(IPlayerView view);

    void onBuffering(IPlayerView view);

    void onBufferEnd(IPlayerView view);

    void onResume(IPlayerView view);

    void onFullscreenExit(IPlayerView view);

    @Override
    default void onPrepare(IPlayerView view) {
        onPrepared(view);
    }

    @Override
    default void onBuffer(IPlayerView view) {
        onBuffering(view);
    }

    @Override
    default void onBefore(IPlayerView view) {
        onResume(view);
    }

    @Override
    default void onReset(IPlayerView view) {
    }

    @Override
    default void onNormal(IPlayerView view) {
    }
}
