/*
 * The side comments of a web page: after a signed-in user comments on a content (through the
 * stand-in server), the side comment list's presenter loads the content's comments into its
 * screen, which switches to its content state.
 */
package commentlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.network.PaperService;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentListPresenterTest {

    /**
     * Records every state passed to either switchState overload, and keeps the last BaseInfo from
     * showInfo. viewAdded always answers true, and the other calls do nothing.
     */
    static class RecordingHost implements CommentListHost {
        final List<Integer> states = new ArrayList<>();
        BaseInfo info;

        @Override public boolean viewAdded() { return true; }
        @Override public void hideLoadingDialog() { }
        @Override public void showLoadingDialog() { }
        @Override public void showLoadingDialog(LoadingCallback loadingCallback) { }
        @Override public void showPromptMsg(String str) { }
        @Override public void switchState(int i) { states.add(i); }
        @Override public void switchState(int i, Object obj) { states.add(i); }
        @Override public void showInfo(BaseInfo baseInfo) { info = baseInfo; }
        @Override public void showResult(boolean z, BaseInfo baseInfo) { }
        @Override public void showEmpty() { }
        @Override public void setActionState(boolean z, boolean z2) { }
    }

    @Test
    public void loadsTheContentsCommentsIntoTheScreen() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // Points the app at this server before any service or presenter sends a request.
            AppConfig.setBaseUrl(server.baseUrl());
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> login = new HashMap<>();
            login.put("mobile", "13800138000");
            login.put("pwd", "123456");
            // blockingFirst waits for each answer, so sign-in is done before the comment is added.
            // In Api, comment/addComment returns the not-signed-in error when no user is signed
            // in.
            service.loginRequest(login).blockingFirst();
            Map<String, Object> comment = new HashMap<>();
            // This is the same content id the presenter is given, so the presenter's list holds
            // this comment.
            comment.put("contId", 1002);
            comment.put("content", "旁边的评论");
            service.addComment(comment).blockingFirst();

            RecordingHost host = new RecordingHost();
            new CommentListPresenter(host, "1002").doSubscribe();
            long end = System.currentTimeMillis() + 10_000;
            // Idles the main looper every 20 ms, so work posted to it runs, until state 4 is
            // recorded or ten seconds pass.
            while (!host.states.contains(4) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The last state, not merely any state, must be 4, so no later state has replaced the
            // content state.
            assertEquals(4, (int) host.states.get(host.states.size() - 1));
            CommentList list = (CommentList) host.info;
            // Index 0 is the newest comment, since Api's commentsOf walks the stored comments from
            // the end.
            assertEquals("旁边的评论", list.getData().getCommentList().get(0).getContent());
        } finally {
            server.stop();
        }
    }
}
