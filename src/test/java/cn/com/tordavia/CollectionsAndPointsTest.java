/*
 * Robolectric tests of a signed-in user's collections, points page, points shop and daily sign.
 * Some run against a TestApi that answers named actions with set JSON and records each request
 * string. Others run against a StubServer that keeps state between calls. The TestApi tests set up
 * the session by reflection or through LoginActivityTest.serveLogin and loginVerify, and build
 * each activity from the intent the previous screen started. The StubServer tests set the
 * tordavia.api system property to the server's base URL, then log out, clear it and stop the
 * server in finally. Asynchronous results are awaited by polling with the main looper idled.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.LoginContext;
import cn.com.tordavia.android.base.entity.UserBean;
import cn.com.tordavia.android.ui.frags.MineFragment;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.ui.DefaultWebViewActivity;
import cn.com.tordavia.whb.ui.SignActivity;
import cn.com.tordavia.whb.ui.SignShareDialog;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.ui.user.IntergralShopActivity;
import cn.com.tordavia.whb.ui.user.MyCollectionListActivity;
import cn.com.tordavia.whb.ui.user.MyIntergralActivity;
import stubs.server.StubServer;

/** A signed-in user's collections list what the server keeps; the points page opens the points address of the config,
 * and its shop button the points shop with the session's token. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsAndPointsTest {
    @Test
    public void collectionsListAndPointsPageOpens() throws Exception {
        try (TestApi api = new TestApi()) {
            UserBean user = new UserBean();
            user.setScore(30);
            // The static loginContext field is set by reflection, giving a session with token tok7
            // and a score of 30 without any login request.
            Field login = AppContext.class.getDeclaredField("loginContext");
            login.setAccessible(true);
            login.set(null, new LoginContext(null, user, "tok7", null, true));

            // Two entries of view type 1, so the list is expected to hold two items.
            api.reply("findFaverates.action", "{\"result\":0,\"dataList\":[{\"viewType\":1},{\"viewType\":1}]}");
            MyCollectionListActivity c = Robolectric.buildActivity(MyCollectionListActivity.class).setup().get();
            // Waits up to 100 × 50 ms, 5 s, for the list's request to be recorded; settle then
            // lets the reply reach the list.
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            UiTestSupport.settle();
            // The request carries the token of the session set above.
            assertTrue(api.requests.get(0).contains("token=tok7"));
            assertEquals(2, ((RecyclerView) c.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

            // Set before the points activity is built, so whatever it reads at setup comes from
            // this JSON.
            AppContext.getInstance().setConfig(JsonUtils.parseObject("{\"sysPara\":{\"scoreUrl\":\"http://127.0.0.1/score\",\"mallUrl\":\"http://127.0.0.1/mall\"}}", ConfigEntity.class));
            MyIntergralActivity p = Robolectric.buildActivity(MyIntergralActivity.class).setup().get();
            WebView web = AdvertTest.findWeb(p.getWindow().getDecorView());
            assertEquals("http://127.0.0.1/score", shadowOf(web).getLastLoadedUrl());

            assertTrue(Screen.tap(p.findViewById(R.id.activity_my_intergral_btn)));
            // The intent the shop button started is used to build the shop activity.
            android.content.Intent shop = shadowOf(p).getNextStartedActivity();
            IntergralShopActivity s = Robolectric.buildActivity(IntergralShopActivity.class, shop).setup().get();
            String mall = shadowOf(AdvertTest.findWeb(s.getWindow().getDecorView())).getLastLoadedUrl();
            // Only the prefix is compared, since the test does not fix the _dc value after it.
            assertTrue(mall, mall.startsWith("http://127.0.0.1/mall?token=tok7&_dc="));
            // Clears the session so later tests do not see it.
            login.set(null, null);
        }
    }

    /** The mine tab's sign-in opens the week's signs and score; signing in posts a sign (type 1) and shows its points. */
    @Test
    public void signInFromTheMineTab() throws Exception {
        try (TestApi api = new TestApi()) {
            // Registers the login replies; the token tok0 checked at the end comes from this
            // login.
            LoginActivityTest.serveLogin(api);
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            // Now minus 86 400 000 ms, formatted yyyy-MM-dd, so the sign list holds one sign from
            // the day before and none from today.
            String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            // signFlag false, a streak of 2 and 30 points: the screen should show 2 and "30 >".
            api.reply("mySigns.action", "{\"result\":0,\"data\":{\"signFlag\":false,\"myTotalScore\":30,\"signDay\":2,"
                    + "\"signsList\":[{\"signTime\":\"" + yesterday + " 08:00:00\"}]}}");
            api.reply("trackware.action", "{\"result\":0,\"trackware\":{\"score\":5,\"message\":\"签到成功 +5\"}}");
            MineFragment mine = MainActivityTest.mine(api);
            assertTrue(Screen.tap(mine.getView().findViewById(R.id.sign_in)));
            SignActivity s = Robolectric.buildActivity(SignActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
            TextView streak = s.findViewById(R.id.continuous_sign);
            // Polls up to 5 s until the streak shows 2, idling the main looper each pass so posted
            // UI updates run.
            for (int i = 0; i < 100 && !"2".contentEquals(streak.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("30 >", ((TextView) s.findViewById(R.id.myscore)).getText().toString());
            assertTrue(Screen.tap(s.findViewById(R.id.sign_button)));
            // Signing raises the streak from 2 to 3; the loop waits for it.
            for (int i = 0; i < 100 && !"3".contentEquals(streak.getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The last recorded request is the sign: the trackware action with type 1 and the
            // login token.
            String sent = api.requests.get(api.requests.size() - 1);
            assertTrue(sent, sent.startsWith("/api/content/trackware.action?") && sent.contains("type=1") && sent.contains("token=tok0"));
            assertEquals("签到成功 +5", ShadowToast.getTextOfLatestToast());
            assertEquals("3", streak.getText().toString());
            // Once signed, the button is disabled.
            assertFalse(s.findViewById(R.id.sign_button).isEnabled());
            AppContext.getInstance().logout();
        }
    }

    /** The same sign against the stand-in server (stubs/server): it signs the user in, keeps the sign and its points. */
    @Test
    public void signInFromTheMineTabOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            // No TestApi is in use here, so mine gets null.
            MineFragment mine = MainActivityTest.mine(null);
            assertTrue(Screen.tap(mine.getView().findViewById(R.id.sign_in)));
            android.content.Intent open = shadowOf(mine.getActivity()).getNextStartedActivity();
            SignActivity s = Robolectric.buildActivity(SignActivity.class, open).setup().get();
            // A new user on the server starts with 0 points.
            shows(s.findViewById(R.id.myscore), "0 >");
            assertTrue(Screen.tap(s.findViewById(R.id.sign_button)));
            shows(s.findViewById(R.id.continuous_sign), "1");
            assertEquals("签到成功 +5", ShadowToast.getTextOfLatestToast());

            // A second sign screen from the same intent reloads from the server: 0 + 5 = 5 points,
            // a streak of 1, and the button disabled since today is signed.
            SignActivity again = Robolectric.buildActivity(SignActivity.class, open).setup().get();
            shows(again.findViewById(R.id.myscore), "5 >");
            assertEquals("1", ((TextView) again.findViewById(R.id.continuous_sign)).getText().toString());
            assertFalse(again.findViewById(R.id.sign_button).isEnabled());
        } finally {
            AppContext.getInstance().logout();
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /** The sign screen's shop opens the shop address the server signed for the user; its share shows the server's share card. */
    @Test
    public void signScreensShopAndShareOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            MineFragment mine = MainActivityTest.mine(null);
            assertTrue(Screen.tap(mine.getView().findViewById(R.id.sign_in)));
            SignActivity s = Robolectric.buildActivity(SignActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
            shows(s.findViewById(R.id.myscore), "0 >");
            assertTrue(Screen.tap(s.findViewById(R.id.shop)));
            android.content.Intent web = null;
            // The shop intent is not started at once, so the loop polls up to 5 s for it, idling
            // the main looper each pass.
            for (int i = 0; i < 100 && web == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                web = shadowOf(s).getNextStartedActivity();
            }
            // The link is the server's mall page with the user's wx id and the new user's score of
            // 0.
            assertEquals(server.baseUrl() + "stub/h5/mall?userId=" + AppContext.getLoginUser().getWxId() + "&score=0", web.getStringExtra("link"));
            DefaultWebViewActivity shop = Robolectric.buildActivity(DefaultWebViewActivity.class, web).setup().get();
            // The web activity loads exactly the link it was given.
            assertEquals(web.getStringExtra("link"), shadowOf(AdvertTest.findWeb(shop.getWindow().getDecorView())).getLastLoadedUrl());

            assertTrue(Screen.tap(s.findViewById(R.id.share)));
            SignShareDialog share = Robolectric.buildActivity(SignShareDialog.class, shadowOf(s).getNextStartedActivity()).setup().get();
            // The card's title counts 0 days, matching the unsigned user.
            assertEquals("我已连续签到0天", ((TextView) share.findViewById(R.id.title)).getText().toString());
            // The first share button gets no click listener, since the assertion message states
            // its app is not installed.
            assertFalse("WeChat is not installed", share.findViewById(R.id.share_to_wechat_btn).hasOnClickListeners());
            // The short-message button copies the server's download address and shows a toast.
            assertTrue(Screen.tap(share.findViewById(R.id.share_to_shortmessage_btn)));
            assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
            android.content.ClipboardManager clip = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertEquals(server.baseUrl() + "stub/h5/download", clip.getText().toString());
        } finally {
            AppContext.getInstance().logout();
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /**
     * Polls up to 100 × 50 ms, idling the main looper each pass, then asserts the text, so a
     * timeout fails showing the actual text.
     */
    private static void shows(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }
}
