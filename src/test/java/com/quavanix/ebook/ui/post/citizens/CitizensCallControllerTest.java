/*
 * Citizens call: the screen's controller loads a resident suggestion (by id in the path).
 */
package com.quavanix.ebook.ui.post.citizens;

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
import com.quavanix.ebook.body.NewsDetailBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CitizensCallControllerTest {
    @Test
    public void loadsTheSuggestion() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // The base URL is set directly on AppConfig before the controller is made, so the
            // request goes to this server.
            AppConfig.setBaseUrl(server.baseUrl());
            AtomicReference<NewsDetailBody> detail = new AtomicReference<>();
            // Only the owner's lifecycle is kept. The error callback ignores its state and error,
            // so a failed load leaves detail null and the wait runs out.
            new CitizensCallController(new UiTestSupport.Owner().getLifecycle())
                    .loadResidentSuggestion(2002L, b -> { detail.set(b); return Unit.INSTANCE; }, (s, e) -> Unit.INSTANCE);
            UiTestSupport.await(() -> detail.get() != null);
            // 2002 must come back as the detail's contId, which shows the detail is the one that
            // was asked for.
            assertEquals(2002L, detail.get().getContId());
        } finally {
            // The server is stopped even when the wait or the assertion fails.
            server.stop();
        }
    }
}
