/*
 * Each test calls UiTestSupport.keepSignedIn, prepares data on a StubServer through PaperService,
 * launches the main screen and taps from the mine tab into a screen whose type and texts it
 * checks. The first test records a scan of a meeting code and follows the views to
 * MeetingSignActivity. The second reads the first work reminder's title from the service and
 * expects it on WorkNoticeActivity, which opens on its second page. @After empties both
 * ActivityStack stacks and stops the server.
 */
package com.quavanix.ebook.ui.main.fragment.stmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;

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

    @Test
    public void qrCodePageThenMeetingSignIns() {
        UiTestSupport.keepSignedIn();
        Screen screen = Screen.launched();
        // A sign-in made by scanning the meeting's code.
        NetworkManager.getInstance().create(PaperService.class).scanCode(Map.of("qrCode", "meeting:7")).blockingFirst();

        // The scan is sent before the mine tab is opened, so it already exists when
        // MeetingSignActivity loads.
        screen.tap("我的");
        screen.tap("@id/h9");
        assertTrue(screen.top() instanceof StandsForQRCodeActivity);
        // The user's code came back: its reload button is hidden.
        assertEquals(View.GONE, screen.top().findViewById(R.id.m1).getVisibility());
        assertTrue(screen.tap("会议签到"));
        assertTrue(screen.top() instanceof MeetingSignActivity);
        // The texts must include 会议7, matching the 7 in the scanned code.
        assertTrue(screen.texts().containsAll(java.util.List.of("会议签到", "家站点签到", "会议7")));
    }

    @Test
    public void workNoticeButtonOpensTheWorkReminders() {
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        UiTestSupport.keepSignedIn();
        // The title goes through HtmlCompat.fromHtml with flags 0, legacy mode, and toString,
        // which strips markup so it can match the plain text shown on screen.
        String reminder = HtmlCompat.fromHtml(api.getWorkNoticeConsole().blockingFirst().getData().getNoticeList().get(0).getTitle(), 0).toString();
        Screen screen = Screen.launched();

        screen.tap("我的");
        screen.tap("查看更多");
        assertTrue(screen.top() instanceof WorkNoticeActivity);
        // A current item of 1 means the ViewPager2 opened on its second page, not the first.
        assertEquals(1, ((ViewPager2) screen.top().findViewById(R.id.Mn)).getCurrentItem());
        assertTrue(screen.texts().containsAll(java.util.List.of("公告", "工作提醒", reminder)));
    }
}
