/*
 * Opens list screens with their extras and scripts the server's reply per action through TestApi.
 * Each test checks the requests sent and the rows shown. list() searches a window's view tree for
 * its ListView. rows() waits until a request with a given fragment is recorded, settles the UI,
 * and counts that ListView's data rows, so a test reads each screen's count after its request.
 * Some tests keep the ActivityController so they can hand the screen a new intent, or post a share
 * event through the default EventBus. Screens backed by a RecyclerView are polled and counted
 * directly instead.
 */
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.ui.AbstractListActivity;
import cn.com.tordavia.android.ui.TopicDesActivity;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.event.ShareEvent;
import cn.com.tordavia.whb.ui.ColumnMultipageActivity;
import cn.com.tordavia.whb.ui.LiveActivity;
import cn.com.tordavia.whb.ui.TopicMoreActivityFrag;
import cn.com.tordavia.whb.ui.TopicActivity;
import cn.com.tordavia.whb.ui.TopicActivity1;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.UiTestSupport;

/**
 * Live coverage, topics (both templates, and a topic column's description page) and multi-page
 * columns: each asks the server for its channel's or topic's page and lists what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Searches depth-first in child order and returns the first ListView found, the view itself
     * included. It returns null when the tree has none, so callers that dereference the result
     * need a ListView on screen.
     */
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

    /**
     * Waits up to about 5 s for any recorded request containing path. It goes on regardless if
     * none comes, so a missing request shows up as a wrong count rather than a timeout.
     */
    private static int rows(Activity a, TestApi api, String path) throws InterruptedException {
        for (int i = 0; i < 100 && api.requests.stream().noneMatch(r -> r.contains(path)); i++) {
            Thread.sleep(50);
        }
        UiTestSupport.settle();
        ListView l = list(a.getWindow().getDecorView());
        // Header and footer rows belong to the adapter's count but carry no item. With one header
        // and three updates the adapter reports 4, and this returns 3.
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    @Test
    public void liveAndTopicListTheirItems() throws Exception {
        try (TestApi api = new TestApi()) {
            // The two empty objects still count as entries, so the list must show three rows even
            // though only the first has a title.
            api.reply("findLiveContents.action", "{\"result\":0,\"dataList\":[{\"title\":\"大会开幕\",\"contentUrl\":\"c.html\"},{},{}]}");
            Intent live = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                    .putExtra("channelId", 11).putExtra("title", "两会直播");
            Activity l = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
            assertEquals(3, rows(l, api, "findLiveContents.action"));
            // the first update's row, as the list draws it when scrolled to it
            ListView lv = list(l.getWindow().getDecorView());
            // A selection at the header count puts the first data row at the top, so after idling,
            // child 0 is that row.
            lv.setSelection(lv.getHeaderViewsCount());
            shadowOf(Looper.getMainLooper()).idle();
            View row = lv.getChildAt(0);
            assertEquals("大会开幕", ((TextView) row.findViewById(com.quavanix.ebook.R.id.tv_live_item_title)).getText().toString());
            assertTrue(row.findViewById(com.quavanix.ebook.R.id.tv_live_detail).isShown());
            // Index 0 is the first request this server saw, the live screen's own load.
            assertTrue(api.requests.get(0).contains("channelId=11"));

            api.reply("findTopicContents.action", "{\"result\":0,\"dataList\":[{\"viewType\":1},{\"viewType\":1}]}");
            Intent topic = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topicId", 21);
            Activity t = Robolectric.buildActivity(TopicActivity.class, topic).setup().get();
            // The reply has two entries, and the third row comes from the topic picture the screen
            // adds above them.
            assertEquals("the topic picture and two articles", 3, rows(t, api, "findTopicContents.action"));
        }
    }

    /** A pull from the end of a full page of live updates asks for the next page and adds it below. */
    @Test
    public void livePulledFromTheEndAddsTheNextPage() throws Exception {
        try (TestApi api = new TestApi()) {
            // Builds exactly PAGE_SIZE empty entries, one "{}" and then PAGE_SIZE − 1 more, so the
            // first page is full and a pull at the end may ask for another.
            StringBuilder page = new StringBuilder("{\"result\":0,\"dataList\":[{}");
            for (int i = 1; i < AbstractListActivity.PAGE_SIZE; i++) {
                page.append(",{}");
            }
            api.reply("findLiveContents.action", page.append("]}").toString());
            Intent live = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("channelId", 11);
            Activity l = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
            // 100 is PAGE_SIZE's value here. Both this and the 200 below follow that value.
            assertEquals(100, rows(l, api, "findLiveContents.action"));
            // the pull that a finger's drag at the list's end sets off
            PullToRefreshListView pull = l.findViewById(com.quavanix.ebook.R.id.lv_live);
            // A drag cannot be replayed here, so the pull-up callback is taken from the view's
            // listener2 field by reflection and called directly.
            ReflectionHelpers.<PullToRefreshBase.OnRefreshListener2<ListView>>getField(pull, "listener2").onPullUpToRefresh(pull);
            // The same scripted reply answers page 2, so its 100 entries append to the first 100.
            assertEquals(200, rows(l, api, "page=2"));
            assertTrue(api.requests.toString(), api.requests.get(api.requests.size() - 1).contains("page=2"));
        }
    }

    /**
     * A live or topic screen (either kind) handed a new intent loads the one it now names, not the
     * one it opened with, and the live screen's header shows the new title.
     */
    @Test
    public void liveAndTopicHandedANewIntentLoadWhatItNames() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("findLiveContents.action", "{\"result\":0,\"dataList\":[{}]}");
            Intent live = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("channelId", 11)
                    .putExtra("title", "两会直播");
            // The controller is kept instead of just the activity, because newIntent must go
            // through it.
            ActivityController<LiveActivity> l = Robolectric.buildActivity(LiveActivity.class, live).setup();
            assertEquals(1, rows(l.get(), api, "findLiveContents.action"));
            // Copying the first intent keeps its extras, and the two puts then replace the channel
            // and title.
            l.newIntent(new Intent(live).putExtra("channelId", 12).putExtra("title", "冬奥直播"));
            // The count is ignored; the call only waits for the new channel's request and settles
            // the UI.
            rows(l.get(), api, "channelId=12");
            assertTrue(api.requests.toString(), api.requests.get(api.requests.size() - 1).contains("channelId=12"));
            ListView lv = list(l.get().getWindow().getDecorView());
            // Adapter position 0 is the header that carries the live title, so it is built
            // directly with getView rather than found among the children.
            assertEquals("冬奥直播", ((TextView) lv.getAdapter().getView(0, null, lv)
                    .findViewById(com.quavanix.ebook.R.id.tv_live_title)).getText().toString());

            api.reply("findTopicContents.action", "{\"result\":0,\"dataList\":[{\"viewType\":1}]}");
            Intent topic = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class).putExtra("topicId", 21);
            ActivityController<TopicActivity> t = Robolectric.buildActivity(TopicActivity.class, topic).setup();
            // One article plus the topic picture row, as in the first test.
            assertEquals(2, rows(t.get(), api, "topicId=21"));
            t.newIntent(new Intent(topic).putExtra("topicId", 22));
            rows(t.get(), api, "topicId=22");
            assertTrue(api.requests.toString(), api.requests.get(api.requests.size() - 1).contains("topicId=22"));

            // This topic template sends its channel as subChannelId, which is the fragment the
            // waits below match.
            Intent column = new Intent(RuntimeEnvironment.getApplication(), TopicActivity1.class).putExtra("topicId", 21)
                    .putExtra("channelId", 31);
            ActivityController<TopicActivity1> c = Robolectric.buildActivity(TopicActivity1.class, column).setup();
            rows(c.get(), api, "subChannelId=31");
            c.newIntent(new Intent(column).putExtra("channelId", 32));
            rows(c.get(), api, "subChannelId=32");
            assertTrue(api.requests.toString(), api.requests.get(api.requests.size() - 1).contains("subChannelId=32"));
        }
    }

    /** A live update's share link posts a share event: the live screen opens its share panel for it. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void liveOpensItsSharePanelForAShareEvent() throws Exception {
        try (TestApi api = new TestApi()) {
            Intent live = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("channelId", 11);
            Activity l = Robolectric.buildActivity(LiveActivity.class, live).setup().get();
            rows(l, api, "findLiveContents.action");
            // the cover's tap closes the panels
            assertTrue(Screen.tap(l.findViewById(com.quavanix.ebook.R.id.v_cover)));
            ShareEvent share = new ShareEvent();
            share.setTitle("大会开幕");
            // Posted on the default bus with only a title set. Idling lets the screen's handler
            // run before the menu is checked.
            EventBus.getDefault().post(share);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, l.findViewById(com.quavanix.ebook.R.id.ll_share_menu).getVisibility());
        }
    }

    @Test
    public void topicOfTemplateTwoAndMultipageColumnListTheirItems() throws Exception {
        try (TestApi api = new TestApi()) {
            // The app config holds the topic channel and is set on the shared AppContext before
            // the screen opens.
            AppContext.getInstance().setConfig(JsonUtils.parseObject("{\"result\":0,\"channels\":[{\"id\":3,\"name\":\"专题\"}],\"sysPara\":{}}", ConfigEntity.class));
            api.reply("findTopicColumnPage.action", "{\"result\":0,\"dataList\":[{\"columnViewType\":1},{\"columnViewType\":1}]}");
            Intent topic = new Intent(RuntimeEnvironment.getApplication(), TopicMoreActivityFrag.class).putExtra("channelId", 3)
                    .putExtra("channelName", "专题").putExtra("topicId", 22).putExtra("imgUrl", "").putExtra("desc", "简介").putExtra("imageRatio", "0.5");
            Activity t = Robolectric.buildActivity(TopicMoreActivityFrag.class, topic).setup().get();
            // Two column entries plus the topic head row make three.
            assertEquals("the topic head and two columns", 3, rows(t, api, "findTopicColumnPage.action"));
            assertTrue(api.requests.get(0), api.requests.get(0).contains("topicId=22"));

            api.reply("findContentsV2.action", "{\"result\":0,\"dataList\":[{\"viewType\":2,\"list\":[{\"contentId\":1,\"title\":\"甲\"}]},"
                    + "{\"viewType\":2,\"list\":[{\"contentId\":2,\"title\":\"乙\"}]}]}");
            Intent column = new Intent(RuntimeEnvironment.getApplication(), ColumnMultipageActivity.class).putExtra("channelId", 31)
                    .putExtra("channelName", "非遗").putExtra("baoming", true).putExtra("zhanshi", true);
            Activity c = Robolectric.buildActivity(ColumnMultipageActivity.class, column).setup().get();
            // Unlike rows(), this wait idles the main looper on each pass.
            for (int i = 0; i < 100 && api.requests.stream().noneMatch(r -> r.contains("channelId=31")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            UiTestSupport.settle();
            // This screen lists through a RecyclerView, which rows() cannot find, so it reads the
            // adapter count directly. The two entries give two items.
            assertEquals(2, ((RecyclerView) c.findViewById(com.quavanix.ebook.R.id.recyclerView)).getAdapter().getItemCount());
            // Checked with both boolean extras set to true on the intent.
            assertEquals(View.VISIBLE, c.findViewById(com.quavanix.ebook.R.id.tab_check_video).getVisibility());
        }
    }

    @Test
    public void topicColumnShowsItsSections() throws Exception {
        try (TestApi api = new TestApi()) {
            // One section whose page has two rows, the first holding one item and the second
            // holding an empty list.
            api.reply("queryChannelAndArticleList.action", "{\"result\":0,\"dataList\":{\"channelName\":\"两会专题\",\"description\":\"简介\","
                    + "\"list\":[{\"channelId\":5,\"channelName\":\"要闻\",\"contentPage\":{\"rows\":[{\"list\":[{}]},{\"list\":[]}]}}]}}");
            Intent open = new Intent(RuntimeEnvironment.getApplication(), TopicDesActivity.class).putExtra("channelId", 41)
                    .putExtra("channelName", "两会专题").putExtra("shareUrl", "");
            TopicDesActivity a = Robolectric.buildActivity(TopicDesActivity.class, open).setup().get();
            // Waits until the description has text, idling the looper so the reply's bind can run.
            for (int i = 0; i < 100 && a.<android.widget.TextView>findViewById(com.quavanix.ebook.R.id.tv_description).length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(api.requests.get(0), api.requests.get(0).contains("channelId=41"));
            assertEquals("简介", a.<android.widget.TextView>findViewById(com.quavanix.ebook.R.id.tv_description).getText().toString());
            // The empty row adds nothing, so the section contributes its title, one row and its
            // end, and the bottom item makes four.
            assertEquals("section title, its one filled row, section end, bottom", 4,
                    a.<RecyclerView>findViewById(com.quavanix.ebook.R.id.rv_topic_content).getAdapter().getItemCount());
        }
    }
}
