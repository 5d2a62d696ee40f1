/*
 * Article detail, opened as a feed card opens it (Router.routeCard with the card's contId and
 * forwardType 4): it shows the article, its header right under the top bar, with its comments;
 * its praise and collect reach the stand-in server, and its share panel copies the article's
 * link; its more panel's 字号 opens the font size dialog, whose size is kept.
 */
package com.quavanix.ebook.ui.post.news.norm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.constants.Router;
import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.NetworkManager;
import stubs.server.StubServer;
import com.quavanix.ebook.ui.UiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsNormActivityTest {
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
    public void cardOpensTheArticle_praiseCollectAndShareWork() {
        // The comment 写得好 is stored through the API before the screen opens, so the article shows
        // it on first load.
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 2001L);
        comment.put("content", "写得好");
        api.addComment(comment).blockingFirst();

        Screen screen = new Screen();
        screen.openCard(2001L, 4);
        assertTrue(screen.top() instanceof NewsNormActivity);
        assertTrue(screen.texts().stream().anyMatch(t -> t.startsWith("要闻｜")));
        // The top bar's bottom edge (its screen y plus its height) must equal Zf's screen y. For
        // example, a bar at y 50 with height 100 needs Zf at y 150, with no gap and no overlap.
        View topBar = screen.top().findViewById(R.id.uj);
        int[] bar = new int[2], list = new int[2];
        topBar.getLocationOnScreen(bar);
        screen.top().findViewById(R.id.Zf).getLocationOnScreen(list);
        assertEquals(bar[1] + topBar.getHeight(), list[1]);
        assertTrue(screen.texts().contains("写得好"));

        assertTrue(screen.tap("@id/we"));
        // The server state is matched as raw JSON text: exactly one like recorded on 2001.
        assertTrue(server.stateJson().contains("\"contLikes\":{\"2001\":1}"));
        // se and then t2 are tapped. 已收藏 must show, and the server must list 2001 among the
        // favorites under 10001.
        assertTrue(screen.tap("@id/se"));
        assertTrue(screen.tap("@id/t2"));
        assertTrue(screen.texts().contains("已收藏"));
        assertTrue(server.stateJson().contains("\"favorites\":{\"10001\":[2001]}"));
        // 取消 is tapped before ze, after which 复制链接 copies the link to the clipboard.
        assertTrue(screen.tap("取消"));
        assertTrue(screen.tap("@id/ze"));
        assertTrue(screen.tap("复制链接"));
        ClipboardManager clipboard = (ClipboardManager) screen.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must contain the server's base URL directly followed by
        // stub/h5/news-2001.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(server.baseUrl() + "stub/h5/news-2001"));
    }

    /** Comments come 20 a page: a pull-down loads the first page again, a pull-up at the foot adds the next. */
    @Test
    public void pullDownReloadsTheCommentsAndPullUpAddsTheNextPage() {
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        // 21 comments are one more than a page of 20. With the newest first, 评论21 down to 评论2 fill
        // the first page and 评论1 is left for the second, which the two checks below confirm.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("contId", 2001L);
            comment.put("content", "评论" + i);
            api.addComment(comment).blockingFirst();
        }

        Screen screen = new Screen();
        screen.openCard(2001L, 4);
        assertTrue(screen.texts().contains("评论2"));
        assertFalse(screen.texts().contains("评论1"));
        SmartRefreshLayout refresh = screen.top().findViewById(R.id.eg);
        // autoRefresh loads the first page again, so 评论1 must still be missing. autoLoadMore then
        // appends the second page, which holds it.
        assertTrue(refresh.autoRefresh());
        screen.settle(3000, 8000);
        assertFalse(screen.texts().contains("评论1"));
        assertTrue(refresh.autoLoadMore());
        screen.settle(3000, 8000);
        assertTrue(screen.texts().contains("评论1"));
    }

    @Test
    public void theMorePanelsFontSizeIsKept() {
        Screen screen = new Screen();
        screen.openCard(2001L, 4);
        // se, Lg and Bh are tapped in turn, after which the font size level kept in AppConfig must
        // be 4.
        assertTrue(screen.tap("@id/se"));
        assertTrue(screen.tap("@id/Lg"));
        assertTrue(screen.tap("@id/Bh"));
        assertEquals(4, AppConfig.getFontSizeLevel());
    }
}
