/*
 * A user's content list on the personal home page, through the stand-in server: a media account's
 * contents reach the view, which switches to its content state; a user with no contents gets the
 * empty state.
 */
package usercontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.bean.UserInfo;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserContentPresenterImplTest {

    /** Records what the presenter shows. */
    static class RecordingView implements UserContentView {
        /**
         * Holds every state passed to either switchState overload, in order; the tests compare the
         * whole list.
         */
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

    /**
     * Builds a UserInfo holding only the given id and a NodeObject with tabType "1", then starts
     * the presenter. It idles the main looper every 20 ms until two states are recorded or ten
     * seconds pass. The view is returned either way, so a timeout shows up in the caller's
     * assertions.
     */
    private static RecordingView load(String userId) throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        NodeObject node = new NodeObject();
        node.tabType = "1";
        RecordingView view = new RecordingView();
        new UserContentPresenterImpl(view, user, node).doSubscribe();
        long end = System.currentTimeMillis() + 10_000;
        while (view.states.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view;
    }

    @Test
    public void aMediaAccountsContentsReachTheView() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // Each test starts its own server on a free port and stops it in finally, even when an
            // assertion fails.
            AppConfig.setBaseUrl(server.baseUrl());
            RecordingView view = load("901");
            // Expects exactly states 1 then 4. A third state recorded before the loop checks would
            // also fail this.
            assertEquals(List.of(1, 4), view.states);
            // info holds the last BaseInfo shown, here a ChannelContList whose content list must
            // not be empty.
            assertFalse(((ChannelContList) view.info).getData().getContList().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aUserWithoutContentsGetsTheEmptyState() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            // The same two-state wait, here ending in 3 instead of 4 for this user.
            assertEquals(List.of(1, 3), load("5").states);
        } finally {
            server.stop();
        }
    }
}
