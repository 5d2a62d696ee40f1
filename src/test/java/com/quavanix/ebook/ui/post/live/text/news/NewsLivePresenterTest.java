/*
 * Live text: the live text screen's presenter loads the live page (its dated posts) together with
 * its comments, and a comment posted to the live is in the list it hands the screen.
 */
package com.quavanix.ebook.ui.post.live.text.news;

import static org.junit.Assert.*;

import android.app.Application;

import loading.LoadingCallback;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.body.CommentBody;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.main.base.comment.controller.CommentController;

import config.AppConfig;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import textlive.TextLiveView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsLivePresenterTest {
    /**
     * Keeps the comment list the presenter delivers, the last state, and the object passed along
     * with a state. The test prints that object when the state is wrong.
     */
    static class View implements TextLiveView {
        CommentList loaded;
        int state;
        Object error;

        @Override public void onCommentLoaded(CommentList commentList) { loaded = commentList; }
        @Override public void switchState(int i) { state = i; }
        @Override public void switchState(int i, Object obj) { state = i; error = obj; }
        @Override public boolean viewAdded() { return true; }
        @Override public void hideLoadingDialog() { }
        @Override public void showLoadingDialog() { }
        @Override public void showLoadingDialog(LoadingCallback loadingCallback) { }
        @Override public void showPromptMsg(String str) { }
    }

    @Test
    public void loadsTheLiveWithItsComments() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // signIn runs before the comment is posted through addComment2.
            UiTestSupport.signIn();
            UiTestSupport.Owner owner = new UiTestSupport.Owner();
            AtomicReference<Object> posted = new AtomicReference<>();
            // addComment2 reports either the posted CommentBody or the error through the same
            // reference. The assertion message then shows the error's text whenever the result is
            // not a CommentBody.
            new CommentController(owner.getLifecycle()).addComment2(10010L, "现场很精彩", 0L, 0,
                    c -> { posted.set(c); return Unit.INSTANCE; }, e -> { posted.set(e); return Unit.INSTANCE; });
            UiTestSupport.await(() -> posted.get() != null);
            assertTrue(String.valueOf(posted.get()), posted.get() instanceof CommentBody);

            View view = new View();
            // The presenter reads the live by the string 10010, the same content the comment was
            // posted to. Its third argument is null.
            new NewsLivePresenter(view, "10010", null).doSubscribe();
            UiTestSupport.await(() -> view.state == 4);
            // If the state is not 4, the failure message shows the object the view kept with the
            // last state.
            assertEquals(String.valueOf(view.error), 4, view.state);
            // The comment list also carries the live detail page, whose posts must be non-empty.
            // The comment posted above must come first among its comments.
            assertFalse(view.loaded.getLiveDetailPage().getData().getList().isEmpty());
            assertEquals("现场很精彩", view.loaded.getData().getCommentList().get(0).getContent());
        } finally {
            server.stop();
        }
    }
}
