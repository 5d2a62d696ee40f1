package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.ui.LoadingActivity;
import cn.com.tordavia.whb.ui.MainActivity;

/** The loading screen loads the server's config, then goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Test
    public void loadsConfigThenOpensMain() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("getConfigV2.action", "{\"result\":0,\"splash\":{\"type\":1,\"adTime\":0},"
                    + "\"channels\":[{\"id\":7,\"name\":\"要闻\"}],\"sysPara\":{}}");
            SpfUtils.saveInt(RuntimeEnvironment.getApplication(), "sp_key_privacy", 1);
            ActivityController<LoadingActivity> c = Robolectric.buildActivity(LoadingActivity.class).setup();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(c.get()).getNextStartedActivity();
            }
            assertNotNull("main screen started", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("要闻", AppContext.getInstance().getConfig().getChannels().get(1).getName());
            assertTrue(api.requests.get(0).contains("version=738"));
        }
    }
}
