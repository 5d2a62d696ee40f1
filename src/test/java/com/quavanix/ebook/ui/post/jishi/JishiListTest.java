/*
 * Jishi detail: the node list the jishi screen shows comes from its presenter (the home content
 * presenter for a node): the first page, then the next page by the key the first one gave.
 */
package com.quavanix.ebook.ui.post.jishi;

import static org.junit.Assert.*;

import android.app.Application;

import app.presenter.BookListView;

import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.UiTestSupport;

import config.AppConfig;

import home.HomeContPresenterImpl;
import home.HomeContView;

import loading.LoadingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JishiListTest {
    /**
     * Records only what the presenter hands over: showInfo's result as the first page,
     * showResult's non-null result as the next one, and the last state from either switchState.
     * Every other call is ignored.
     */
    static class View implements HomeContView {
        ChannelContList first, more;
        int state;

        @Override public void showInfo(BaseInfo baseInfo) { first = (ChannelContList) baseInfo; }
        /**
         * A null result leaves more unset, so the wait on it keeps going.
         */
        @Override public void showResult(boolean z, BaseInfo baseInfo) { if (baseInfo != null) more = (ChannelContList) baseInfo; }
        @Override public void showEmpty() { }
        @Override public void setActionState(boolean z, boolean z2) { }
        @Override public void switchState(int i) { state = i; }
        @Override public void switchState(int i, Object obj) { state = i; }
        @Override public boolean viewAdded() { return true; }
        @Override public void hideLoadingDialog() { }
        @Override public void showLoadingDialog() { }
        @Override public void showLoadingDialog(LoadingCallback loadingCallback) { }
        @Override public void showPromptMsg(String str) { }
    }

    @Test
    public void loadsTheNodeListPageByPage() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            AppConfig.setBaseUrl(server.baseUrl());
            NodeObject node = new NodeObject();
            node.setNodeId("4");
            View view = new View();
            // The node id 4 selects the list the server returns. The presenter gets this view, the
            // node and false.
            HomeContPresenterImpl presenter = new HomeContPresenterImpl(view, node, false);
            presenter.doSubscribe();
            UiTestSupport.await(() -> view.first != null);
            // The state recorded by the time the first page arrives must be 4.
            assertEquals(4, view.state);
            assertFalse(view.first.getData().getContList().isEmpty());
            // requestKey must be set by the first load. refreshData then fetches the following
            // page, whose first contId has to differ from the first page's.
            assertNotNull(presenter.requestKey);

            presenter.refreshData();
            UiTestSupport.await(() -> view.more != null);
            assertNotEquals(view.first.getData().getContList().get(0).getContId(),
                    view.more.getData().getContList().get(0).getContId());
        } finally {
            server.stop();
        }
    }
}
