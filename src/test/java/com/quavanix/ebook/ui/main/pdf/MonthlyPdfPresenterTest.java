/*
 * The monthly magazine (PDF) screen: its presenter lists the issues page by page, the newest
 * first and selected.
 */
package com.quavanix.ebook.ui.main.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavanix.ebook.body.MonthlyPdfBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonthlyPdfPresenterTest {
    @Test
    public void listsTheIssuesPageByPage() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // Built with the bare Application the @Config sets, and reaching the server through
            // the setBaseUrl above.
            MonthlyPdfPresenter presenter = new MonthlyPdfPresenter(RuntimeEnvironment.getApplication());
            List<ArrayList<MonthlyPdfBody>> pages = new ArrayList<>();
            List<Boolean> hasNext = new ArrayList<>();
            presenter.loadPages(true, (next, refresh, list) -> { pages.add(list); hasNext.add(next); return kotlin.Unit.INSTANCE; });
            // Each load is awaited before the next, so the two answers are added to pages in call
            // order.
            UiTestSupport.await(() -> pages.size() == 1);
            // The second call passes false and must bring a page whose first issue differs from
            // the first page's.
            presenter.loadPages(false, (next, refresh, list) -> { pages.add(list); hasNext.add(next); return kotlin.Unit.INSTANCE; });
            UiTestSupport.await(() -> pages.size() == 2);

            assertEquals(2, pages.size());
            assertTrue(hasNext.get(0));
            // Only the newest issue, first on the first page, is checked as selected and as
            // linking to a .pdf URL.
            assertTrue(pages.get(0).get(0).getSelected());
            assertTrue(pages.get(0).get(0).getUrl().endsWith(".pdf"));
            assertNotEquals(pages.get(0).get(0).getIssue(), pages.get(1).get(0).getIssue());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
