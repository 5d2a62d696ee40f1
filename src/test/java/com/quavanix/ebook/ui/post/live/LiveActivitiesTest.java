/*
 * Live coverage: a live card (forwardType 8) opens the video live page with its hall, its
 * comments and a player that plays the live URL as live, whose fullscreen the back key leaves;
 * the text live page, opened on its route with the content id it reads, shows its hall and
 * comments too.
 */
package com.quavanix.ebook.ui.post.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.post.live.text.news.NewsTextActivity;
import com.quavanix.ebook.ui.post.live.video.video.VideoLiveActivity;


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

@RunWith(RobolectricTestRunner.class)
public class LiveActivitiesTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("paper.baseUrl", server.baseUrl());
        Decoder.install();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    @Test
    public void liveCardOpensTheVideoLiveWithItsHallAndComments() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        api.loginRequest(login).blockingFirst();
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 10001L);
        comment.put("content", "直播很精彩");
        api.addComment(comment).blockingFirst();

        Screen screen = new Screen();
        screen.openCard(10001L, 8);
        assertTrue(screen.top() instanceof VideoLiveActivity);
        assertTrue(screen.texts().stream().anyMatch(t -> t.startsWith("直播｜")));
        assertTrue(screen.tap("评论"));
        assertTrue(screen.texts().contains("直播很精彩"));
        // The player is set up with the detail's live URL and shows its live badge.
        PPVideoView video = screen.top().findViewById(R.id.tn);
        assertTrue(video.getUrl().endsWith("/stub/file/live-10001.m3u8"));
        assertTrue(video.findViewById(com.bratetia.player.R.id.live_layout).isShown());
        // The stream plays as live: no length, and no end.
        screen.settle(1000, 3000);
        assertTrue(video.isStart());
        assertEquals(-1L, video.getDuration());
        // The player's fullscreen button, then back: fullscreen is left and the live page stays.
        // The controls hide while it plays: a tap on the picture brings them back, and the next
        // tap comes before the player's hide timer, whose hide waits on the main looper.
        if (!video.isBottomVisible()) {
            assertTrue(Screen.tap(video.findViewById(com.bratetia.player.R.id.p)));
        }
        assertTrue(Screen.tap(video.findViewById(com.bratetia.player.R.id.t)));
        assertTrue(video.isFullscreen());
        screen.top().onBackPressed();
        screen.settle(500, 3000);
        assertFalse(video.isFullscreen());
        assertTrue(screen.top() instanceof VideoLiveActivity);
    }

    /** The text live page stacks its header rows above the hall: a taller screen leaves the hall room. */
    @Test
    @Config(qualifiers = "w320dp-h2400dp")
    public void textLiveShowsItsHallAndComments() {
        Map<String, String> login = new HashMap<>();
        login.put("mobile", "13800138000");
        login.put("pwd", "123456");
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        api.loginRequest(login).blockingFirst();
        Map<String, Object> comment = new HashMap<>();
        comment.put("contId", 10001L);
        comment.put("content", "图文直播很及时");
        api.addComment(comment).blockingFirst();

        Screen screen = new Screen();
        ARouter.getInstance().build("/post/NewsLiveActivity").withString("key_cont_id", "10001").navigation();
        screen.settle(3000, 15000);
        assertTrue(screen.top() instanceof NewsTextActivity);
        assertTrue(screen.texts().stream().anyMatch(t -> t.endsWith("，直播进行中。")));
        assertTrue(screen.tap("评论"));
        assertTrue(screen.texts().contains("图文直播很及时"));
    }

    /** A tap on the clip in the text live page's hall plays it over the page, and it stays shown while it plays. */
    @Test
    @Config(qualifiers = "w320dp-h2400dp")
    public void textLiveClipStaysShownWhileItPlays() {
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/NewsLiveActivity").withString("key_cont_id", "10001").navigation();
        screen.settle(3000, 15000);
        assertTrue(Screen.tap(screen.top().findViewById(R.id.eo)));
        screen.settle(2000, 6000);
        View clip = screen.top().findViewById(R.id.ha);
        PPVideoView video = screen.top().findViewById(R.id.u3);
        assertTrue(clip.isShown());
        assertTrue(video.isStart());
    }
}
