package com.quavanix.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.quavanix.ebook.ui.dialog.privacypolicy.PrivacyPolicyDialog;
import com.quavanix.ebook.ui.main.MainActivity;
import com.quavanix.ebook.ui.splash.welcome.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The start: a first launch asks for the privacy consent; once it is accepted the main screen
 * shows its tabs, and a second launch goes straight on to it. Refusing the consent asks once more
 * (the detention dialog), whose confirm accepts it and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void consentThenMainThenStraightOn() {
        Screen screen = new Screen();
        Activity splash = screen.launch();
        assertTrue(splash instanceof SplashActivity);
        PrivacyPolicyDialog consent = (PrivacyPolicyDialog) ((FragmentActivity) splash).getSupportFragmentManager()
                .findFragmentByTag(PrivacyPolicyDialog.class.getSimpleName());
        assertTrue(Screen.tap(consent.agreeButton));
        screen.settle(12000, 30000);

        MainActivity main = (MainActivity) screen.top();
        assertEquals("NEWS", main.getCurrentKey());
        assertTrue(screen.texts().containsAll(java.util.Arrays.asList("首页", "人大号", "议事厅", "读库", "我的")));

        main.finish();
        screen.settle(0, 3000);
        Activity again = screen.launch();
        assertNull(((FragmentActivity) again).getSupportFragmentManager()
                .findFragmentByTag(PrivacyPolicyDialog.class.getSimpleName()));
        screen.settle(12000, 30000);
        assertTrue(screen.top() instanceof MainActivity);
    }

    @Test
    public void refusingTheConsentAsksOnceMore() throws Exception {
        Screen screen = com.quavanix.ebook.ui.mine.MineScreens.launch();
        assertTrue(screen.tap("@id/sd"));
        assertTrue(screen.tap("@id/A"));
        screen.settle(12000, 30000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof MainActivity);
    }
}
