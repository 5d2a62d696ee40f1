/*
 * Builds ColumnMoreListActivity for channel 31 against a TestApi reply of three entries, then
 * checks that the first request asks for page 1 and that the list holds three items.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.UiTestSupport;

import cn.com.tordavia.whb.ui.ColumnMoreListActivity;

/** A column's page asks for its channel's articles and lists them. */
@RunWith(RobolectricTestRunner.class)
public class ColumnMoreListActivityTest {
    @Test
    public void listsTheChannelsArticles() throws Exception {
        try (TestApi api = new TestApi()) {
            // Three entries of view type 2, each with one article, so three rows are expected.
            api.reply("findContentsV2.action", "{\"result\":0,\"dataList\":[{\"viewType\":2,\"list\":[{\"contentId\":1,\"title\":\"甲\"}]},{\"viewType\":2,\"list\":[{\"contentId\":2,\"title\":\"乙\"}]},{\"viewType\":2,\"list\":[{\"contentId\":3,\"title\":\"丙\"}]}]}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), ColumnMoreListActivity.class)
                    .putExtra("channelId", 31).putExtra("channelName", "非遗");
            ColumnMoreListActivity a = Robolectric.buildActivity(ColumnMoreListActivity.class, open).setup().get();
            // Each pass also moves the main looper 200 ms ahead so delayed posts run, until the
            // first request is recorded or 100 passes end.
            for (int i = 0; i < 100 && api.requests.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            }
            UiTestSupport.settle();
            assertTrue(api.requests.get(0), api.requests.get(0).startsWith("/api/content/findContentsV2.action?page=1"));
            assertEquals(3, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }
}
