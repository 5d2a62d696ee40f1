/*
 * Checks both results of the feedback screen's submit. With no type chosen, a toast asks for one.
 * With typeId set by reflection, the same tap sends a request that TestApi records, and its
 * decoded query must carry the content and the type.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.net.URLDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.whb.ui.FeedbackActivity;

/** Feedback asks for its type, then sends the text and the contact to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void sendsTheFeedback() throws Exception {
        try (TestApi api = new TestApi()) {
            FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.et_contact)).setText("13800138000");
            ((EditText) a.findViewById(R.id.et_content)).setText("字太小了");
            assertTrue(Screen.tap(a.findViewById(R.id.tv_feedback_submit)));
            // The toast goes through the main looper, so the looper is idled before the latest
            // toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未选择问题类型", ShadowToast.getTextOfLatestToast());

            // typeId is private. Setting it directly skips the type picker, and 4 is the value the
            // request is then expected to carry.
            Field type = FeedbackActivity.class.getDeclaredField("typeId");
            type.setAccessible(true);
            type.setInt(a, 4);
            assertTrue(Screen.tap(a.findViewById(R.id.tv_feedback_submit)));
            // Waits up to about five seconds for TestApi to record the request. The looper is not
            // idled here, because only the server's record is read.
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
            }
            // Decoded so the Chinese content can be compared as written, not percent-encoded.
            String sent = URLDecoder.decode(api.requests.get(0), "UTF-8");
            assertTrue(sent, sent.startsWith("/api/user/submitUserFeedback.action?"));
            assertTrue(sent, sent.contains("content=字太小了") && sent.contains("typeId=4"));
        }
    }
}
