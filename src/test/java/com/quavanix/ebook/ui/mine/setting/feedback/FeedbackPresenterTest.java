/*
 * Feedback (FeedbackPresenter): a text feedback reaches the stand-in server with the device it came
 * from, and the screen is told it was sent.
 */
package com.quavanix.ebook.ui.mine.setting.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.bratetia.http.exception.ApiException;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.mine.RecordingView;

import config.AppConfig;

import java.util.ArrayList;

import model.UploadItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackPresenterTest {

    /**
     * Only the submit outcome is recorded; the upload and progress callbacks stay empty.
     */
    static class View extends RecordingView implements FeedbackSubmitView {
        BaseInfo sent;
        ApiException error;

        @Override
        public void onSubmitError(ApiException apiException) {
            error = apiException;
        }

        @Override
        public void onUploadStatus(int status) {
        }

        @Override
        public void onSubmitSuccess(BaseInfo baseInfo) {
            sent = baseInfo;
        }

        @Override
        public void onUploadProgress(float progress) {
        }

        @Override
        public void onProgressUpdate(float progress) {
        }
    }

    @Test
    public void sendsAFeedback() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            View view = new View();
            FeedbackPresenter presenter = new FeedbackPresenter(view, RuntimeEnvironment.getApplication());
            // Of these arguments, only the text and "Pixel" are looked for in the server's state
            // below.
            presenter.submitFeedbackText("首页打不开", "1", "Google", "Pixel", "1003");
            UiTestSupport.await(() -> view.sent != null);
            assertEquals("感谢您的反馈", view.sent.getDesc());
            String state = server.stateJson();
            // The state is searched as text, so both the feedback and the device model must reach
            // the server unchanged.
            assertTrue(state.contains("首页打不开"));
            assertTrue(state.contains("Pixel"));
            // This is awaited on its own, so the check doesn't depend on whether hiding comes
            // before or after onSubmitSuccess; after it, showing and hiding must each have
            // happened exactly once.
            UiTestSupport.await(() -> view.loadingHidden == 1);
            assertEquals(1, view.loadingShown);
            assertEquals(1, view.loadingHidden);
        } finally {
            server.stop();
        }
    }

    /** Without the upload's credentials (server unreachable) the submit fails instead of waiting. */
    @Test
    public void aSubmitWhoseUploadCannotStartFails() throws Exception {
        // This is set before the presenter is built, so its requests go to the stopped server.
        UiTestSupport.pointAtAStoppedServer();
        View view = new View();
        FeedbackPresenter presenter = new FeedbackPresenter(view, RuntimeEnvironment.getApplication());
        // The picture item is built by hand with only a path and a size, not through the picker.
        UploadItem picture = new UploadItem();
        picture.path = "shot.png";
        picture.size = 1024;
        ArrayList<UploadItem> items = new ArrayList<>();
        items.add(picture);
        presenter.submitFeedbackWithImages("图片显示不全", "1", "Google", "Pixel", "1003", items);
        // The wait ends only when onSubmitError sets error, so a submit that kept waiting on the
        // upload would never get past it.
        UiTestSupport.await(() -> view.error != null);
        assertNotNull(view.error);
    }
}
