/*
 * Live text: the live hall's controller loads the first page of a live's entries.
 */
package com.quavanix.ebook.ui.post.live.tab.hall;

import static org.junit.Assert.*;

import android.app.Application;

import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import com.quavanix.ebook.body.LiveHallBody;
import com.quavanix.ebook.body.PageBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveHallControllerTest {
    @Test
    public void loadsTheLiveHall() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            AtomicReference<PageBody<LiveHallBody>> page = new AtomicReference<>();
            // loadFirstPage takes the live id 10001 and hands the page to the first callback. The
            // error callback is ignored, so a failed load leaves page null and the wait does not
            // end on it.
            new LiveHallController(new UiTestSupport.Owner().getLifecycle())
                    .loadFirstPage(10001L, p -> { page.set(p); return Unit.INSTANCE; }, (s, e) -> Unit.INSTANCE);
            UiTestSupport.await(() -> page.get() != null);
            // Both the page and its first entry's content list must be non-empty.
            assertFalse(page.get().getList().isEmpty());
            assertFalse(page.get().getList().get(0).getContentList().isEmpty());
        } finally {
            server.stop();
        }
    }
}
