/*
 * Logging and the activity helpers: AppContext follows the activities (the current one is the
 * last resumed, none once it is destroyed), the toast helper shows its text, and Logger writes
 * its lines under their tags.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import app.AppContext;

import log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import toast.ToastUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppContextTest {

    @Test
    public void followsTheCurrentActivityAndLogs() {
        // AppContext is reached before the activities are built, ahead of all their lifecycle
        // calls.
        AppContext.getApp();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // The last activity set up is the current one.
        assertSame(second.get(), AppContext.currentActivity());
        second.pause().stop().destroy();
        // Destroying the current activity falls back to the one before it.
        assertSame(first.get(), AppContext.currentActivity());
        AppContext.exitApp();
        first.pause().stop().destroy();
        // After exitApp and the last activity's destroy, there is no current activity.
        assertNull(AppContext.currentActivity());

        ToastUtils.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        Logger.ShareLogger.log("switchToDetailPage", "forwardType:4");
        Logger.d("net", 42);
        // ShareLogger writes under the share tag and joins its two arguments with a colon and a
        // space; get(0) relies on this being the first line under that tag.
        assertEquals("switchToDetailPage: forwardType:4", ShadowLog.getLogsForTag("share").get(0).msg);
        // A number is logged as its decimal text.
        assertEquals("42", ShadowLog.getLogsForTag("net").get(0).msg);
    }
}
