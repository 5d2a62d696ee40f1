/*
 * Drives the video detail screen end to end under Robolectric against a local stub server, which
 * each test starts and points the app at through the paper.baseUrl system property, then stops and
 * unsets. One test goes from a node's list to a video card, into VideoNormActivity, checks the
 * title and the player's address, and taps play over a faked mobile connection. Another opens the
 * screen straight from its content id, leaves it with back and then signs in. The third posts 21
 * comments through the app's own API before the screen opens, then loads a second page.
 */
package com.quavanix.ebook.ui.post.video.nom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.lib.video.NewVideoViewNext;
import com.quavanix.ebook.network.PaperService;
import com.quavanix.ebook.ui.UiTestSupport;
import com.quavanix.ebook.ui.holder.VideoContHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import service.NetworkManager;
import stubs.server.StubServer;

/**
 * The video detail from the start: a node's list (the jishi screen, read by the home content
 * adapter) shows the 视频 node's cards as video cards (cardMode 10); a tap on one opens the video
 * detail screen, which shows the video's title and sets its player on the video's file; a tap on
 * play over mobile data plays it with the player's mobile-data tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VideoNormActivityTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The address the stub actually serves on is read back with baseUrl(), both for the
        // property below and for the expected player address later.
        server = new StubServer().start(0);
        // Set before any screen is launched, so every request the screens make in this test can go
        // to this test's own stub.
        System.setProperty("paper.baseUrl", server.baseUrl());
        // The consent is marked as given, so the launch does not wait on the consent prompt that
        // SplashFlowTest taps through.
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
        Decoder.install();
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the property keeps the next test's server and address
        // apart from this one's.
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /**
     * Depth-first search for the first shown RecyclerView under v, or null if there is none. A
     * RecyclerView that is not shown is still a ViewGroup, so its children are searched too.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void videoCardOpensTheVideoDetailAndPlays() {
        // The active network is faked as connected mobile data before launch; the play tap at the
        // end depends on it to raise the mobile-data toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        Screen screen = Screen.launched();
        NodeObject node = new NodeObject();
        node.setNodeId("8");
        node.setName("视频");
        // The node is handed over as a parcelable under key_node_object and navigated from the top
        // activity of the launched app.
        ARouter.getInstance().build("/post/jishi/JishiDetailActivity").withParcelable("key_node_object", node)
                .navigation(screen.top());
        screen.settle(2000, 8000);
        RecyclerView rv = list(screen.top().getWindow().getDecorView());
        VideoContHolder card = null;
        // Only children attached to the RecyclerView are checked, so the card must be laid out on
        // screen; the tall 1400dp screen from the class config gives the list room. The loop stops
        // at the first VideoContHolder, and if none is found, card stays null and the next read
        // throws.
        for (int i = 0; card == null && i < rv.getChildCount(); i++) {
            if (rv.getChildViewHolder(rv.getChildAt(i)) instanceof VideoContHolder) {
                card = (VideoContHolder) rv.getChildViewHolder(rv.getChildAt(i));
            }
        }
        // The card's title is kept so the detail screen can be checked for the same text.
        String title = card.nameText.getText().toString();
        assertTrue(title.startsWith("视频｜"));
        assertTrue(Screen.tap(card.playView));
        screen.settle(2000, 8000);

        assertTrue(screen.top() instanceof VideoNormActivity);
        // The detail may fill in late: up to ten more short settles, stopping as soon as the title
        // appears; the assertion after it prints every text on screen if it never does.
        for (int i = 0; i < 10 && !screen.texts().contains(title); i++) screen.settle(500, 1000);
        assertTrue(screen.texts().toString(), screen.texts().contains(title));
        NewVideoViewNext player = ((VideoNormActivity) screen.top()).getBinding().videoPlayer.getPendingPlayer();
        assertTrue(player.isShown());
        // The player is expected to point at the stub's file for content 8001, the same id the
        // other two tests open directly.
        assertEquals(server.baseUrl() + "stub/file/video-8001.mp4", player.getUrl());

        // A tap on play over mobile data: the player's mobile-data tip, and it plays.
        assertTrue(Screen.tap(player.findViewById(com.bratetia.player.R.id.J)));
        screen.settle(2000, 6000);
        assertEquals("正在使用移动网络播放", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isStart());
    }

    /** A sign-in after the video screen was left with back no longer reaches that screen. */
    @Test
    public void aSignInAfterTheVideoScreenIsLeft() {
        // Unlike the first test, the app is not launched first; the route is navigated without a
        // context, with 8001 as key_cont_id.
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/VideoNormActivity").withLong("key_cont_id", 8001L).navigation();
        screen.settle(2000, 8000);
        assertTrue(screen.top() instanceof VideoNormActivity);
        screen.back();
        // After back no activity is left, so top() gives null.
        assertNull(screen.top());
        // No assertion follows: the test passes as long as the sign-in and the settle after it
        // raise nothing.
        UiTestSupport.keepSignedIn();
        screen.settle(1000, 3000);
    }

    /** Comments come 20 a page: the next page goes below the first, which stays. */
    @Test
    public void theNextCommentPageGoesBelowTheFirst() {
        UiTestSupport.keepSignedIn();
        PaperService api = NetworkManager.getInstance().create(PaperService.class);
        // 21 comments are one more than a page of 20, so the second page has one. Each post is
        // awaited with blockingFirst, so all of them exist before the screen opens.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("contId", 8001L);
            comment.put("content", "评论" + i);
            api.addComment(comment).blockingFirst();
        }
        Screen screen = new Screen();
        ARouter.getInstance().build("/post/VideoNormActivity").withLong("key_cont_id", 8001L).navigation();
        screen.settle(2000, 8000);
        VideoNormActivity activity = (VideoNormActivity) screen.top();
        // autoLoadMore asks the refresh layout to load the next page and must report that it
        // started.
        assertTrue(activity.getBinding().refreshLayout.autoLoadMore());
        screen.settle(3000, 8000);
        RecyclerView rv = activity.getBinding().recyclerView;
        // Scrolling to the last item lays out the rows at the end, so their texts can be found on
        // screen.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        screen.settle(500, 3000);
        // Both texts must be present together after the second page loads; the message lists every
        // text on screen.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(java.util.List.of("评论2", "评论1")));
    }
}
