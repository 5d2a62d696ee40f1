/*
 * Video detail: the video screen's controller loads a video's detail, with the video to play.
 */
package com.quavanix.ebook.ui.post.video.nom;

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
public class VideoControllerTest {
    @Test
    public void loadsTheVideoDetail() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            AtomicReference<NewsDetailBody> detail = new AtomicReference<>();
            // loadVideoDetails takes the id 8001 and hands the detail to the first callback. The
            // error callback is ignored, so a failed load leaves detail null and the wait does not
            // end on it.
            new VideoController(new UiTestSupport.Owner().getLifecycle())
                    .loadVideoDetails(8001L, b -> { detail.set(b); return Unit.INSTANCE; }, (t, e) -> Unit.INSTANCE);
            UiTestSupport.await(() -> detail.get() != null);
            assertEquals(8001L, detail.get().getContId());
            // Besides the matching contId, the detail must hold a video object to play.
            assertNotNull(detail.get().getVideo());
        } finally {
            server.stop();
        }
    }
}
