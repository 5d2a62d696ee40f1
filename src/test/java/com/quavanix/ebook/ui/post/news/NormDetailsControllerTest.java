/*
 * Article detail: the detail screen's controller loads the article, and a comment posted through the
 * comment controller is in the article's first comment page.
 */
package com.quavanix.ebook.ui.post.news;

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
import com.quavanix.ebook.body.CommentBody;
import com.quavanix.ebook.body.NewsDetailBody;
import com.quavanix.ebook.body.PageBody;
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NormDetailsControllerTest {
    @Test
    public void loadsTheArticleAndItsComments() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            UiTestSupport.signIn();
            UiTestSupport.Owner owner = new UiTestSupport.Owner();
            AtomicReference<NewsDetailBody> detail = new AtomicReference<>();
            // The controller is bound to content 2001 when it is built, so loadContent needs only
            // the success callback.
            new NormDetailsController(2001L, owner.getLifecycle()).loadContent(b -> { detail.set(b); return Unit.INSTANCE; });
            UiTestSupport.await(() -> detail.get() != null);
            assertEquals(2001L, detail.get().getContId());
            assertFalse(detail.get().getName().isEmpty());

            CommentController comments = new CommentController(owner.getLifecycle());
            AtomicReference<CommentBody> posted = new AtomicReference<>();
            // The post is awaited before the first page is requested, so the page is read after
            // the server has kept the comment. The newest comment must then be first in it.
            comments.addComment2(2001L, "写得好", 0L, 0, c -> { posted.set(c); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            UiTestSupport.await(() -> posted.get() != null);
            AtomicReference<PageBody<CommentBody>> page = new AtomicReference<>();
            // loadFirstPage takes the content id and 0 and hands the page to the first callback.
            // Errors are ignored.
            comments.loadFirstPage(2001L, 0, p -> { page.set(p); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            UiTestSupport.await(() -> page.get() != null);
            assertEquals("写得好", page.get().getList().get(0).getContent());
        } finally {
            server.stop();
        }
    }
}
