/*
 * The side comments page: opened on its route with the content id and name it reads, it lists the
 * content's comments that the stand-in server keeps.
 */
package com.quavanix.ebook.ui.web.sidecomment;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SideCommentActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void listsTheContentsComments() {
        // Signs in through the app's own NetworkManager service before adding the comment.
        // blockingFirst waits for each reply, so the comment exists before the page opens.
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        api.loginRequest(login).blockingFirst();
        Map<String, Object> comment = new HashMap<>();
        // The Long 2002 here and the string 2002 on the route name the same content.
        comment.put("contId", 2002L);
        comment.put("content", "跟帖一条");
        api.addComment(comment).blockingFirst();

        // Built without launching the app first: the route alone opens the page, and screen is
        // used to wait for it and read its texts.
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/SideCommentActivity").withString("key_cont_id", "2002")
                .withString("key_cont_name", "要闻").navigation();
        screen.settle(3000, 15000);
        assertTrue(screen.top() instanceof SideCommentActivity);
        assertTrue(screen.texts().contains("跟帖一条"));
    }
}
