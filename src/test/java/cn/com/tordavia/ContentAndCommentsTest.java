package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import org.robolectric.shadows.ShadowToast;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.whb.ui.CommentsActivity;
import cn.com.tordavia.whb.ui.ContentActivity;
import stubs.server.StubServer;

/** An article loads from its address; a comment's page shows the comment and its replies. */
@RunWith(RobolectricTestRunner.class)
public class ContentAndCommentsTest {
    private static void waitFor(TestApi api, int n) throws InterruptedException {
        for (int i = 0; i < 100 && api.requests.size() < n; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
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
            waitFor(api, 2);
            assertEquals("读者", ((TextView) comments.findViewById(R.id.tv_name)).getText().toString());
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
            new java.net.URL(server.baseUrl() + "content/addComment.action?contentId=1001&comment=%E5%A5%BD&token=" + token).openStream().close();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"commentId\":(\\d+),\"contId\":1001").matcher(server.stateJson());
            assertTrue(m.find());
            Intent c = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                    .putExtra("contentId", 1001).putExtra("commentId", Integer.parseInt(m.group(1))).putExtra("prase", false);
            CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, c).setup().get();
            TextView name = comments.findViewById(R.id.tv_name);
            for (int i = 0; i < 100 && name.length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("测试用户", name.getText().toString());
            assertTrue(Screen.tap(comments.findViewById(R.id.et_comment_content)));
            ((android.widget.EditText) comments.findViewById(R.id.et_comment)).setText("同意");
            assertTrue(Screen.tap(comments.findViewById(R.id.tv_send)));
            for (int i = 0; i < 100 && !"评论成功，等待审核！".equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(server.stateJson().contains("\"content\":\"同意\",\"quoteId\":" + m.group(1)));
            assertTrue(Screen.tap(comments.findViewById(R.id.praisell)));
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
}
