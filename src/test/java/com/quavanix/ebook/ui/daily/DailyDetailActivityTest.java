/*
 * Each test starts a StubServer and publishes its address as the paper.baseUrl system property
 * before the app launches. Afterwards it stops the server, clears the property and empties both
 * activity stacks so no screen carries into the next test. The test drives the whole app through
 * Screen: it launches, taps "同意" and settles. After that, AppConfig holds the welcome info whose
 * sign is routed to the detail screen and checked against what that screen shows.
 */
package com.quavanix.ebook.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.body.DailySignBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.Router;
import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;

/**
 * The daily sign's detail, opened through Router with the day's sign the start received: it
 * loads that day's sign from the server and shows its date and words.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyDetailActivityTest {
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
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
    }

    @Test
    public void showsTheDaysSign() {
        Screen screen = new Screen();
        screen.launch();
        screen.tap("同意");
        screen.settle(8000, 20000);
        // today is read only after the first settle, because the welcome info is filled during
        // start-up.
        DailySignBody today = AppConfig.getWelcomeInfo().getDailySignInfo().getDailySignToday();

        Router.INSTANCE.routeDailyDetail(today);
        screen.settle(3000, 8000);

        DailyDetailActivity detail = (DailyDetailActivity) screen.top();
        assertEquals(today.getDateInfo().getDay(), detail.getBinding().dailyDetailPosterView.getBody().getDateInfo().getDay());
        assertTrue(screen.texts().contains(today.getDateInfo().getDay()));
        assertTrue(screen.texts().contains(today.getDateInfo().getWeek()));
        // Whitespace is stripped first so the title matches however it is spaced or broken across
        // lines.
        assertTrue(screen.texts().stream().anyMatch(t -> t.replaceAll("\\s", "").startsWith("每日一签")));
    }
}
