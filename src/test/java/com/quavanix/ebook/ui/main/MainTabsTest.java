package com.quavanix.ebook.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.AdapterNotices;
import com.quavanix.ebook.R;
import com.quavanix.ebook.ui.advertise.view.AdvertiseCardView;
import com.quavanix.ebook.ui.web.WebActivity;
import com.quavanix.ebook.ui.post.act.AcDetailActivity;
import com.quavanix.ebook.ui.post.act.content.ActWinningFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.constants.Router;
import cn.com.tordavia.AdvertTest;
import cn.bratetia.http.request.RequestBodyFactory;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import service.NetworkManager;
import stubs.server.StubServer;

/**
 * The main screen's tabs and the home tab's pages, each with what the stand-in server answers: the
 * news feed pages and refreshes, and an activity opens from the activities page; a card's close
 * button opens the feedback dialog, whose reason goes to the server and takes the card away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MainTabsTest {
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

    /** The longest list shown on the main window (not a pager's own list). */
    private static RecyclerView list(Screen screen) {
        List<View> views = new ArrayList<>();
        collect(screen.windows().get(screen.windows().size() - 1), views);
        RecyclerView best = null;
        for (View v : views) {
            if (v instanceof RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
                RecyclerView r = (RecyclerView) v;
                if (r.getAdapter() != null && (best == null || r.getAdapter().getItemCount() > best.getAdapter().getItemCount())) {
                    best = r;
                }
            }
        }
        return best;
    }

    private static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static SmartRefreshLayout refreshOf(RecyclerView list) {
        View v = list;
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        return (SmartRefreshLayout) v;
    }

    @Test
    public void theFeedbackDialogDislikesACard() {
        Screen screen = Screen.launched();
        RecyclerView feed = list(screen);
        int before = feed.getAdapter().getItemCount();
        assertTrue(screen.tap("@id/q2"));
        assertTrue(screen.texts().toString(), screen.tap("不感兴趣"));
        screen.settle(1000, 4000);
        assertTrue(server.stateJson().contains("\"tagValue\":\"不感兴趣\""));
        assertEquals(before - 1, feed.getAdapter().getItemCount());
    }

    @Test
    public void newsFeedByChannelPagesAndRefreshes() {
        Screen screen = Screen.launched();
        // The server's ten channels in the strip, and the first page of the first one.
        assertTrue(screen.texts().containsAll(List.of("推荐", "要闻", "本地", "财经", "科技", "文化", "体育", "视频", "图集", "直播")));
        RecyclerView feed = list(screen);
        assertEquals(10, feed.getAdapter().getItemCount());
        SmartRefreshLayout refresh = refreshOf(feed);
        // Pulled up at its end: the next page.
        refresh.autoLoadMore();
        screen.settle(3000, 6000);
        assertEquals(20, feed.getAdapter().getItemCount());
        // Tapping the shown tab pulls the feed to refresh: the first page again.
        screen.tap("首页");
        screen.settle(3000, 6000);
        assertEquals(10, feed.getAdapter().getItemCount());
    }

    @Test
    public void aChannelHiddenInTheEditorLeavesTheStrip() throws Exception {
        Screen screen = Screen.launched();
        ViewPager2 pages = screen.windows().get(screen.windows().size() - 1).findViewById(R.id.Mn);
        AdapterNotices notices = AdapterNotices.of(pages.getAdapter());
        assertTrue(screen.tap("@id/Q6"));
        assertTrue(screen.tap("编辑"));
        assertTrue(screen.tap("本地"));
        assertTrue(screen.tap("保存"));
        screen.settle(2000, 5000);
        // The saved channels stay in the database, which is opened once for the whole run.
        java.lang.reflect.Field db = m7.ContentDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // The strip and the pages behind it: the nine channels left, the last page taken away.
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("推荐", "要闻", "财经", "科技", "直播")));
        assertTrue(texts.toString(), !texts.contains("本地"));
        assertEquals(9, pages.getAdapter().getItemCount());
        assertEquals(List.of("changed 0+9", "removed 9+1"), notices.heard);
    }

    @Test
    public void eachTabShowsItsContent() {
        Screen screen = Screen.launched();
        screen.tap("人大号");
        assertTrue(screen.texts().containsAll(List.of("推荐", "关注")));
        assertEquals(10, list(screen).getAdapter().getItemCount());
        screen.tap("议事厅");
        assertTrue(screen.texts().contains("精选互动"));
        assertEquals(14, list(screen).getAdapter().getItemCount());
        screen.tap("读库");
        assertTrue(screen.texts().contains("纪事")); // 知识 further down, below the articles
        assertEquals(13, list(screen).getAdapter().getItemCount());
        screen.tap("我的");
        assertTrue(screen.texts().containsAll(List.of("查看更多", "全部功能")));

        Router.INSTANCE.openMainTab("VIDEO", null);
        screen.settle(2000, 5000);
        assertTrue(screen.texts().contains("视频"));
        assertEquals(10, list(screen).getAdapter().getItemCount());
        Router.INSTANCE.openMainTab("VISUAL", null);
        screen.settle(2000, 5000);
        assertTrue(screen.texts().contains("推荐｜文化惠民深度观察"));
    }

    @Test
    public void theVisualListStaysWhenTheNextPageFails() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openMainTab("VISUAL", null);
        screen.settle(2000, 5000);
        RecyclerView visual = list(screen);
        server.stop(); // the network is gone when the user pulls up for more
        refreshOf(visual).autoLoadMore();
        screen.settle(2000, 6000);
        assertTrue(visual.isShown());
        assertTrue(screen.texts().contains("推荐｜文化惠民深度观察"));
    }

    @Test
    public void theVisualListShowsWhenTheTabRefreshesItAfterAFailedLoad() throws Exception {
        Screen screen = Screen.launched();
        int port = server.port();
        server.stop(); // the network is gone when the user opens the visual page
        Router.INSTANCE.openMainTab("VISUAL", null);
        screen.settle(2000, 6000);
        assertTrue(screen.texts().toString(), screen.texts().contains("网络不好，请重试"));
        server.start(port); // back again: the user taps the shown tab, which refreshes the page
        screen.tap("首页");
        screen.settle(3000, 6000);
        assertTrue(screen.texts().toString(), screen.texts().contains("推荐｜文化惠民深度观察"));
        assertTrue(list(screen).isShown());
    }

    @Test
    public void theVisualListLoadsItsNextPageBelowTheFirst() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openMainTab("VISUAL", null);
        screen.settle(2000, 5000);
        RecyclerView visual = list(screen);
        int first = visual.getAdapter().getItemCount();
        AdapterNotices notices = AdapterNotices.of(visual.getAdapter());
        // Pulled up at its end: the next page's pictures under the first page's.
        visual.scrollToPosition(first - 1);
        screen.settle(500, 3000);
        refreshOf(visual).autoLoadMore();
        screen.settle(2000, 6000);
        int all = visual.getAdapter().getItemCount();
        assertTrue(first + " then " + all, all > first);
        assertEquals(List.of("inserted " + first + "+" + (all - first)), notices.heard);
    }

    @Test
    public void anAdvertCardShowsItsPictureAndOpensItsLink() {
        Screen screen = Screen.launched();
        assertTrue(screen.tap("科技"));
        screen.settle(2000, 5000);
        // The server's advert card, second in 科技's feed: its picture, and a tap opens its page.
        List<View> views = new ArrayList<>();
        collect(screen.windows().get(screen.windows().size() - 1), views);
        ImageView image = views.stream().filter(v -> v instanceof AdvertiseCardView).map(v -> ((AdvertiseCardView) v).getBinding().adImage)
                .findFirst().orElseThrow(() -> new AssertionError(screen.texts().toString()));
        screen.settle(1000, 3000);
        // The server's 600 x 338 picture loaded (scaled to the card's width, not the 24 x 24 placeholder), in a frame of that size.
        android.graphics.Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertTrue(picture.getWidth() > 24);
        assertEquals(picture.getWidth() * 338 / 600, picture.getHeight(), 1);
        assertEquals("600:338", ((ConstraintLayout.LayoutParams) image.getLayoutParams()).dimensionRatio);
        image.performClick();
        screen.settle(1500, 5000);
        assertTrue(screen.top() instanceof WebActivity);
        WebView web = AdvertTest.findWeb(screen.top().getWindow().getDecorView());
        assertEquals(server.baseUrl() + "stub/h5/ad-90005", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void actPageAndAnActivity() {
        Screen screen = Screen.launched();
        Router.INSTANCE.openMainTab("ACT", null);
        screen.settle(2000, 5000);
        assertEquals(10, list(screen).getAdapter().getItemCount());
        UiTestSupport.signIn();
        NetworkManager.getInstance().create(PaperService.class)
                .uploadActivity(new RequestBodyFactory.Builder().put("title", "我的作品").put("contId", 1001).build()).blockingFirst();
        // An activity card (forward type 13) opens the activity by its content id.
        Router.INSTANCE.openActDetail(1001);
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof AcDetailActivity);
        assertTrue(screen.texts().contains("上传作品"));
        screen.tap("获奖作品");
        screen.settle(2000, 6000);
        Fragment winning = ((AcDetailActivity) screen.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActWinningFragment).findFirst().get();
        assertEquals("我的作品", ((TextView) winning.requireView().findViewById(R.id.Tl)).getText().toString()); // the uploaded work
    }
}
