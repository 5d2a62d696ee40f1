/*
 * The user's own pages from the 我的 tab: the workbench, the read history (an article read shows
 * with the server's title), my comments (a comment the user wrote) and my messages (a second
 * user's reply to it, whose quote of the comment opens the article), and my collections (an
 * article collected is cancelled there, after the confirm dialog, on the server).
 */
package com.quavanix.ebook.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.mine.collect.MyCollectActivity;
import com.quavanix.ebook.ui.mine.comment.MyCommentActivity;
import com.quavanix.ebook.ui.mine.history.HistoryActivity;
import com.quavanix.ebook.ui.mine.workbench.WorkbenchActivity;
import com.quavanix.ebook.ui.post.news.norm.NewsNormActivity;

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
public class MyPagesTest {
    /**
     * A new server and a newly launched signed-in app per test, so data one test adds never
     * reaches another.
     */
    private StubServer server;
    private Screen screen;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        // Set before the app launches and cleared after each test.
        System.setProperty("paper.baseUrl", server.baseUrl());
        screen = MineScreens.startSignedIn();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void workbenchOpensFromTheMineTab() {
        // The ids are used as they stand; each tap's target is checked through the activity on top
        // afterwards.
        assertTrue(screen.tap("@id/km"));
        assertTrue(screen.top() instanceof WorkbenchActivity);
        assertTrue(screen.texts().toString(), screen.texts().contains("我的议案"));
    }

    @Test
    public void readHistoryShowsTheArticleRead() {
        Map<String, Object> read = new HashMap<>();
        read.put("contId", 1003L);
        // The expected title comes from the server's details for the same contId, fetched before
        // the screen is opened.
        String title = NetworkManager.getInstance().create(PaperService.class).getNewsDetails(read)
                .blockingFirst().getData().getName();
        assertTrue(screen.tap("@id/db"));
        screen.settle(1500, 6000);
        assertTrue(screen.top() instanceof HistoryActivity);
        assertTrue(screen.texts().toString(), screen.texts().contains(title));
    }

    @Test
    public void myCommentsShowTheUsersComment() {
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 1003L);
        comment.put("content", "这条评论写得很好");
        // Written through PaperService as the signed-in user before the screen opens, so the list
        // must come back from the server.
        NetworkManager.getInstance().create(PaperService.class).addComment(comment).blockingFirst();
        assertTrue(screen.tap("@id/Ua"));
        screen.settle(1500, 6000);
        assertTrue(screen.top() instanceof MyCommentActivity);
        assertTrue(screen.texts().toString(), screen.texts().contains("这条评论写得很好"));
    }

    @Test
    public void myMessagesShowAnotherUsersReply() {
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 1003L);
        comment.put("content", "我的看法");
        // addComment runs before put, while the map still holds only contId and the first content;
        // its commentId becomes quoteId, and the content is then replaced for the reply.
        comment.put("quoteId", api.addComment(comment).blockingFirst().getData().getCommentId());
        comment.put("content", "说得对");
        Map<String, String> other = new HashMap<>();
        other.put("mobile", "13922223333");
        // The second user signs in by SMS code: the code is read from the server's record for that
        // number and checked, after which the reply is posted as that user.
        api.getVerCode(other).blockingFirst();
        other.put("verCode", server.smsCode("13922223333"));
        api.checkVerCode(other).blockingFirst();
        api.addComment(comment).blockingFirst();
        // The same map is reused with the first user's mobile and password, so the messages screen
        // opens as the user who was replied to.
        other.put("mobile", "13800138000");
        other.put("pwd", "123456");
        api.loginRequest(other).blockingFirst();
        assertTrue(screen.tap("@id/Cc"));
        screen.settle(1500, 6000);
        assertTrue(screen.texts().toString(), screen.texts().contains("说得对"));
        // The reply's quote of the user's comment opens the article they were written on.
        assertTrue(screen.tap("我的看法"));
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof NewsNormActivity);
        // getLongExtra falls back to 0, so a missing extra fails here as 0 against 1003.
        assertEquals(1003L, screen.top().getIntent().getLongExtra("key_cont_id", 0));
    }

    @Test
    public void aCollectedArticleIsCancelledInMyCollections() {
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        Map<String, Object> fav = new HashMap<>();
        fav.put("contId", 1003L);
        // The favourite is added through the API; the test undoes it only through the screen.
        fav.put("cancel", false);
        api.addFavorite(fav).blockingFirst();
        assertTrue(screen.tap("@id/Ta"));
        screen.settle(1500, 6000);
        assertTrue(String.valueOf(screen.top()), screen.top() instanceof MyCollectActivity);
        assertTrue(screen.tap("@id/hk"));
        // These are the cancel and the dialog's confirm; the check then asks the server directly
        // for the first page of favourites, which must be empty.
        assertTrue(screen.tap("@id/zd"));
        screen.settle(1000, 4000);
        Map<String, Object> page = new HashMap<>();
        page.put("pageNum", 1);
        assertEquals(0, api.getMyFavoriteList(page).blockingFirst().getData().getList().size());
    }
}
