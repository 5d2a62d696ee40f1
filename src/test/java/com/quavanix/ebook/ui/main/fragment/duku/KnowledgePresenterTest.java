/*
 * Knowledge and chronicle (duku tab): the knowledge list and the chronicle list load their first pages.
 */
package com.quavanix.ebook.ui.main.fragment.duku;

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
import com.quavanix.ebook.body.CardBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KnowledgePresenterTest {
    @Test
    public void loadsKnowledgeAndChronicle() throws Exception {
        // The server is started in the test and stopped in finally, so it closes even when an
        // assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            // The base URL is set before either presenter is created.
            AppConfig.setBaseUrl(server.baseUrl());
            List<ArrayList<CardBody>> knowledge = new ArrayList<>();
            new KnowledgePresenter(RuntimeEnvironment.getApplication())
                    .loadPage(true, (next, logo, list) -> { knowledge.add(list); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            List<ArrayList<CardBody>> chronicle = new ArrayList<>();
            new ChroniclePresenter(RuntimeEnvironment.getApplication())
                    .loadPage(true, (next, refresh, list, node) -> { chronicle.add(list); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            // Both loads run at once; the wait ends when each has delivered exactly one page.
            UiTestSupport.await(() -> knowledge.size() == 1 && chronicle.size() == 1);
            assertFalse(knowledge.get(0).isEmpty());
            assertFalse(chronicle.get(0).isEmpty());
        } finally {
            server.stop();
        }
    }
}
