/*
 * Keeps two weak references: the view last marked as playing, and the view paused for a focus
 * loss. markPlaying replaces the first and forgets the second. pauseTransient acts only on the
 * current playing view while it is started. resumeTransient resumes only the view it paused
 * itself, and only once.
 */
package monitor;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.MediaPlayerManager;

import java.lang.ref.WeakReference;

/**
 * Remembers the view that was last asked to play, and pauses it for a short focus loss (a call, a
 * notification sound) so it can go on afterwards; a view the user paused is never resumed here.
 */
public final class PlayerViewMonitor {
    /**
     * Weak references let a remembered view be garbage-collected; get() then returns null, and the
     * identity checks below fail.
     */
    private static WeakReference<IPlayerView> playing = new WeakReference<>(null);
    private static WeakReference<IPlayerView> pausedByFocus = new WeakReference<>(null);

    private PlayerViewMonitor() {
    }

    public static void markPlaying(IPlayerView view) {
        playing = new WeakReference<>(view);
        // A new play request forgets an earlier focus pause, so that view won't be resumed later.
        pausedByFocus.clear();
    }

    public static IPlayerView getPlaying() {
        return playing.get();
    }

    public static void pauseTransient(IPlayerView view) {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        if (view != null && view == playing.get() && manager.isStarted(view)) {
            manager.pause(view);
            pausedByFocus = new WeakReference<>(view);
        }
    }

    public static void resumeTransient(IPlayerView view) {
        // The reference is cleared before resuming, so a second focus gain does nothing.
        if (view != null && view == pausedByFocus.get()) {
            pausedByFocus.clear();
            MediaPlayerManager.getInstance().resume(view);
        }
    }
}
