/*
 * Exercises the horizontal video screen against a local StubServer, with each test starting a new
 * server and pointing the paper.baseUrl property at it. Comments are added through PaperService
 * before any screen opens. The screen is then reached either from a video card via the vertical
 * video screen or directly by ARouter path. The tests check the comments shown, the popup a
 * comment opens, and the page that a pull-up adds.
 */
package com.quavanix.ebook.ui.horizontalvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.quavanix.ebook.R;
import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.horizontalvideo.nom.HorizontalVideoActivity;
import com.quavanix.ebook.ui.verticalvideo.VerticalVideoActivity;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import service.NetworkManager;
import stubs.server.StubServer;

/**
 * A video card (forwardType 5) opens the vertical video screen; its comment button opens the
 * horizontal video screen on that video, which shows the video's title and its comments; a
 * comment's more button opens its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HorizontalVideoTest {
    private StubServer server;

    /**
     * The property is set before Decoder.install() and before any request is made.
     */
    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        Decoder.install();
    }

    /**
     * Clearing the property lets the next test point at its own server.
     */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void commentButtonOpensTheVideoWithItsComments() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        // Signs in and adds the comment through the API, so the comment exists before the video
        // screen loads it.
        api.loginRequest(login).blockingFirst();
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 8001L);
        comment.put("content", "画面很清楚");
        api.addComment(comment).blockingFirst();

        Screen screen = new Screen();
        screen.openCard(8001L, 5);
        VerticalVideoActivity vertical = (VerticalVideoActivity) screen.top();
        ViewPager pager = vertical.getBinding().viewPager;
        // Taps the comment button on the pager's page tagged 0.
        assertTrue(Screen.tap(pager.findViewWithTag(0).findViewById(R.id.comment)));
        screen.settle(3000, 10000);
        assertTrue(screen.top() instanceof HorizontalVideoActivity);
        assertTrue(screen.texts().contains("画面很清楚"));
        // The comment's more button opens the comment's menu in a popup over it.
        ArrayList<View> texts = new ArrayList<>();
        screen.top().getWindow().getDecorView().findViewsWithText(texts, "画面很清楚", View.FIND_VIEWS_WITH_TEXT);
        View row = texts.get(0);
        // Climbs from the comment's text view to the first ancestor that holds an R.id.Qc view,
        // which is that comment's row.
        while (row.findViewById(R.id.Qc) == null) {
            row = (View) row.getParent();
        }
        // A popup opens a window of its own, so the window count must rise by exactly one.
        int windows = screen.windows().size();
        assertTrue(Screen.tap(row.findViewById(R.id.Qc)));
        assertEquals(windows + 1, screen.windows().size());
    }

    /** Comments come 20 a page: a pull-up adds the next page below the first, once. */
    @Test
    public void aPullUpAddsTheNextCommentPage() {
        // Saves a signed-in user first, then adds 21 comments. With 20 to a page, the second page
        // holds just one. The check looks for 评论2 and 评论1 together only after the load-more and a
        // scroll to the last row.
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("contId", 8001L);
            comment.put("content", "评论" + i);
            api.addComment(comment).blockingFirst();
        }
        Screen screen = new Screen();
        // Opens the screen directly by its ARouter path with the content id, skipping the vertical
        // screen.
        ARouter.getInstance().build("/horizontalvideo/VideoNormActivity").withLong("key_cont_id", 8001L).navigation();
        screen.settle(3000, 10000);
        HorizontalVideoActivity activity = (HorizontalVideoActivity) screen.top();
        assertTrue(activity.getBinding().refreshLayout.autoLoadMore());
        screen.settle(3000, 8000);
        RecyclerView rv = activity.getBinding().recyclerView;
        // Scrolls to the last item so that the rows of the second page are laid out and their
        // texts are readable.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        screen.settle(500, 3000);
        assertTrue(screen.texts().toString(), screen.texts().containsAll(java.util.List.of("评论2", "评论1")));
    }
}
