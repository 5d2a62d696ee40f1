/*
 * The player helpers: a screen goes full screen and back (window flag, "changed" answer), a
 * playing view keeps the screen on, back is not taken when no video is full screen or tiny, and
 * durations read as the player shows them.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.WindowManager;

import app.player.util.PlayerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerHelperTest {

    /**
     * Reads whether a flag is set in the activity's window attributes.
     */
    private static boolean has(Activity activity, int flag) {
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    @Test
    public void fullScreenKeepScreenOnAndDurations() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(PlayerHelper.enterFullScreen(activity));
        assertTrue(has(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN));
        // A second enter returns false because the screen is already full screen, so nothing
        // changed.
        assertFalse(PlayerHelper.enterFullScreen(activity));
        assertTrue(PlayerHelper.exitFullScreen(activity));
        assertFalse(has(activity, WindowManager.LayoutParams.FLAG_FULLSCREEN));

        View player = new View(activity);
        // The view is set as content first, so it is attached to the activity's window, whose
        // flags the keep-screen-on helpers change.
        activity.setContentView(player);
        PlayerHelper.enableKeepScreenOn(player);
        assertTrue(has(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        PlayerHelper.disableKeepScreenOn(player);
        assertFalse(has(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));

        // With no video full screen or tiny, back is not taken and the method returns false.
        assertFalse(PlayerHelper.handleBackPressed(activity));
        // 3,725,000 ms is 3725 s, that is 1 h 2 min 5 s, so the hours show before padded minutes
        // and seconds.
        assertEquals("1:02:05", PlayerHelper.formatDuration(3_725_000L));
        // 249,000 ms is 4 min 9 s; under an hour only minutes and seconds show, both as two
        // digits.
        assertEquals("04:09", PlayerHelper.formatDuration(249_000L));
    }
}
