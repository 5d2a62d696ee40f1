/*
 * Starts the app from LoadingActivity and follows it into MainActivity. The first test does this
 * with a TestApi config reply. The others use StubServer, where mainOnTheStubServer builds the
 * main screen and each test then drives a tab, a live page, a column or search. Tabs are found by
 * their label under magic_indicator1 and by each WhbNewBaseFragment's tabIndex argument, so the
 * indices used here are positions in the tab list that opensMainWithTheStubServersChannels
 * asserts. Every wait polls in 50 ms steps for at most 100 rounds and idles the main looper,
 * because replies are handled off the test thread.
 */
package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.utils.SpfUtils;
import cn.com.tordavia.whb.adapter.BaseMultiAdapter;
import cn.com.tordavia.whb.adapter.SearchResultAdapter;
import cn.com.tordavia.whb.entity.NewsDetailEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.ui.ColumnMoreListActivity;
import cn.com.tordavia.whb.ui.LiveActivity;
import cn.com.tordavia.whb.ui.LoadingActivity;
import cn.com.tordavia.whb.ui.SearchV2Activity;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;
import cn.com.tordavia.whb.ui.frags.search.CommonSearchFragment;
import cn.com.tordavia.whb.ui.MainActivity;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import stubs.server.StubServer;

/** The loading screen loads the server's config, then goes on to the main screen, whose home shows the config's channels. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Test
    public void loadsConfigThenOpensMain() throws Exception {
        try (TestApi api = new TestApi()) {
            api.reply("getConfigV2.action", "{\"result\":0,\"splash\":{\"type\":1,\"adTime\":0},"
                    + "\"channels\":[{\"id\":7,\"name\":\"要闻\"}],\"sysPara\":{}}");
            // Stored before LoadingActivity is built, so the value is in place from its first
            // lifecycle call. mainOnTheStubServer does the same.
            SpfUtils.saveInt(RuntimeEnvironment.getApplication(), "sp_key_privacy", 1);
            ActivityController<LoadingActivity> c = Robolectric.buildActivity(LoadingActivity.class).setup();
            Intent next = null;
            // getNextStartedActivity removes the intent it returns, so the loop keeps the first
            // non-null one and stops there.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(c.get()).getNextStartedActivity();
            }
            assertNotNull("main screen started", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Index 1, not 0: the server's single channel is expected after an entry the app puts
            // first, as the tab list in the next test shows.
            assertEquals("要闻", AppContext.getInstance().getConfig().getChannels().get(1).getName());
            // Only the first recorded request, the config fetch, is checked for its version
            // parameter.
            assertTrue(api.requests.get(0).contains("version=738"));
        }
    }

    /** The same start against the stand-in server (stubs/server): the home's tabs are its channels after the app's own home tab, which lists 推荐. */
    @Test
    public void opensMainWithTheStubServersChannels() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            MainActivity main = mainOnTheStubServer();
            List<String> tabs = new ArrayList<>();
            // Collects the text of every TextView under the indicator in view-tree order, so the
            // list holds the tab labels in the order they are laid out.
            texts(main.findViewById(R.id.magic_indicator1), tabs);
            // A label's position here is the tabIndex that tabList is given below: 5 for 文化 and 9
            // for 直播.
            assertEquals(List.of("首页", "要闻", "本地", "财经", "科技", "文化", "体育", "视频", "图集", "直播"), tabs);
            // Tab 0's first entry is a NewsEntity group. Its first item's title is passed as the
            // assertion message, so a failure shows what came back.
            NewsEntity first = (NewsEntity) ((BaseMultiAdapter<?>) tabList(main, 0).getAdapter()).getData().get(0);
            assertTrue(first.getList().get(0).getTitle(), first.getList().get(0).getTitle().startsWith("推荐｜"));
        } finally {
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /** The 直播 tab lists the server's lives; a tap on one opens the live page with its updates. */
    @Test
    public void liveTabOpensALiveOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            MainActivity main = mainOnTheStubServer();
            // tap goes through Screen.tap, so the label has to be on screen for the tab to switch.
            assertTrue(tap(main.findViewById(R.id.magic_indicator1), "直播"));
            RecyclerView list = tabList(main, 9);
            // The row is created and bound by hand, so its click handling exists without the
            // RecyclerView laying out.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(row, 0);
            MainActivityTest.noTapBefore();
            row.itemView.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            NewsDetailEntity live = ((NewsEntity) ((BaseMultiAdapter<?>) list.getAdapter()).getData().get(0)).getList().get(0);
            // The live page is keyed by the item's contentId, which is passed as the channelId
            // extra, and it receives the item's title.
            assertEquals(live.getContentId(), open.getIntExtra("channelId", 0));
            assertEquals(live.getTitle(), open.getStringExtra("title"));
            LiveActivity page = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
            ListView updates = null;
            // Stops once the raw adapter count reaches 10. The assertion then drops headers and
            // footers, so exactly 10 updates must be listed.
            for (int i = 0; i < 100 && (updates == null || updates.getAdapter().getCount() < 10); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                updates = ListsTest.list(page.getWindow().getDecorView());
            }
            assertEquals(10, updates.getAdapter().getCount() - updates.getHeaderViewsCount() - updates.getFooterViewsCount());
        } finally {
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /** The 文化 tab is a column page: it lists the server's columns, and a tap on one opens that channel's list. */
    @Test
    public void columnTabOpensAColumnOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            MainActivity main = mainOnTheStubServer();
            assertTrue(tap(main.findViewById(R.id.magic_indicator1), "文化"));
            RecyclerView list = tabList(main, 5);
            // StubServer is expected to supply five columns on this tab.
            assertEquals(5, list.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(row, 0);
            MainActivityTest.noTapBefore();
            row.itemView.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            // Tapping row 0 opens that column's channel list, and its name arrives as the
            // channelName extra.
            assertEquals("要闻", open.getStringExtra("channelName"));
            ColumnMoreListActivity column = Robolectric.buildActivity(ColumnMoreListActivity.class, open).setup().get();
            RecyclerView articles = column.findViewById(R.id.recyclerView);
            for (int i = 0; i < 100 && articles.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                // idleFor moves the main looper's clock on by 200 ms each round, so posts delayed
                // that long also run, which plain idle would not do.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            }
            NewsEntity first = (NewsEntity) ((BaseMultiAdapter<?>) articles.getAdapter()).getData().get(0);
            // The channel's articles are expected to start with its name followed by the
            // separator.
            assertTrue(first.getList().get(0).getTitle(), first.getList().get(0).getTitle().startsWith("要闻｜"));
        } finally {
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /** The home's search finds the server's articles whose title holds the word. */
    @Test
    public void searchFromTheHomeOnTheStubServer() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty("tordavia.api", server.baseUrl());
        try {
            MainActivity main = mainOnTheStubServer();
            assertTrue(Screen.tap(main.findViewById(R.id.searchddd)));
            SearchV2Activity search = Robolectric.buildActivity(SearchV2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ((TextView) search.findViewById(R.id.tv_search_conn_edit)).setText("城市更新");
            ((TextView) search.findViewById(R.id.tv_search_conn_edit)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            RecyclerView found = null;
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                // The result list is taken as the second child of CommonSearchFragment's root
                // view. The cast is tied to that layout, and found stays null if no such fragment
                // is attached.
                if (f instanceof CommonSearchFragment) found = (RecyclerView) ((ViewGroup) f.getView()).getChildAt(1);
            }
            for (int i = 0; i < 100 && found.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<?> rows = ((SearchResultAdapter) found.getAdapter()).getData();
            // Ten articles whose titles hold the term are expected, and the first must contain it.
            assertEquals(10, rows.size());
            assertTrue(((NewsEntity) rows.get(0)).getList().get(0).getTitle().contains("城市更新"));
        } finally {
            System.clearProperty("tordavia.api");
            server.stop();
        }
    }

    /**
     * The shared start for the StubServer tests. It runs LoadingActivity until it has both the
     * next intent and AppContext's video config, then builds MainActivity from that intent.
     * Finally it removes every activity start recorded during setup, so later
     * getNextStartedActivity calls see only what the test itself taps.
     */
    private static MainActivity mainOnTheStubServer() throws InterruptedException {
        SpfUtils.saveInt(RuntimeEnvironment.getApplication(), "sp_key_privacy", 1);
        ActivityController<LoadingActivity> c = Robolectric.buildActivity(LoadingActivity.class).setup();
        Intent next = null;
        // The intent can arrive before the video config is loaded, so the loop keeps the first
        // intent it gets and goes on until both are present.
        for (int i = 0; i < 100 && (next == null || AppContext.getInstance().getConfigVideo() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = next != null ? next : shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one recorded intent, so the empty body repeats until none remain.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started so far (the permission request)
        }
        return main;
    }

    /** The list of the home page's tab, once the server's rows are in it. */
    private static RecyclerView tabList(MainActivity main, int tab) throws InterruptedException {
        // Each round searches the fragment manager afresh, because a tab's fragment, its view and
        // its rows may not exist yet. After about five seconds it fails with an AssertionError
        // naming the tab.
        for (int i = 0; i < 100; i++) {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A fragment whose view is still null is skipped, not dereferenced.
                if (f instanceof WhbNewBaseFragment && f.getArguments().getInt("tabIndex") == tab && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                    if (list.getAdapter().getItemCount() > 0) return list;
                }
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("tab " + tab + " lists nothing");
    }

    /** Taps, as a finger does, the view under v whose text is text: false if none shows. */
    private static boolean tap(View v, String text) {
        // contentEquals compares characters, so styled text still matches. The search is
        // depth-first and taps only the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return Screen.tap(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Depth-first with each parent before its children, so the labels come out in layout order.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
