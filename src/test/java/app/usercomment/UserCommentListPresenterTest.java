/*
 * The user-comment presenter with its view: after the user signs in and comments on an article
 * (through the stand-in server), the presenter loads that user's comments and hands them to the
 * view, which switches to its content state; a refresh that fails still ends on the view.
 */
package app.usercomment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.bean.UserInfo;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loading.LoadingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

/**
 * A plain Application runs these tests, in place of the one the app's manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCommentListPresenterTest {

    /** Records what the presenter shows. */
    static class RecordingView implements UserCommentView {
        /**
         * Every switchState code in call order; the first test expects exactly one, code 4.
         */
        final List<Integer> states = new ArrayList<>();
        /**
         * Flags passed to showResult, in call order.
         */
        final List<Boolean> results = new ArrayList<>();
        /**
         * The last BaseInfo given to showInfo; the first test casts it to UserCommentListData.
         */
        BaseInfo info;

        @Override public boolean viewAdded() { return true; }
        @Override public void hideLoadingDialog() { }
        @Override public void showLoadingDialog() { }
        @Override public void showLoadingDialog(LoadingCallback loadingCallback) { }
        @Override public void showPromptMsg(String str) { }
        @Override public void switchState(int i) { states.add(i); }
        @Override public void switchState(int i, Object obj) { states.add(i); }
        @Override public void showInfo(BaseInfo baseInfo) { info = baseInfo; }
        @Override public void showResult(boolean z, BaseInfo baseInfo) { results.add(z); }
        @Override public void showEmpty() { }
        @Override public void setActionState(boolean z, boolean z2) { }
    }

    @Test
    public void loadsTheUsersCommentsIntoTheView() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reports the one taken.
        StubServer server = new StubServer().start(0);
        try {
            // Set before the service is created, so its requests go to this server.
            AppConfig.setBaseUrl(server.baseUrl());
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            // The id the server returns at login is the one given to the presenter, so the comment
            // added next belongs to the user it asks about.
            String userId = service.loginRequest(login).blockingFirst().getUserInfo().getUserId();
            Map<String, Object> comment = new HashMap<>();
            comment.put("contId", 1001);
            comment.put("content", "好文章");
            // blockingFirst waits for the reply, so the comment is stored before the presenter
            // loads.
            service.addComment(comment).blockingFirst();

            UserInfo user = new UserInfo();
            user.setUserId(userId);
            RecordingView view = new RecordingView();
            new UserCommentListPresenter(view, user).doSubscribe();
            UiTestSupport.await(() -> !view.states.isEmpty());
            // Exactly one switch, with code 4, was made.
            assertEquals(List.of(4), view.states);
            UserCommentListData data = (UserCommentListData) view.info;
            // The first listed comment is the one posted above.
            assertEquals("好文章", data.getData().getCommentList().get(0).getContent());
        } finally {
            server.stop();
        }
    }

    /** A pull-to-refresh that can't reach the server still tells the view that it has finished. */
    @Test
    public void aRefreshThatCannotReachTheServerEnds() throws Exception {
        StubServer server = new StubServer().start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        // Stopped right after starting, so the base URL names a port nothing answers on and the
        // request fails.
        server.stop();
        UserInfo user = new UserInfo();
        user.setUserId("5");
        RecordingView view = new RecordingView();
        new UserCommentListPresenter(view, user).loadData();
        UiTestSupport.await(() -> !view.results.isEmpty());
        // Exactly one result was reported, and its flag is true although the request failed.
        assertEquals(List.of(true), view.results);
    }
}
