/*
 * Robolectric tests of the 我的履职 screen and of its term filter's list. The first test opens the
 * activity through the router for motions and keeps loading pages until one adds nothing, then
 * checks the footer and that each load reached the adapter as a single insertion at its end. The
 * second test puts a ChoiceAdapter in a list from PageLanding and feeds it three term lists in
 * turn, checking the shown rows after each. Every test starts a StubServer on a free port and
 * points paper.baseUrl at it. After each test the activity stacks are cleared and the server
 * stops.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.ui.AdapterNotices;
import com.quavanix.ebook.ui.PageLanding;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.main.fragment.stmine.dialog.ChoiceAdapter;
import com.quavanix.ebook.ui.main.fragment.stmine.fragment.MyPerformDutiesAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.constants.Router;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/** 我的履职 (MyPerformDutiesActivity): the user's motions page by page, and the list of its term filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MyPerformDutiesActivityTest {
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

    /** The shown list of the duties with the most rows. */
    private static RecyclerView dutiesList(View view, RecyclerView best) {
        // A hidden subtree is skipped entirely. Among the shown lists with a
        // MyPerformDutiesAdapter, the one with the most items wins, and on a tie the first found
        // stays.
        if (!view.isShown()) return best;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MyPerformDutiesAdapter
                && (best == null || ((RecyclerView) view).getAdapter().getItemCount() > best.getAdapter().getItemCount())) {
            best = (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) best = dutiesList(((ViewGroup) view).getChildAt(i), best);
        }
        return best;
    }

    private static SmartRefreshLayout refreshOf(View list) {
        View v = list;
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        return (SmartRefreshLayout) v;
    }

    @Test
    public void motionsLoadTheirNextPageBelowTheFirst() {
        UiTestSupport.keepSignedIn();
        Screen screen = Screen.launched();
        // Opens the duties activity on its motions; the settle call waits for the first page to
        // arrive.
        Router.INSTANCE.openPerformDuties("MOTION", null);
        screen.settle(2000, 6000);
        assertTrue(screen.top() instanceof MyPerformDutiesActivity);
        RecyclerView list = dutiesList(screen.top().getWindow().getDecorView(), null);
        int first = list.getAdapter().getItemCount();
        assertEquals(10, first);
        AdapterNotices notices = AdapterNotices.of(list.getAdapter());

        // Pulled up at its end, page after page: each page under the one before, and the no-more footer under the last.
        List<String> pages = new ArrayList<>();
        int all = first;
        // At most five more loads are tried, pages 2 to 6. The loop stops as soon as a load adds
        // no rows, so the test does not depend on how many pages the server has. Each growth is
        // recorded as the notice it expects; for example, 10 rows growing to 20 gives "inserted
        // 10+10".
        for (int page = 2; page <= 6; page++) {
            list.scrollToPosition(all - 1);
            screen.settle(500, 3000);
            refreshOf(list).autoLoadMore();
            screen.settle(2000, 6000);
            int now = list.getAdapter().getItemCount();
            // No new rows means the end was reached and nothing more will come.
            if (now == all) break;
            pages.add("inserted " + all + "+" + (now - all));
            all = now;
        }
        // At least one load must have added rows, otherwise paging was not exercised at all.
        assertTrue(pages.toString(), pages.size() >= 1);
        // The last row is the no-more footer (type -113), and the list heard each page as rows inserted at its end.
        assertEquals(-113, list.getAdapter().getItemViewType(all - 1));
        // Matching lists mean each load sent exactly one insertion at the end, with nothing
        // changed or removed, and the footer came in with the last page.
        assertEquals(pages, notices.heard);
    }

    /**
     * Sixty 50 ms steps advance the main looper by three seconds, letting layout and any queued
     * updates finish before rows are read.
     */
    private static void frames() {
        for (int i = 0; i < 60; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The choices a list shows, top to bottom. */
    private static List<String> choices(RecyclerView list) {
        // Only attached child views are read, so these are the rows actually laid out, sorted by
        // their top edge.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        rows.sort(Comparator.comparingInt(View::getTop));
        List<String> names = new ArrayList<>();
        for (View row : rows) names.add(((TextView) row.findViewById(R.id.fd)).getText().toString());
        return names;
    }

    @Test
    public void theTermListShowsTheTermsItIsGivenEachTime() {
        // The term filter's list (DialogChoiceFragment's), laid out in a window, handed its terms as showWithChoices hands them.
        ChoiceAdapter adapter = new ChoiceAdapter();
        RecyclerView list = PageLanding.list(adapter);
        List<String> terms = List.of("十四届一次会议", "十四届二次会议", "十四届三次会议");
        // Three terms with the second one selected.
        adapter.setData(new ArrayList<>(terms), "十四届二次会议", "MOTION");
        frames();
        assertEquals(terms, choices(list));

        // Shrinking to one term: the list must drop the two rows it no longer has.
        adapter.setData(new ArrayList<>(List.of("十四届三次会议")), "十四届三次会议", "MOTION");
        frames();
        assertEquals(List.of("十四届三次会议"), choices(list));

        // Growing back to three terms: the rows must come back in order.
        adapter.setData(new ArrayList<>(terms), "十四届一次会议", "MOTION");
        frames();
        assertEquals(terms, choices(list));
    }
}
