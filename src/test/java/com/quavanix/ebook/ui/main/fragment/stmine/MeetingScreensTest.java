/*
 * Robolectric UI tests of the screens reached from the mine tab: the deputy's QR code page, the
 * meeting sign-ins list and its paging, and the work notice page. Before each test a StubServer
 * starts on a free port, the paper.baseUrl property points at it, privacy is accepted and the boot
 * advert is turned off. Data such as sign-ins is made through PaperService calls, then the screens
 * are reached by tapping shown texts and view ids. Assertions check the top activity, the shown
 * texts and the notices a list's adapter sent. After each test both activity stacks are cleared
 * and the server stops.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.text.HtmlCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.AdapterNotices;
import com.quavanix.ebook.ui.holder.NoMoreFooterViewHolder;
import com.quavanix.ebook.ui.main.fragment.stmine.adapter.SignAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.lifecycle.ActivityStack;
import config.AppConfig;
import service.NetworkManager;
import stubs.server.StubServer;
import com.quavanix.ebook.ui.UiTestSupport;

/** From the mine tab: the deputy's QR code page and from it the meeting sign-ins; the work notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MeetingScreensTest {
    private StubServer server;

    /**
     * The property is set here, before any test calls Screen.launched, so the app's requests go to
     * this test's server.
     */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
    }

    /**
     * Clearing both stacks keeps activities opened in one test out of the next. The server stops
     * before the property is cleared.
     */
    @After
    public void stopServer() {
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void qrCodePageThenMeetingSignIns() {
        // Signed in before launch, so the mine tab and the QR page open as a signed-in user's.
        UiTestSupport.keepSignedIn();
        Screen screen = Screen.launched();
        // A sign-in made by scanning the meeting's code.
        NetworkManager.getInstance().create(PaperService.class).scanCode(Map.of("qrCode", "meeting:7")).blockingFirst();

        screen.tap("我的");
        screen.tap("@id/h9");
        assertTrue(screen.top() instanceof StandsForQRCodeActivity);
        // The user's code came back: its reload button is hidden.
        assertEquals(View.GONE, screen.top().findViewById(R.id.m1).getVisibility());
        assertTrue(screen.tap("会议签到"));
        assertTrue(screen.top() instanceof MeetingSignActivity);
        assertTrue(screen.texts().containsAll(java.util.List.of("会议签到", "家站点签到", "会议7")));
    }

    /** The shown list of sign-ins with the most rows. */
    private static RecyclerView signList(View view, RecyclerView best) {
        // A hidden view's whole subtree is skipped, so lists in pages that are not shown never
        // count.
        if (!view.isShown()) return best;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SignAdapter
                && (best == null || ((RecyclerView) view).getAdapter().getItemCount() > best.getAdapter().getItemCount())) {
            best = (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            // The best list so far is passed down and back up through the walk. Only a strictly
            // larger count replaces it, so on a tie the first list found stays.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) best = signList(((ViewGroup) view).getChildAt(i), best);
        }
        return best;
    }

    @Test
    public void meetingSignInsLoadTheirNextPageBelowTheFirst() {
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        // Twelve sign-ins, meetings 1 to 12, are more than the first page shows: 10 rows come
        // first and two are left for the next page.
        for (int i = 1; i <= 12; i++) {
            api.scanCode(Map.of("qrCode", "meeting:" + i)).blockingFirst();
        }
        Screen screen = Screen.launched();
        screen.tap("我的");
        screen.tap("@id/h9");
        assertTrue(screen.tap("会议签到"));
        RecyclerView list = signList(screen.top().getWindow().getDecorView(), null);
        assertEquals(10, list.getAdapter().getItemCount());
        AdapterNotices notices = AdapterNotices.of(list.getAdapter());

        // Pulled up at its end: the last two sign-ins under the first ten, and the no-more footer under them.
        list.scrollToPosition(9);
        screen.settle(500, 3000);
        // Climbs the parents to the SmartRefreshLayout that wraps this list.
        View v = list;
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        ((SmartRefreshLayout) v).autoLoadMore();
        screen.settle(2000, 6000);
        // 13 = the first 10 rows + the 2 remaining sign-ins + 1 no-more footer row.
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollToPosition(12);
        screen.settle(500, 3000);
        // The rows come newest first, so the second page holds meetings 2 and 1.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(java.util.List.of("会议2", "会议1")));
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(12);
        assertTrue(String.valueOf(footer), footer instanceof NoMoreFooterViewHolder && footer.itemView.isShown());
        // The two rows and the footer arrive in one insertion at position 10, with no change or
        // removal notices for the rows already shown.
        assertEquals(java.util.List.of("inserted 10+3"), notices.heard);
    }

    @Test
    public void workNoticeButtonOpensTheWorkReminders() {
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        // Sign-in comes before the direct API call, which fetches the first notice's title.
        UiTestSupport.keepSignedIn();
        // The title is HTML, so it is turned into plain text with fromHtml to match what the
        // screen shows.
        String reminder = HtmlCompat.fromHtml(api.getWorkNoticeConsole().blockingFirst().getData().getNoticeList().get(0).getTitle(), 0).toString();
        Screen screen = Screen.launched();

        screen.tap("我的");
        screen.tap("查看更多");
        assertTrue(screen.top() instanceof WorkNoticeActivity);
        // The activity opens on its pager's page at index 1, not on the first page.
        assertEquals(1, ((ViewPager2) screen.top().findViewById(R.id.Mn)).getCurrentItem());
        assertTrue(screen.texts().containsAll(java.util.List.of("公告", "工作提醒", reminder)));
    }
}
