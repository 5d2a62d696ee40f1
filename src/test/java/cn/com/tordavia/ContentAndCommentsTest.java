/*
 * Robolectric tests of the article screen and a comment's page. Most answer requests from a
 * TestApi keyed by action name, using waitFor to let a given number of requests through. One works
 * against a StubServer and reads its state JSON to find a comment id and to check the reply and
 * like it keeps. ContentActivity gets the article's address in its contentUrl extra;
 * CommentsActivity gets contentId and commentId extras. Web view events are called by hand on the
 * shadow's WebViewClient, and tests that sign in log out afterwards.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

import org.robolectric.shadows.ShadowToast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.whb.ui.CommentsActivity;
import cn.com.tordavia.whb.ui.ContentActivity;
import stubs.server.StubServer;

/** An article loads from its address and its share icon opens the share panel; a comment's page shows the comment and its replies. */
@RunWith(RobolectricTestRunner.class)
public class ContentAndCommentsTest {
    /**
     * Waits up to 100 × 50 ms until at least n requests, counted since the TestApi opened, are
     * recorded, then settles the UI; a timeout is left to the assertions after it.
     */
    private static void waitFor(TestApi api, int n) throws InterruptedException {
        for (int i = 0; i < 100 && api.requests.size() < n; i++) {
            Thread.sleep(50);
        }
        UiTestSupport.settle();
    }

    @Test
    public void articleAndCommentLoad() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("article5.action", "{\"result\":0,\"contentId\":5,\"title\":\"非遗展开幕\",\"images\":[]}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                    .putExtra("contentUrl", api.url("article5.action"));
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, open).setup().get();
            waitFor(api, 1);
            assertEquals("非遗展开幕", content.getEntity().getTitle());

