package cn.com.tordavia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.frags.HomePageFragment;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;
import cn.com.tordavia.whb.ui.MainActivity;

/** The main screen opens on the home page with the channels of the server's config. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnTheHomeChannels() throws Exception {
        try (TestApi api = new TestApi()) {
            AppContext.getInstance().setConfig(JsonUtils.parseObject("{\"result\":0,\"channels\":[{\"id\":0},"
                    + "{\"id\":7,\"name\":\"要闻\"},{\"id\":8,\"name\":\"文化\"}],\"sysPara\":{}}", ConfigEntity.class));
            AppContext.getInstance().setConfigVideo(JsonUtils.parseObject("{\"result\":0,\"videoChannel\":9,"
                    + "\"channels\":[{\"id\":9,\"name\":\"视频\"}]}", ConfigVideoEntity.class));
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            boolean home = false;
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                home |= f instanceof HomePageFragment;
            }
            assertTrue("home page shown", home);
        }
    }
}
