/*
 * The service-call job through the app's own NetworkManager and its base-URL setting: a comment a
 * signed-in user writes goes to the stand-in server and comes back in that user's comment list
 * (UserCommentListData, the bean the personal page reads).
 */
package com.quavanix.ebook.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavanix.ebook.bean.Login;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.body.CommentBody;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCommentListTest {

    @Test
    public void writtenCommentComesBackInTheUsersList() throws Exception {
        // This test gets a server of its own; the finally block stops it and clears the property,
        // so later tests never see this URL.
        StubServer server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        try {
            // Created only after the property is set.
            PaperService service = NetworkManager.getInstance().create(PaperService.class);
            Map<String, String> account = new HashMap<>();
            account.put("mobile", "13800138000");
            account.put("pwd", "123456");
            // Signs in first: the comment is written as this user, and the list is read by the
            // user id the login returns.
            Login login = service.loginRequest(account).blockingFirst();

            Map<String, Object> comment = new HashMap<>();
            comment.put("contId", 2001L);
            comment.put("content", "写得好");
            ApiResult<CommentBody> added = service.addComment(comment).blockingFirst();
            // On failure, the server's desc becomes the assertion message.
            assertTrue(added.getDesc(), added.isOk());

            UserCommentListData list = service.getPersonalHomeUserComment(login.getUserInfo().getUserId()).blockingFirst();
            // The list bean reports success through its code string "200", not a flag, and its
            // first comment must be the one just written.
            assertEquals("200", list.getCode());
            assertEquals("写得好", list.data.commentList.get(0).getContent());
        } finally {
            System.clearProperty("paper.baseUrl");
            server.stop();
        }
    }
}
