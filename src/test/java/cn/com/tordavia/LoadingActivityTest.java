package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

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
import com.quavanix.ebook.R;
import stubs.server.StubServer;

/** The loading screen loads the server's config, then goes on to the main screen, whose home shows the config's channels. */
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

    /** The same start against the stand-in server (stubs/server): the home's tabs are its channels after the app's own home tab. */
    @Test
    public void opensMainWithTheStubServersChannels() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            SpfUtils.saveInt(RuntimeEnvironment.getApplication(), "sp_key_privacy", 1);
            ActivityController<LoadingActivity> c = Robolectric.buildActivity(LoadingActivity.class).setup();
            Intent next = null;
            for (int i = 0; i < 100 && (next == null || AppContext.getInstance().getConfigVideo() == null); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = next != null ? next : shadowOf(c.get()).getNextStartedActivity();
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> tabs = new ArrayList<>();
            texts(main.findViewById(R.id.magic_indicator1), tabs);
            assertEquals(List.of("首页", "要闻", "本地", "财经", "科技", "文化", "体育", "视频", "图集", "直播"), tabs);
        } finally {
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
