package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.tordavia.whb.ui.LiveActivity;
import cn.com.tordavia.whb.ui.TopicActivity;

/** Live coverage and topics: each asks the server for its channel's page and lists what comes back. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    static ListView list(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private static int rows(Activity a, TestApi api, String path) throws InterruptedException {
        for (int i = 0; i < 100 && api.requests.stream().noneMatch(r -> r.contains(path)); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        ListView l = list(a.getWindow().getDecorView());
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    @Test
    public void liveAndTopicListTheirItems() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("findLiveContents.action", "{\"result\":0,\"dataList\":[{},{},{}]}");
            Intent live = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                    .putExtra("channelId", 11).putExtra("title", "两会直播");
            Activity l = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
            assertEquals(3, rows(l, api, "findLiveContents.action"));
            assertTrue(api.requests.get(0).contains("channelId=11"));

            api.reply("findTopicContents.action", "{\"result\":0,\"dataList\":[{\"viewType\":1},{\"viewType\":1}]}");
            Intent topic = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topicId", 21);
            Activity t = Robolectric.buildActivity(TopicActivity.class, topic).setup().get();
            assertEquals("the topic picture and two articles", 3, rows(t, api, "findTopicContents.action"));
        }
    }
}
