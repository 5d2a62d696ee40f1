/*
 * Robolectric tests that drive the app's start as a user would, through the Screen helper (launch,
 * open, tap by text or by "@id/" name, type, swipe, settle, top, texts) against a StubServer. Each
 * test gets its own server, started before it and stopped after it. The app finds the server
 * through the paper.baseUrl system property, which is set before any screen launches and cleared
 * afterwards. Each test sets its own preconditions before it launches anything: consent already
 * given, no stored user, or the older app's quavanix.api property.
 */
package com.quavanix.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quavanix.ebook.activitys.FirstHelp;
import com.quavanix.ebook.ui.dialog.privacypolicy.PrivacyPolicyDialog;
import com.quavanix.ebook.ui.main.MainActivity;
import com.quavanix.ebook.ui.mine.MineScreens;
import com.quavanix.ebook.ui.mine.registerNew.setNickName.SetNickNameActivity;
import com.quavanix.ebook.ui.splash.welcome.SplashActivity;
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoActivity;
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoView;
import com.quavanix.ebook.ui.zxing.ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import config.AppConfig;
import stubs.server.StubServer;
import user.UserManager;

/**
 * The start: a first launch asks for the privacy consent; once it is accepted the main screen
 * shows its tabs, and a second launch goes straight on to it. Refusing the consent asks once more
 * (the detention dialog), whose confirm accepts it and goes on to the main screen. The 视频 tab's
 * video plays as the start command plays it. The start's other steps as a user takes them: 我的's
 * scan icon asks for the camera and, allowed, opens the scanner; sign-in from 我的 with the mobile
 * and the code typed in; the older e-paper app's help pages swiped past to its shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new server for every test. It is created in startServer and stopped in stopServer, so no
     * state is shared between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        // This must be set before anything launches, because the app reads the server's address
        // from this property.
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps one test's server address out of the next test in the same
        // JVM.
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void consentThenMainThenStraightOn() {
        Screen screen = new Screen();
        Activity splash = screen.launch();
        assertTrue(splash instanceof SplashActivity);
        // The consent dialog is a fragment on the splash screen, found by the tag built from its
        // class's simple name. Its agree button is then tapped directly, not through a text
        // lookup.
        PrivacyPolicyDialog consent = (PrivacyPolicyDialog) ((FragmentActivity) splash).getSupportFragmentManager()
                .findFragmentByTag(PrivacyPolicyDialog.class.getSimpleName());
        assertTrue(Screen.tap(consent.agreeButton));
        screen.settle(12000, 30000);

        MainActivity main = (MainActivity) screen.top();
        // The main screen has to open on the "NEWS" key, with the five tab labels below among the
        // texts shown.
        assertEquals("NEWS", main.getCurrentKey());
        assertTrue(screen.texts().containsAll(java.util.Arrays.asList("首页", "人大号", "议事厅", "读库", "我的")));

        // Finishing main and then settling ends the first run, so the second launch behaves as a
        // fresh start that finds the accepted consent.
        main.finish();
        screen.settle(0, 3000);
        Activity again = screen.launch();
        // No consent fragment may be present this time, because the first run's acceptance was
        // kept.
        assertNull(((FragmentActivity) again).getSupportFragmentManager()
                .findFragmentByTag(PrivacyPolicyDialog.class.getSimpleName()));
        screen.settle(12000, 30000);
        assertTrue(screen.top() instanceof MainActivity);
    }

    /** The start's media: the 视频 tab's first card opens the vertical video, which plays for as long as its card says. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void videoTabsCardPlays() {
        // Consent is preset and the stub server is configured before launch, so Screen.launched()
        // starts from an already accepted state.
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
        // Installed before the screens are launched, ahead of the video tab being opened.
        Decoder.install();
        Screen screen = Screen.launched();
        assertTrue(screen.tap("视频"));
        assertTrue(screen.tap("@id/Tl"));
        screen.settle(2000, 8000);
        VerticalVideoView video = ((VerticalVideoActivity) screen.top()).getVideoViewLayout().getBinding().videoView;
        // The video must come from the stub server's file route, so the address is built from the
        // same baseUrl the test published.
        assertEquals(server.baseUrl() + "stub/file/video-8001.mp4", video.getUrl());
        assertTrue(video.isStart());
        assertEquals(111_000L, video.getDuration()); // its card's 01:51
        // The full list of visible texts is the failure message, so a failing run shows what was
        // on screen.
        assertFalse(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.contains("SmartRefreshLayout")));
    }

    @Test
    public void refusingTheConsentAsksOnceMore() throws Exception {
        // This test enters through MineScreens.launch(), not MineScreens.start() as the tests
        // below do. The two taps are followed by a long settle before the main screen is expected
        // on top.
        Screen screen = com.quavanix.ebook.ui.mine.MineScreens.launch();
        assertTrue(screen.tap("@id/sd"));
        assertTrue(screen.tap("@id/A"));
        screen.settle(12000, 30000);
        // String.valueOf(top) is the message, so a failure names the activity that ended up on
        // top.
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof MainActivity);
    }

    @Test
    public void theScanIconAsksForTheCameraAndOpensTheScanner() throws Exception {
        Screen screen = MineScreens.start();
        assertTrue(screen.tap("我的"));
        assertTrue(screen.tap("@id/l9"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof ScanActivity);
        // Once the scanner is on top, the camera permission must read as granted.
        assertEquals(PackageManager.PERMISSION_GRANTED, screen.top().checkSelfPermission(Manifest.permission.CAMERA));
    }

    /** A new mobile signs in with the code the server sent to it, and goes on to set its nickname. */
    @Test
    public void signInTypesTheMobileAndItsCode() throws Exception {
        // Clearing the stored user first makes the 我的 screen offer sign-in instead of an already
        // signed-in profile.
        UserManager.clearUserInfo();
        Screen screen = MineScreens.start();
        assertTrue(screen.tap("我的"));
        assertTrue(screen.tap("@id/db"));
        assertTrue(screen.type("@id/x8", "13911113333"));
        assertTrue(screen.tap("@id/g6"));
        // smsCode reads from the stub the code it issued for this number. This only works because
        // the tap on "@id/g6" came first.
        assertTrue(screen.type("@id/y8", server.smsCode("13911113333")));
        assertTrue(screen.tap("@id/b2"));
        assertTrue(screen.tap("@id/j3"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof SetNickNameActivity);
    }

    @Test
    public void theOlderAppsHelpPagesCloseWhenSwipedPast() {
        // The older app reads the server from quavanix.api rather than paper.baseUrl. The finally
        // block clears the property even when an assertion fails.
        System.setProperty("quavanix.api", server.baseUrl());
        try {
            Screen screen = new Screen();
            // This launches the older app's activitys.MainActivity by class name, not the newer
            // ui.main.MainActivity imported above.
            screen.launch(com.quavanix.ebook.activitys.MainActivity.class.getName());
            assertTrue(String.valueOf(screen.top()), screen.top() instanceof FirstHelp);
            // After swipe k, the pager must be on index k, for k from 1 to Helps.length. If
            // Helps.length were 3, the indices would go 1, 2, 3, so the pager holds at least
            // Helps.length + 1 pages.
            for (int page = 1; page <= FirstHelp.Helps.length; page++) {
                assertTrue(screen.swipe("left"));
                assertEquals(page, ((ViewPager) screen.top().findViewById(R.id.myViewPager)).getCurrentItem());
            }
            // One more swipe past the last page has to leave FirstHelp for the older main screen.
            assertTrue(screen.swipe("left"));
            assertTrue(String.valueOf(screen.top()), screen.top() instanceof com.quavanix.ebook.activitys.MainActivity);
            // The shelf labels issues by day as yyyy.MM.dd, and today's issue must be among them.
            String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
            assertTrue(screen.texts().toString(), screen.texts().contains(today));
        } finally {
            System.clearProperty("quavanix.api");
        }
    }
}
