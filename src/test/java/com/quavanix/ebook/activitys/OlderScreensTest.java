/*
 * Drives MainActivity and the screens reached from it under Robolectric against a local
 * StubServer. Before each test, a new server starts, the quavanix.api property is pointed at it,
 * the first-start flag is cleared and MainActivity opens through a Screen. Tests tap views by id
 * or by shown text, read the texts on the top screen and, for search and feedback, check what the
 * server recorded in its state JSON. After each test, the static downloaders, the property and the
 * server are all cleared.
 */
package com.quavanix.ebook.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.beans.HotNewsBean;
import com.quavanix.ebook.controller.ACache;
import com.quavanix.ebook.utils.ParseXml;
import com.quavanix.ebook.utils.QuavaNixDownloader;
import com.quavanix.ebook.views.FocusView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubs.server.StubServer;

/**
 * The older e-paper screens from their main screen (activitys/MainActivity) on the stand-in server:
 * the shelf of issues and the menu's screens, the hot news pages refreshed to one, an article of an
 * issue into the collection, the news search and the feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * The test application, shared by the settings write in setup and the cache read in the hot
     * news test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private Screen screen;

    /**
     * The property and the settings flag are written before the screen opens, so both are already
     * set when MainActivity starts. start(0) lets the server pick a port, and baseUrl() reads it
     * back.
     */
    @Before
    public void openTheMainScreen() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("quavanix.api", server.baseUrl());
        // the help pages of the first start are behind us
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("first", false).commit();
        screen = new Screen();
        screen.open(new Intent(app, MainActivity.class));
        screen.settle(3000, 10000);
    }

    /**
     * Each test starts its own server on a new port, so the property is cleared and the server
     * stopped every time.
     */
    @After
    public void stop() {
        QuavaNixDownloader.clearAll(); // the downloaders are kept per issue in a static map
        System.clearProperty("quavanix.api");
        server.stop();
    }

    /**
     * Steps back whole days of milliseconds from now and formats the result the way the shelf
     * labels issues. The long literal keeps the product from overflowing int: 25 days is
     * 2,160,000,000 ms, which is above Integer.MAX_VALUE.
     */
    private static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    /**
     * Opens the menu with the main screen's btn_back, then taps an entry by its text. The entry is
     * also the assertion message, so a failed tap names it.
     */
    private void menu(String item) {
        assertTrue(screen.tap("@id/btn_back"));
        assertTrue(item, screen.tap(item));
    }

    /**
     * The shelf must show today and the four days before it. The hot news title is kept so that it
     * can be compared with the title on the Support screen.
     */
    @Test
    public void theShelfListsTheIssuesAndTheMenuOpensEachScreen() {
        List<String> shown = screen.texts();
        for (int k = 0; k < 5; k++) assertTrue(shown.toString(), shown.contains(day(k)));
        TextView hot = screen.top().findViewById(R.id.tv_title);
        assertTrue("a hot news title shows", hot != null && hot.isShown() && hot.getText().length() > 0);

        assertTrue(screen.tap("@id/iv_more"));
        assertTrue(screen.top() instanceof MoreQuavaNix);
        assertTrue(screen.texts().toString(), screen.texts().contains(day(8))); // the issues of the list, three a row
        screen.tap("@id/btn_back");

        menu("搜索");
        assertTrue(screen.top() instanceof SearchNewsActivity);
        screen.tap("@id/btn_back");
        menu("收藏");
        assertTrue(screen.texts().contains("暂无收藏的新闻，请先收藏一些新闻"));
        screen.tap("@id/btn_back");
        menu("版权声明");
        assertTrue(screen.texts().toString().contains("版权均归报社所有"));
        screen.tap("@id/btn_back");
        menu("帮助");
        assertTrue(screen.top() instanceof Help);
        // The Help pager must hold exactly two pages more than FirstHelp.Helps.
        assertEquals(FirstHelp.Helps.length + 2, ((androidx.viewpager.widget.ViewPager) screen.top().findViewById(R.id.myViewPager)).getAdapter().getCount());
        // The Help screen is left with the system back, not with btn_back.
        screen.back();
        menu("关于");
        assertTrue(screen.texts().contains("021-55550100"));
        screen.tap("@id/btn_back");
        menu("精彩时刻");
        assertTrue(screen.top() instanceof Support);
        // Support shows the same title as the hot news view kept from the main screen.
        assertEquals(hot.getText().toString(), ((TextView) screen.top().findViewById(R.id.tv_title)).getText().toString());
        screen.tap("@id/btn_back");
        menu("设置");
        assertTrue(screen.texts().contains("清除缓存"));
        assertTrue(screen.tap("分享设置"));
        assertTrue(screen.texts().contains("新浪微博（未授权）"));
        // Two taps are needed: one from the share settings back to Settings, then one from
        // Settings back to the main screen.
        screen.tap("@id/btn_back");
        screen.tap("@id/btn_back");
        assertTrue(screen.top() instanceof MainActivity);
    }

    @Test
    public void hotNewsRefreshedToOnePageOpensThatPage() throws Exception {
        FocusView focus = screen.top().findViewById(R.id.focusview);
        androidx.viewpager.widget.ViewPager pager = focus.findViewById(R.id.vPager);
        LinearLayout dots = focus.findViewById(R.id.point_container);
        // The hot news starts with four pages, one dot each.
        assertEquals(4, dots.getChildCount());
        // With the pager on index 2, shrinking the list to one page forces the refresh to handle a
        // current page past the new end.
        pager.setCurrentItem(2); // the third page
        screen.settle(500, 2000);

        // the refresh brings one hot news
        List<HotNewsBean> news = ParseXml.getHotNewsList(ACache.get(app).getAsString("HotNews")).getList();
        // subList is only a view backed by news, so it is copied before FocusView is given it. The
        // list is parsed back from the string cached under HotNews.
        focus.notifyDateSetChanged(new java.util.ArrayList<>(news.subList(0, 1)));
        screen.settle(500, 2000);
        // A single page shows no dots at all.
        assertEquals(0, dots.getChildCount());
        assertTrue(Screen.tap(pager.findViewById(R.id.iv_hotnews)));
        screen.settle(500, 3000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof WebActivity);
        // The tapped page opens WebActivity, and the Title extra must carry that single item's
        // title.
        assertEquals(news.get(0).getTitle(), screen.top().getIntent().getStringExtra("Title"));
    }

    @Test
    public void anArticleOfAnIssueGoesIntoTheCollection() {
        assertTrue(screen.tap("@id/iv_cover")); // the fifth issue's cover: it downloads and opens
        assertTrue(screen.top() instanceof QuavaNixDetail);
        screen.settle(3000, 10000);
        // Runs only after the issue has settled, since the article list comes from the downloaded
        // issue.
        assertTrue(screen.tap("@id/btn_right")); // the issue's articles
        assertTrue(screen.top() instanceof NewsList);
        // The first article's title is read from the NewsList's own data, so the test depends on
        // no fixed title.
        String title = ((NewsList) screen.top()).listNewsBean.get(0).getTitle();
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("第1版：要闻", title)));
        assertTrue(screen.tap(title));
        assertTrue(screen.top() instanceof News);
        assertTrue(screen.texts().contains(title));
        assertTrue(screen.tap("@id/ib_collect"));
        // Three backs walk News, then NewsList, then QuavaNixDetail, back to the main screen,
        // where menu() works again.
        screen.tap("@id/btn_back");
        screen.tap("@id/btn_back");
        screen.tap("@id/btn_back");

        menu("收藏");
        assertTrue(screen.top() instanceof CollectListActivity);
        // Exactly two texts show: the screen header and the one collected title.
        assertEquals(List.of("收藏", title), screen.texts());
        assertTrue(screen.tap(title)); // and opens again from there
        assertTrue(screen.texts().contains(title));
    }

    @Test
    public void searchListsTheArticlesWithTheWordAndNoneGetsTheScreensAnswer() {
        menu("搜索");
        ((EditText) screen.top().findViewById(R.id.et_search)).setText("城市更新");
        // Passing the first assertion also means the header row exists, so the scan below stops
        // inside the list.
        assertTrue(screen.tap("搜索"));
        List<String> shown = screen.texts();
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("共有\\d+条 查询结果")));
        int header = 0;
        while (!shown.get(header).startsWith("共有")) header++;
        // Only the rows after the header are checked, and each one must contain the search term.
        List<String> rows = shown.subList(header + 1, shown.size());
        assertFalse(rows.isEmpty());
        for (String row : rows) assertTrue(row, row.contains("城市更新"));

        ((EditText) screen.top().findViewById(R.id.et_search)).setText("没有这个词");
        // An unknown term shows a toast, and the server's state must have counted that term once.
        assertTrue(screen.tap("搜索"));
        assertEquals("没有相关内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.stateJson().contains("\"没有这个词\":1"));
    }

    @Test
    public void feedbackSendsItsTextWhichTheServerKeeps() {
        menu("设置");
        assertTrue(screen.tap("意见反馈"));
        TextView send = screen.top().findViewById(R.id.tv_post);
        // The send button's state is checked at each step: with no text, with content only, and
        // with both content and phone.
        assertFalse("nothing written: no sending", send.isEnabled());
        ((EditText) screen.top().findViewById(R.id.et_content)).setText("希望增加夜间模式");
        assertFalse("no contact yet", send.isEnabled());
        ((EditText) screen.top().findViewById(R.id.et_phone)).setText("13912345678");
        assertTrue(send.isEnabled());
        assertTrue(screen.tap("发送"));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.top() instanceof SettingActivity);
        String kept = server.stateJson();
        // Content and contact must sit next to each other in the kept record, in that order.
        assertTrue(kept, kept.contains("\"content\":\"希望增加夜间模式\",\"contact\":\"13912345678\""));
    }
}
