/*
 * Subject detail: the subject screen's controller loads the subject.
 */
package com.quavanix.ebook.ui.post.subject.detail;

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
public class SubjectDetailControllerTest {
    @Test
    public void loadsTheSubject() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            AtomicReference<NewsDetailBody> detail = new AtomicReference<>();
            // The controller is tied to a UiTestSupport.Owner's lifecycle. loadSubjectDetail takes
            // the id 3001, hands the detail to the first callback and ignores errors, so a failed
            // load leaves detail null.
            new SubjectDetailController(new UiTestSupport.Owner().getLifecycle())
                    .loadSubjectDetail(3001L, b -> { detail.set(b); return Unit.INSTANCE; }, (s, e) -> Unit.INSTANCE);
            UiTestSupport.await(() -> detail.get() != null);
            // The detail must carry back the same contId it was requested with.
            assertEquals(3001L, detail.get().getContId());
        } finally {
            server.stop();
        }
    }
}
