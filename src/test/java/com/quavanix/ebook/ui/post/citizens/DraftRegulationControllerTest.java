/*
 * Draft regulations: the list screen's controller loads the first page and pages on while the server
 * says there is more.
 */
package com.quavanix.ebook.ui.post.citizens;

import static org.junit.Assert.*;

import android.app.Application;

import com.quavanix.ebook.body.DraftRegulationBody;
import com.quavanix.ebook.body.PageBody;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftRegulationControllerTest {
    @Test
    public void loadsThePagesOfDrafts() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            DraftRegulationController controller = new DraftRegulationController(new UiTestSupport.Owner().getLifecycle());
            AtomicReference<PageBody<DraftRegulationBody>> page = new AtomicReference<>();
            AtomicInteger state = new AtomicInteger();
            // refreshPage hands the page to the first callback and its state to the second, whose
            // second argument is ignored. The test reads the page only once the state has reached
            // 4.
            controller.refreshPage(p -> { page.set(p); return Unit.INSTANCE; }, (s, e) -> { state.set(s); return Unit.INSTANCE; });
            UiTestSupport.await(() -> state.get() == 4);
            // The first page holds 10 drafts and hasNext is still true. The next page holds the
            // remaining 4, after which hasNext turns false.
            assertEquals(10, page.get().getList().size());
            assertTrue(page.get().getList().get(0).getTitle().endsWith("（草案）》公开征求意见"));
            assertTrue(controller.hasNext());

            // page is cleared first, so the wait below ends on the next page's arrival and not on
            // the first page still held.
            page.set(null);
            controller.loadNextPage(p -> { page.set(p); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            UiTestSupport.await(() -> page.get() != null);
            assertEquals(4, page.get().getList().size());
            assertFalse(controller.hasNext());
        } finally {
            server.stop();
        }
    }
}
