package cn.com.tordavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.tordavia.android.AppContext;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;

import cn.com.tordavia.android.ui.frags.HomePageFragment;
import cn.com.tordavia.android.ui.frags.MineFragment;
import cn.com.tordavia.android.ui.frags.MovieFragment;
import cn.com.tordavia.android.ui.frags.SportsFragment;
import cn.com.tordavia.android.ui.frags.WhnumberFragment;
import cn.com.tordavia.android.utils.JsonUtils;
import cn.com.tordavia.whb.entity.ConfigEntity;
import cn.com.tordavia.whb.entity.ConfigVideoEntity;
import cn.com.tordavia.whb.ui.MainActivity;
import cn.com.tordavia.whb.ui.frags.WhbAbstactFragment;
import cn.com.tordavia.whb.ui.frags.WhbNewBaseFragment;
import cn.com.tordavia.whb.widget.NoDoubleClickUtil;
import cn.com.tordavia.whb.ui.user.LoginActivity;

/**
 * The main screen opens on the home page with the channels of the server's config; its bottom tabs
 * show the video, 文汇号, activity and "mine" pages, each loading its own list (the mine page its
 * cache size) and the mine page leads a guest to sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnTheHomeChannels() throws Exception {
        try (TestApi api = new TestApi()) {
            MainActivity a = main("{\"result\":0,\"channels\":[{\"id\":0},"
                    + "{\"id\":7,\"name\":\"要闻\"},{\"id\":8,\"name\":\"文化\"}],\"sysPara\":{}}", VIDEO);
            boolean home = false;
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                home |= f instanceof HomePageFragment;
            }
            assertTrue("home page shown", home);
        }
    }

    /**
     * The home's banner row, refreshed to a banner of more pages, turns through the new pages: the
     * title under it follows the page shown.
     */
    @Test
    public void homeBannerRefreshedToMorePagesTurnsThroughThem() throws Exception {
        try (TestApi api = new TestApi()) {
            AtomicInteger loads = new AtomicInteger();
            api.answer("findContentsV2.action", r -> r.contains("videoChannel") ? "{\"result\":0,\"dataList\":[]}"
                    : "{\"result\":0,\"dataList\":[{\"viewType\":1,\"screenRatio\":2,\"list\":["
                    + (loads.incrementAndGet() == 1 ? "{\"title\":\"甲\"},{\"title\":\"乙\"}"
                    : "{\"title\":\"丙\"},{\"title\":\"丁\"},{\"title\":\"戊\"}") + "]}]}");
            MainActivity a = main("{\"result\":0,\"channels\":[{\"id\":0}],\"sysPara\":{}}", VIDEO);
            shown(a, HomePageFragment.class, api, "findContentsV2.action");
            WhbNewBaseFragment<?> home = null;
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof WhbNewBaseFragment && !f.getArguments().getBoolean("videoChannel")) home = (WhbNewBaseFragment<?>) f;
            }
            androidx.recyclerview.widget.RecyclerView list = home.getView().findViewById(R.id.recyclerView);
            for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = home.getView().findViewById(R.id.refreshLayout);
            for (int i = 0; i < 50 && !refresh.autoRefresh(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            TextView title = null;
            for (int i = 0; i < 100 && (title == null || !"丙".contentEquals(title.getText())); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                // the title under the banner, as the row's holder binds it
                title = ((com.chad.library.adapter.base.BaseViewHolder) list.getChildViewHolder(list.getChildAt(0))).getView(R.id.tv_title);
            }
            assertEquals("丙", title.getText().toString());
            // The banner turns a page every 3 seconds.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
            assertEquals("戊", title.getText().toString());
        }
    }

    private static <T> T shown(MainActivity a, Class<T> cls, TestApi api, String request) throws InterruptedException {
        for (int i = 0; i < 100 && (request != null && api.requests.stream().noneMatch(r -> r.contains(request))); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    /** The video config of the tests: one video channel. */
    static final String VIDEO = "{\"result\":0,\"videoChannel\":9,\"channels\":[{\"id\":9,\"name\":\"视频\"}]}";

    /** The main screen, launched with these configs (a null video config: not loaded yet). */
    static MainActivity main(String config, String videoConfig) {
        AppContext.getInstance().setConfig(JsonUtils.parseObject(config, ConfigEntity.class));
        AppContext.getInstance().setConfigVideo(videoConfig == null ? null : JsonUtils.parseObject(videoConfig, ConfigVideoEntity.class));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The mine page's cache label, once it shows the cache size (or the time runs out). */
    static TextView cacheSize(MineFragment mine) throws InterruptedException {
        TextView cache = mine.getView().findViewById(R.id.tv_cache_size);
        for (int i = 0; i < 100 && !"已清空".contentEquals(cache.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        return cache;
    }

    /**
     * The app's double-tap guard keeps the last tap's time in a static, while each test's clock starts
     * again: a tap of an earlier test must not make this test's first tap a double tap.
     */
    static void noTapBefore() throws Exception {
        java.lang.reflect.Field last = NoDoubleClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** The main screen's mine page, shown by a tap on its bottom tab. */
    static MineFragment mine(TestApi api) throws Exception {
        MainActivity a = main("{\"result\":0,\"openScore\":true,\"channels\":[{\"id\":0},"
                + "{\"id\":7,\"name\":\"要闻\"}],\"sysPara\":{}}", VIDEO);
        assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_mine)));
        MineFragment mine = shown(a, MineFragment.class, api, null);
        Screen.frames(a.findViewById(R.id.main_container_vp_noscroll));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        noTapBefore();
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the screens started so far (the permission request)
        }
        return mine;
    }

    @Test
    public void bottomTabsShowTheirPages() throws Exception {
        try (TestApi api = new TestApi()) {
            MainActivity a = main("{\"result\":0,\"openWhh\":true,\"channels\":[{\"id\":0},"
                    + "{\"id\":7,\"name\":\"要闻\"}],\"whbChannel\":{\"id\":5},\"sysPara\":{}}", VIDEO);

            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_subscribt)));
            shown(a, MovieFragment.class, api, "channelId=9");
            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_whnumber)));
            shown(a, WhnumberFragment.class, api, "origins.action");
            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_subscribe)));
            shown(a, SportsFragment.class, api, "channelId=3083");
            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_mine)));
            MineFragment mine = shown(a, MineFragment.class, api, null);
            Screen.frames(a.findViewById(R.id.main_container_vp_noscroll));
            TextView cache = cacheSize(mine);
            assertEquals("no cache yet", "已清空", cache.getText().toString());
            TextView row = a.findViewById(R.id.tv_search);
            assertEquals("a row's dark text on a light background", Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            noTapBefore();
            assertTrue(Screen.tap(mine.getView().findViewById(R.id.linear_user)));
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Where the decimal separator is a comma, the mine page still shows its cache size. */
    @Test
    public void minePageShowsTheCacheSizeWhereTheDecimalSeparatorIsAComma() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try (TestApi api = new TestApi()) {
            MineFragment mine = mine(api);
            TextView cache = cacheSize(mine);
            assertEquals("no cache yet", "已清空", cache.getText().toString());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Before the video config has loaded, the video tab opens with no channels instead of crashing. */
    @Test
    public void videoTabOpensBeforeTheVideoConfigIsLoaded() throws Exception {
        try (TestApi api = new TestApi()) {
            MainActivity a = main("{\"result\":0,\"channels\":[{\"id\":0},"
                    + "{\"id\":7,\"name\":\"要闻\"}],\"sysPara\":{}}", null);
            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_subscribt)));
            shown(a, MovieFragment.class, api, null);
        }
    }

    /** A config that has no channel list yet opens the home page with no channels instead of crashing. */
    @Test
    public void homePageOpensBeforeItsChannelsAreLoaded() throws Exception {
        try (TestApi api = new TestApi()) {
            MainActivity a = main("{\"result\":0,\"sysPara\":{}}", VIDEO);
            shown(a, HomePageFragment.class, api, null);
        }
    }

    /** The 文汇号 list: a load-more that fails (an empty reply) is asked again for the same page, so no page is skipped. */
    @Test
    public void whnumberLoadMoreAfterAFailureAsksTheSamePageAgain() throws Exception {
        try (TestApi api = new TestApi()) {
            AtomicInteger page2 = new AtomicInteger();
            AtomicInteger page3 = new AtomicInteger();
            api.answer("findContentsV3.action", r -> {
                if (r.contains("page=3")) page3.incrementAndGet();
                return r.contains("page=2") && page2.getAndIncrement() == 0 ? "" : "{\"result\":0,\"dataList\":[]}";
            });
            MainActivity a = main("{\"result\":0,\"openWhh\":true,\"channels\":[{\"id\":0},"
                    + "{\"id\":7,\"name\":\"要闻\"}],\"whbChannel\":{\"id\":5},\"sysPara\":{}}", VIDEO);
            assertTrue(Screen.tap(a.findViewById(R.id.rb_bottom_whnumber)));
            WhbAbstactFragment list = null;
            for (int i = 0; i < 100 && (list == null || api.requests.stream().noneMatch(r -> r.contains("findContentsV3.action"))); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                list = find(a.getSupportFragmentManager(), WhbAbstactFragment.class);
            }
            // Pulled up at its end twice, as a finger does; a pull that another load finishes
            // before it starts loading is pulled again.
            com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
            for (int pull = 1; pull <= 2; pull++) {
                for (int k = 0; k < 3 && page2.get() + page3.get() < pull; k++) {
                    refresh.autoLoadMore();
                    for (int i = 0; i < 60 && page2.get() + page3.get() < pull; i++) {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    }
                }
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            }
            assertEquals("the failed page is asked again", 2, page2.get());
            assertEquals(0, page3.get());
        }
    }

    private static <T> T find(androidx.fragment.app.FragmentManager fm, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
