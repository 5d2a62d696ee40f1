/*
 * Opens the post screens by their ARouter paths, with the extras the app passes, and checks what
 * they show against a StubServer. Setup sets paper.baseUrl, accepts privacy and turns the boot ad
 * off. Teardown empties both activity stacks. find searches a window's visible views for the first
 * view of a type. jishi opens the jishi screen for a node id and waits for it. The tests cover the
 * jishi list and its ad card, scrolling back to the top, touch listeners, the follows tabs, the
 * accounts list and the section grid.
 */
package com.quavanix.ebook.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.post.alljiupaihao.AllJiuphActivity;
import com.quavanix.ebook.ui.post.jishi.JishiDetailActivity;
import com.quavanix.ebook.ui.post.myguanz.MyGuanzActivity;
import com.quavanix.ebook.ui.post.section.SectionActivity;
import com.quavanix.ebook.ui.web.WebActivity;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.BaseActivity;
import android.view.MotionEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import event.SameNodeClickEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.event.EventFactory;
import cn.com.tordavia.AdvertTest;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** The post screens opened by their routes with what the app passes: jishi, section, follows, accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PostScreensTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
    }

    @After
    public void stopServer() {
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /**
     * Searches depth-first in child order and returns the first view of the type. A view that
     * isn't shown cuts off its whole subtree, so views inside hidden pages or gone containers are
     * never returned. If nothing matches it returns null, and callers use the result at once, so a
     * missing view fails as a NullPointerException.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        // isShown is false when the view or any ancestor isn't visible, and also when it isn't
        // attached to a window.
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void jishiShowsTheNodesArticles() {
        Screen screen = Screen.launched();
        NodeObject node = new NodeObject();
        node.setNodeId("4");
        node.setName("纪事");
        ARouter.getInstance().build("/post/jishi/JishiDetailActivity").withParcelable("key_node_object", node).navigation();
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof JishiDetailActivity);
        RecyclerView list = find(screen.windows().get(0), RecyclerView.class);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Only titles that are actually on screen count here, so the card must have been laid out,
        // not just counted by the adapter.
        assertTrue(screen.texts().contains("财经｜生态环境取得新进展")); // the first card's title
        // Nothing sets the corner label beside it: no layout placeholder shows there.
        assertEquals("", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.Kh)).getText().toString());
    }

    /**
     * Only the node id is set, not the name. Callers pass "4" or "5", which choose which list and
     * cards the server returns.
     */
    private static Screen jishi(String nodeId) {
        Screen screen = Screen.launched();
        NodeObject node = new NodeObject();
        node.setNodeId(nodeId);
        ARouter.getInstance().build("/post/jishi/JishiDetailActivity").withParcelable("key_node_object", node).navigation();
        screen.settle(2000, 6000);
        return screen;
    }

    /** 科技's list (node 5) shows the server's ad card (cardMode 17) with its title; a tap opens its adInfo's outside link. */
    @Test
    public void adCardShowsItsTitleAndOpensItsLink() {
        Screen screen = jishi("5");
        assertTrue(screen.texts().toString(), screen.texts().contains("广告｜科技频道推广"));
        assertTrue(screen.tap("广告｜科技频道推广"));
        assertTrue(screen.top() instanceof WebActivity);
        // The server's baseUrl is joined to "stub/h5/ad-90005" with no separator, so this expected
        // URL relies on baseUrl ending in a slash.
        assertEquals(server.baseUrl() + "stub/h5/ad-90005",
                shadowOf(AdvertTest.findWeb(screen.top().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void jishiGoesBackToTopOnTheSameNode() {
        Screen screen = jishi("4");
        RecyclerView list = find(screen.windows().get(0), RecyclerView.class);
        // Jumps to the last item so the first visible position moves past 0. The check below makes
        // sure the list really is longer than one screen; otherwise the back-to-top check would
        // prove nothing.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        screen.settle(500, 2000);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() > 0);
        // The event carries no data, so the test can't name a node. Posting it on the default bus
        // must bring the first visible position back to 0.
        EventBus.getDefault().post(new SameNodeClickEvent());
        screen.settle(500, 2000);
        assertEquals(0, manager.findFirstVisibleItemPosition());
    }

    @Test
    public void aTouchReachesTheScreensListenersAndGoesOn() {
        Screen screen = jishi("4");
        BaseActivity jishi = (BaseActivity) screen.top();
        // A one-element array lets the lambda count, because a local the lambda captures must be
        // effectively final.
        int[] heard = {0};
        jishi.registerOnTouchListener(() -> heard[0]++);
        View back = jishi.findViewById(R.id.pj);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The centre of the view, in window coordinates, so dispatching from the activity delivers
        // the touch to that view.
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        // A down event and an up event at the same point, ten milliseconds apart, make one tap.
        // Each event reaches the registered listener once, which is why two calls are expected.
        // The tap still carries on to the view, and that is what finishes the screen.
        jishi.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        jishi.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        screen.settle(1000, 3000);
        assertEquals(2, heard[0]);
        assertTrue(jishi.isFinishing());
    }

    @Test
    public void myFollowsShowTheirTabsAndSwitchOnRequest() {
        Screen screen = Screen.launched();
        ARouter.getInstance().build("/post/myguanz/MyGuanzActivity").navigation();
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof MyGuanzActivity);
        assertTrue(screen.texts().containsAll(java.util.List.of("图片", "专题", "视频")));
        // The event's value "3" must move the pager to page index 1, so the value is not itself a
        // page index.
        EventBus.getDefault().post(new EventFactory.HomeTabSwitchEvent("3"));
        screen.settle(1000, 3000);
        assertEquals(1, find(screen.windows().get(0), ViewPager.class).getCurrentItem());
    }

    @Test
    public void allAccountsListTheChannelAccounts() {
        Screen screen = Screen.launched();
        ARouter.getInstance().build("/post/alljiupaihao/AllJiuphActivity").navigation();
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof AllJiuphActivity);
        assertTrue(screen.texts().containsAll(java.util.List.of("推荐频道", "本报推荐频道官方账号", "要闻频道")));
    }

    @Test
    public void sectionShowsAllNodes() {
        Screen screen = Screen.launched();
        ARouter.getInstance().build("/post/section/SectionActivity").withString("key_node_id", "3").navigation();
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof SectionActivity);
        // Exactly 10 items for node "3"; this ties the test to the StubServer's section data.
        assertEquals(10, find(screen.windows().get(0), RecyclerView.class).getAdapter().getItemCount());
        assertTrue(screen.texts().containsAll(java.util.List.of("推荐", "本地", "直播")));
    }
}
