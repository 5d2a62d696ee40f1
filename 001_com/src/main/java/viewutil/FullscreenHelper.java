/*
 * Asks PlayerHelper for the current player view. It enters full screen only when that view is a
 * PPVideoView that is not already full screen.
 */
package viewutil;

import android.content.Context;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;

import app.player.util.PlayerHelper;

/**
 * Puts the player that is playing now into full screen (nothing when no video player is current
 * or it is full screen already).
 */
public final class FullscreenHelper {
    private FullscreenHelper() {
    }

    public static void openFullscreen(Context context) {
        IPlayerView current = PlayerHelper.getCurrentPlayerView();
        if (current instanceof PPVideoView && !((PPVideoView) current).isFullscreen()) {
            ((PPVideoView) current).enterFullscreen();
        }
    }
}