            api.reply("findCommentsById.action", "{\"result\":0,\"comment\":{\"commentId\":3,\"commentUserName\":\"读者\","
                    + "\"text\":\"好\",\"comments\":[{},{}]}}");
            Intent c = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                    .putExtra("contentId", 5).putExtra("commentId", 3);
            CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, c).setup().get();
            // Two, because the article's request was the first.
            waitFor(api, 2);
            // tv_name shows the reply's commentUserName.
            assertEquals("读者", ((TextView) comments.findViewById(R.id.tv_name)).getText().toString());
        }
    }

    /**
     * The article's share icon opens the bottom share panel (ShareBottomPop): its 复制链接 puts the
     * article's share address on the clipboard; its 分享图片 shows the article's card and turns into
     * the card's save.
     */
    @Test
    public void shareIconOpensThePanel() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("article6.action", "{\"result\":0,\"contentId\":6,\"title\":\"非遗展开幕\",\"descp\":\"非遗展今日开幕\","
                    + "\"mediaPath\":\"\",\"shareUrl\":\"http://app.example/share/6\",\"images\":[]}");
            Screen screen = new Screen();
            ContentActivity content = (ContentActivity) screen.open(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                    .putExtra("contentUrl", api.url("article6.action")));
            waitFor(api, 1);
            assertEquals("非遗展开幕", content.getEntity().getTitle());
            // The article's page has loaded in its web view, as the device's web view reports it.
            WebView web = content.findViewById(R.id.web_view);
            // Robolectric's WebView loads nothing, so the page-finished event is sent to the
            // activity's WebViewClient by hand.
            shadowOf(web).getWebViewClient().onPageFinished(web, "http://localhost");
            screen.settle(500, 3000);

            assertTrue(screen.tap("@id/iv_share"));
            // The texts on screen must include every label of the share panel.
            assertTrue(screen.texts().toString(), screen.texts().containsAll(java.util.Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "微博", "微信收藏", "复制链接", "取消")));
            assertTrue(screen.tap("复制链接"));
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copying puts the reply's shareUrl on the clipboard.
            assertEquals("http://app.example/share/6", clipboard.getText().toString());
            assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());

            // The label is read from resources so the tap matches the app's own text.
            String shareImage = RuntimeEnvironment.getApplication().getString(R.string.label_img_share);
            assertTrue(screen.tap(shareImage));
            // The first window is the share panel, which holds the card.
            View card = screen.windows().get(0).findViewById(R.id.cl_img);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(screen.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.label_save_img)));
            // The card shows the article's descp.
            assertTrue(screen.texts().contains("非遗展今日开幕"));
            assertTrue(screen.tap("取消"));
            // Cancel hides the card as INVISIBLE, not GONE.
            assertEquals(View.INVISIBLE, card.getVisibility());
        }
    }

    /**
     * A club article keeps a link to the club's own site in its page, signed in to the club; a link
     * to another site opens in the browser, without the club's session.
     */
    @Test
    public void clubArticleOpensOtherSitesInTheBrowser() throws Exception {
        try (TestApi api = new TestApi()) {
            LoginActivityTest.serveLogin(api);
            api.reply("applogin", "{\"result\":0,\"token\":\"club1\"}");
            api.reply("article8.action", "{\"result\":0,\"contentId\":8,\"title\":\"会员活动\",\"images\":[]}");
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            // Requests made so far by the login; waitFor then waits for exactly one more, the
            // article.
            int requests = api.requests.size();
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                    .putExtra("contentUrl", api.url("article8.action")).putExtra("isClub", 1);
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, open).setup().get();
            waitFor(api, requests + 1);
            WebView web = content.findViewById(R.id.web_view);

            // A link to another site starts a VIEW intent with that exact address instead of
            // loading it in the page.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.other.example/1");
            Intent browser = shadowOf(content).getNextStartedActivity();
            assertNotNull(browser);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://news.other.example/1", browser.getDataString());

            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://members.example/event/1");
            // A link on the club's site loads in the web view; the loop idles the main looper
            // until that load shows.
            for (int i = 0; i < 100 && !"http://members.example/event/1".equals(shadowOf(web).getLastLoadedUrl()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("http://members.example/event/1", shadowOf(web).getLastLoadedUrl());
            // The club address carries AppContext's cookie; the other site has none.
            assertEquals(AppContext.getInstance().getCookie(), CookieManager.getInstance().getCookie("http://members.example/event/1"));
            assertNull(CookieManager.getInstance().getCookie("https://news.other.example/1"));
        } finally {
            AppContext.getInstance().logout();
        }
    }

    /** On the stand-in server: a comment's page, opened as the article's openComments opens it, sends a reply and a like, which the server keeps. */
    @Test
    public void replyAndLikeOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            assertTrue(AppContext.getInstance().loginVerify("13800138000", "123456", RuntimeEnvironment.getApplication().getAssets()));
            String token = AppContext.getInstance().getLoginToken();
            // The comment text is URL-encoded; opening and closing the stream sends the request
            // and drops the body.
            new java.net.URL(server.baseUrl() + "content/addComment.action?contentId=1001&comment=%E5%A5%BD&token=" + token).openStream().close();
            // The id is taken where a commentId is followed by contId 1001, the article just
            // commented on.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"commentId\":(\\d+),\"contId\":1001").matcher(server.stateJson());
            assertTrue(m.find());
            Intent c = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                    .putExtra("contentId", 1001).putExtra("commentId", Integer.parseInt(m.group(1))).putExtra("prase", false);
            CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, c).setup().get();
            TextView name = comments.findViewById(R.id.tv_name);
            // The name stays empty until the comment loads, so the loop polls for it.
            for (int i = 0; i < 100 && name.length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("测试用户", name.getText().toString());
            assertTrue(Screen.tap(comments.findViewById(R.id.et_comment_content)));
            ((android.widget.EditText) comments.findViewById(R.id.et_comment)).setText("同意");
            assertTrue(Screen.tap(comments.findViewById(R.id.tv_send)));
            // Waits for the send's toast, so the reply has been answered before the server state
            // is read.
            for (int i = 0; i < 100 && !"评论成功，等待审核！".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The server keeps the reply with quoteId set to the comment's id.
            assertTrue(server.stateJson().contains("\"content\":\"同意\",\"quoteId\":" + m.group(1)));
            assertTrue(Screen.tap(comments.findViewById(R.id.praisell)));
            // The count shows 1 at once, before the server has the like; the loop after it waits
            // for the server.
            assertEquals("1", ((TextView) comments.findViewById(R.id.tv_good_count)).getText().toString());
            for (int i = 0; i < 100 && !server.stateJson().contains("\"commentLikes\":{\"" + m.group(1) + "\":1}"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(server.stateJson(), server.stateJson().contains("\"commentLikes\":{\"" + m.group(1) + "\":1}"));
        } finally {
            AppContext.getInstance().logout();
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /** A volume key leaves the open comment box open; only back closes it. */
    @Test
    public void volumeKeyKeepsTheCommentBoxOpen() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("article7.action", "{\"result\":0,\"contentId\":7,\"title\":\"非遗展开幕\",\"images\":[]}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                    .putExtra("contentUrl", api.url("article7.action"));
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, open).setup().get();
            waitFor(api, 1);
            View box = content.findViewById(R.id.rl_commit);
            // The box is shown directly, not through the activity.
            box.setVisibility(View.VISIBLE);
            content.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertEquals(View.VISIBLE, box.getVisibility());
            // Back hides the box as GONE.
            content.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(View.GONE, box.getVisibility());
        }
    }
}
