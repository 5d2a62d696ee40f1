package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.quavanix.ebook.R;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.LoginContext;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.ui.user.IntergralShopActivity;
import cn.com.tordavia.whb.ui.user.MyCollectionListActivity;
import cn.com.tordavia.whb.ui.user.MyIntergralActivity;

/** A signed-in user's collections list what the server keeps; the points page opens the points address of the config,
 * and its shop button the points shop with the session's token. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsAndPointsTest {
    @Test
    public void collectionsListAndPointsPageOpens() throws Exception {
        try (TestApi api = new TestApi()) {
            UserBean user = new UserBean();
            user.setScore(30);
            Field login = AppContext.class.getDeclaredField("loginContext");
            login.setAccessible(true);
            login.set(null, new LoginContext(null, user, "tok7", null, true));

            api.reply("findFaverates.action", "{\"result\":0,\"dataList\":[{\"viewType\":1},{\"viewType\":1}]}");
            MyCollectionListActivity c = Robolectric.buildActivity(MyCollectionListActivity.class).setup().get();
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(api.requests.get(0).contains("token=tok7"));
            assertEquals(2, ((RecyclerView) c.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            AppContext.getInstance().setConfig(JsonUtils.parseObject("{\"sysPara\":{\"scoreUrl\":\"http://127.0.0.1/score\",\"mallUrl\":\"http://127.0.0.1/mall\"}}", ConfigEntity.class));
            MyIntergralActivity p = Robolectric.buildActivity(MyIntergralActivity.class).setup().get();
            WebView web = AdvertTest.findWeb(p.getWindow().getDecorView());
            assertEquals("http://127.0.0.1/score", shadowOf(web).getLastLoadedUrl());

            p.findViewById(R.id.activity_my_intergral_btn).performClick();
            android.content.Intent shop = shadowOf(p).getNextStartedActivity();
            IntergralShopActivity s = Robolectric.buildActivity(IntergralShopActivity.class, shop).setup().get();
            String mall = shadowOf(AdvertTest.findWeb(s.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(mall, mall.startsWith("http://127.0.0.1/mall?token=tok7&_dc="));
            login.set(null, null);
        }
    }
}
