/*
 * Drives the video channel end to end against a local StubServer, whose base URL reaches the app
 * through the paper.baseUrl system property. Before each test, startServer clears the activity
 * stacks, starts a new server, accepts the privacy terms, calls bootAd(false) and installs the
 * Decoder, all before any screen is launched. stopServer stops the server and clears the property
 * afterwards. The first test takes one vertical screen through playback, a failing source, the
 * horizontal screen and the comment input, reaching views through find, resource ids and the
 * activities' bindings. The second test checks that the server stores the more dialog's favourite.
 */
package com.quavanix.ebook.ui.verticalvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.source.DanmakuItem;
import com.bratetia.player.source.DanmakuQueue;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.video.NewVideoViewNext;
import com.quavanix.ebook.ui.horizontalvideo.nom.HorizontalVideoActivity;
import com.quavanix.ebook.ui.main.base.comment.input.CommentInputFragment;

import java.io.IOException;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.lifecycle.ActivityStack;
import config.AppConfig;
import stubs.server.StubServer;
import com.quavanix.ebook.ui.UiTestSupport;

/**
 * The video job from the start: the home tab's 视频 channel lists video cards (cardMode 117); a
 * card opens the vertical video screen, which plays (with its danmaku layer), pauses and seeks; the
 * next page's source can't be read and the player shows its error state; the detail button opens
 * the horizontal video screen, which plays, goes fullscreen and comes back by the back key; the
 * comment entry opens the comment input on the video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VideoChannelTest {
    /**
     * Created anew in every startServer and stopped in stopServer, so each test talks to its own
     * server instance.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Activities an earlier test left in the app's stack would make this launch a later one.
        ActivityStack.getActivityStack().clear();
        ActivityStack.getNonExcludedStack().clear();
        server = new StubServer().start(0);
        // Set before any test launches the app and cleared once it ends, so only this test's
        // server address is in force while it runs.
        System.setProperty("paper.baseUrl", server.baseUrl());
        AppConfig.setPrivacyAccepted(true);
        server.bootAd(false);
        Decoder.install();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("paper.baseUrl");
    }

    /**
     * Depth-first search from v, the view itself included, for the first view of the given type
     * that is also shown. isShown is false when the view or any ancestor is not visible, so hidden
     * views of the same class are passed over. Returns null when nothing matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void videoCardPlaysPausesSeeksFailsAndGoesFullscreen() {
        Screen screen = Screen.launched();
        assertTrue(screen.tap("视频"));
        // The second video's source is not there: the decoder fails to open it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.baseUrl() + "stub/file/video-8002.mp4"),
                new IOException("404"));
        // A video card's title opens the vertical video screen on that video.
        assertTrue(screen.tap("@id/Tl"));
        screen.settle(2000, 8000);
        VerticalVideoActivity vertical = (VerticalVideoActivity) screen.top();
        VerticalVideoView video = find(vertical.getWindow().getDecorView(), VerticalVideoView.class);
        // It plays (StartTest): its danmaku layer is prepared when playback begins, and shows an
        // item sent to it.
        DanmakuView danmaku = video.findViewById(com.bratetia.player.R.id.danmaku_view);
        assertTrue(danmaku.o());
        // The item is built on a one-slot queue and gets its text through field b before it is
        // sent to the player.
        DanmakuItem item = new DanmakuItem(new DanmakuQueue(1));
        item.b = "好看";
        video.sendDanmaku(item);
        assertTrue(danmaku.getCurrentVisibleDanmakus().c().contains(item));
        // A tap on the video pauses it; a second tap resumes (this screen keeps the bottom bar hidden).
        assertTrue(Screen.tap(video.findViewById(com.bratetia.player.R.id.p)));
        assertTrue(video.isPause());
        screen.settle(1000, 3000); // taps on one view within 600 ms count once (Throttle)
        assertTrue(Screen.tap(video.findViewById(com.bratetia.player.R.id.p)));
        assertTrue(video.isStart());

        // Dragging the screen's seek bar to its middle seeks to half the video (111 s, as its card says).
        View bar = vertical.getVideoViewLayout().getBinding().seekBar;
        // A down and an up at the same point, half the bar's width across and 10 ms apart, act as
        // a single tap on the bar's middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1, 0));
        screen.settle(500, 2000);
        // Half of the 111 s video is 55 500 ms, so the 55 000 ms floor leaves 500 ms of slack for
        // where the touch lands on the bar.
        assertTrue(video.getProgress() >= 55_000);

        // A swipe up turns to the next video, whose source fails: the player's error state; a
        // swipe down turns back to the first, which plays on.
        assertTrue(screen.swipe("up"));
        // The same VerticalVideoView object now carries the next video's URL, which is the one
        // made to fail before the card was tapped.
        assertEquals(server.baseUrl() + "stub/file/video-8002.mp4", video.getUrl());
        assertTrue(video.isError());
        assertTrue(screen.swipe("down"));
        assertTrue(video.isStart());

        // The page's detail button opens the horizontal video screen on the same video; it plays
        // and goes fullscreen; back leaves fullscreen, and the next back closes the screen.
        ViewPager pager = vertical.getBinding().viewPager;
        // The pager is searched for the page view tagged with the Integer 0, and that page's
        // detail button is tapped.
        assertTrue(Screen.tap(pager.findViewWithTag(0).findViewById(R.id.to_detail)));
        screen.settle(1500, 8000);
        assertTrue(screen.top() instanceof HorizontalVideoActivity);
        // getPendingPlayer gives the player that the horizontal screen's binding holds. Its URL
        // shows it opened on video-8001, not on the source that failed.
        NewVideoViewNext h = ((HorizontalVideoActivity) screen.top()).getBinding().videoPlayer.getPendingPlayer();
        assertEquals(server.baseUrl() + "stub/file/video-8001.mp4", h.getUrl());
        assertTrue(Screen.tap(h.getStartButton()));
        screen.settle(500, 2000);
        assertTrue(h.isStart());
        assertTrue(Screen.tap(h.findViewById(com.bratetia.player.R.id.t)));
        screen.settle(500, 2000);
        // After the view with id t is tapped, MediaPlayerManager's current view is the fullscreen
        // player, so the cast to PPVideoView holds.
        PPVideoView full = (PPVideoView) MediaPlayerManager.getInstance().getCurrentView();
        assertTrue(full.isFullscreen());
        // The back key leaves the fullscreen (the screen's player is wider than high, so the
        // landscape one), back to the screen's player, which plays on.
        screen.top().onBackPressed();
        screen.settle(1000, 3000);
        // A null parent shows the fullscreen view was taken out of its window. assertSame shows
        // that control went back to the very same player object h.
        assertNull(full.getParent());
        assertTrue(screen.top() instanceof HorizontalVideoActivity);
        assertSame(h, MediaPlayerManager.getInstance().getCurrentView());
        assertTrue(h.isStart());
        screen.top().onBackPressed();
        screen.settle(500, 3000);
        // The second back closes the horizontal screen, leaving the vertical one on top, where the
        // comment entry is tapped next.
        assertTrue(screen.top() instanceof VerticalVideoActivity);

        // The comment entry at the page's foot (写评论) opens the comment input on this video.
        assertTrue(screen.tap("写评论"));
        // The input is looked up by its tag in the vertical screen's fragment manager. isAdded
        // shows it is attached and not merely created.
        Fragment input = vertical.getSupportFragmentManager().findFragmentByTag("comment");
        assertTrue(input instanceof CommentInputFragment && input.isAdded());
        // posterId is read by reflection and must hold a Long for the cast to unbox. Its value,
        // 8001, matches the video-8001 the screen opened on.
        assertEquals(8001L, (long) ReflectionHelpers.getField(input, "posterId"));
    }

    @Test
    public void theMoreDialogsFavoriteAddsTheVideo() {
        Screen screen = Screen.launched();
        // The sign-in is kept after launch but before any tab is tapped, so the favourite is
        // stored for a signed-in user.
        UiTestSupport.keepSignedIn();
        assertTrue(screen.tap("视频"));
        assertTrue(screen.tap("@id/Tl"));
        screen.settle(2000, 8000);
        VerticalVideoActivity vertical = (VerticalVideoActivity) screen.top();
        // The more button's dialog: 收藏 adds the video to the user's favourites and shows 已收藏.
        assertTrue(Screen.tap(vertical.getVideoViewLayout().getBinding().ivMore));
        screen.settle(1000, 3000);
        assertTrue(screen.tap("收藏"));
        // The screen's texts double as the failure message, so a missing 已收藏 shows what was on
        // screen instead.
        assertTrue(screen.texts().toString(), screen.texts().contains("已收藏"));
        // (?s) lets .* span line breaks in the state JSON. The pattern needs favourites to have
        // exactly one key made of digits, and that key's list must be exactly [8001].
        assertTrue(server.stateJson(), server.stateJson().matches("(?s).*\"favorites\":\\{\"\\d+\":\\[8001\\]\\}.*"));
    }
}
