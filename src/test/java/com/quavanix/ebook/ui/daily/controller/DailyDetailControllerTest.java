/*
 * The daily detail screen: its controller loads a day's daily sign and the calendar of the month
 * with the days that have one, from the stand-in server.
 */
package com.quavanix.ebook.ui.daily.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.quavanix.ebook.body.DailyDetailDateBody;
import com.quavanix.ebook.body.DailySignBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyDetailControllerTest {
    @Test
    public void loadsTheDaysSignAndTheMonthsCalendar() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // The controller gets its lifecycle from a test owner rather than from an activity.
            DailyDetailController controller = new DailyDetailController(new UiTestSupport.Owner().getLifecycle());
            // day.toString() gives the ISO form, such as 2024-02-07, and getMonthValue is 1-based,
            // so a February day asks for month "2". Near the start of a month, the calendar
            // request goes to the previous month.
            LocalDate day = LocalDate.now().minusDays(3);
            AtomicReference<DailySignBody> sign = new AtomicReference<>();
            // The callbacks may run on another thread, so results pass through AtomicReference to
            // be seen by the test thread.
            AtomicReference<DailyDetailDateBody> calendar = new AtomicReference<>();
            // The callbacks are Kotlin functions returning Unit, so each Java lambda returns
            // Unit.INSTANCE; the error callbacks drop the error, which leaves the reference null
            // and the wait unmet.
            controller.loadDailySign(day.toString(), b -> { sign.set(b); return kotlin.Unit.INSTANCE; }, e -> kotlin.Unit.INSTANCE);
            // Both loads start before the wait, so they run together.
            controller.loadDailySignCalendar(String.valueOf(day.getYear()), String.valueOf(day.getMonthValue()),
                    b -> { calendar.set(b); return kotlin.Unit.INSTANCE; }, e -> kotlin.Unit.INSTANCE);
            UiTestSupport.await(() -> sign.get() != null && calendar.get() != null);

            assertNotNull(sign.get().getBootImgMid());
            assertFalse(calendar.get().getDays().isEmpty());
        } finally {
            server.stop();
        }
    }
}
