package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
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

import cn.com.tordavia.whb.ui.CommentsActivity;
import cn.com.tordavia.whb.ui.ContentActivity;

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
}
