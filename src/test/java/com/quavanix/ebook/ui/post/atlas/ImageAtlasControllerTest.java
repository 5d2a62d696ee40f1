/*
 * Image atlas: the atlas screen's controller loads a gallery's detail from the stand-in server, and
 * an unknown gallery is reported as an API error (state 5).
 */
package com.quavanix.ebook.ui.post.atlas;

import static org.junit.Assert.*;

import android.app.Application;

import com.quavanix.ebook.body.NewsDetailBody;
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
public class ImageAtlasControllerTest {
    @Test
    public void loadsTheGalleryAndReportsAMissingOne() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // The controller is tied only to this test owner's lifecycle, with no activity
            // involved.
            UiTestSupport.Owner owner = new UiTestSupport.Owner();
            ImageAtlasController controller = new ImageAtlasController(owner.getLifecycle());
            AtomicReference<NewsDetailBody> detail = new AtomicReference<>();
            AtomicInteger state = new AtomicInteger();
            // Only the second callback ever sets state. Each lambda returns Unit.INSTANCE because
            // the callbacks are Kotlin function types.
            controller.loadImageDetails(3005L, b -> { detail.set(b); return Unit.INSTANCE; },
                    (s, e) -> { state.set(s); return Unit.INSTANCE; });
            UiTestSupport.await(() -> detail.get() != null);
            assertEquals(3005L, detail.get().getContId());
            // state starts at 0 and is set only by the second callback, so expecting 1 here means
            // the controller also reports a state through that callback when a load succeeds.
            assertEquals(1, state.get());

            // Id 0 is the unknown gallery. Its success callback does nothing, so the wait can only
            // end when the state becomes 5.
            controller.loadImageDetails(0L, b -> Unit.INSTANCE, (s, e) -> { state.set(s); return Unit.INSTANCE; });
            // If await gives up on timeout, the assertion below fails and shows the last state
            // seen.
            UiTestSupport.await(() -> state.get() == 5);
            assertEquals(5, state.get());
        } finally {
            // The server is stopped even when a wait or an assertion fails.
            server.stop();
        }
    }
}
