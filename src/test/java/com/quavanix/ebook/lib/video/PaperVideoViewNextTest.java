/*
 * Checks that the video detail player hands a running portrait video to a fullscreen view and
 * takes it back. Once the inline view plays, its render view is laid out taller than wide before
 * enterFullscreen, which must yield the portrait fullscreen class as the manager's current view,
 * still playing. That view must also show the content's title and formatted count, with the window
 * in fullscreen mode. A slow fling then changes nothing, and a fast one detaches it and returns
 * the paused video inline.
 */
package com.quavanix.ebook.lib.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratetia.player.MediaPlayerManager;
import com.bratetia.player.video.PPVideoView;
import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.ContentObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The video detail's player (PaperVideoViewNext) opens a portrait video in the drag-to-quit
 * fullscreen view (PaperVideoViewFullscreenPortrait through FullscreenTransition), keeps playing
 * there, and a fast downward fling brings it back, paused, to the inline player.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperVideoViewNextTest {
    private static final String URL = "http://127.0.0.1/video/portrait.mp4";

    @Test
    public void portraitVideoGoesFullscreenAndFlingsBack() {
        // Robolectric's media player plays only data sources registered here: 30,000 ms of
        // duration and a 50 ms preparation delay, which the 100 ms idle below outlasts before
        // isStart is checked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(30_000, 50));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaperVideoViewNext video = new PaperVideoViewNext(activity);
        activity.setContentView(video);
        ContentObject content = new ContentObject();
        content.setContId("8001");
        content.setName("江边的早晨");
        content.setInteractionNum("12345");
        video.setContentObject(content);
        // The same singleton is queried throughout to see which view holds playback.
        MediaPlayerManager manager = MediaPlayerManager.getInstance();

        video.setUp(URL);
        video.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(video.isStart());
        // A portrait frame: taller than wide.
        manager.getPlayer().getRenderView().layout(0, 0, 360, 640);

        PPVideoView full = video.enterFullscreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(full instanceof PaperVideoViewFullscreenPortrait);
        assertSame(full, manager.getCurrentView());
        assertTrue(full.isStart());
        assertEquals("江边的早晨", ((TextView) full.findViewById(R.id.Zn)).getText().toString());
        // An interaction count of 12345 shows as 1.2万: 12345 / 10000 = 1.2345, shown to one
        // decimal.
        assertEquals("1.2万", ((TextView) full.findViewById(R.id.Un)).getText().toString());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // A slow release without a drag keeps the fullscreen view.
        ((PaperVideoViewFullscreenPortrait) full).onFling(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(full, manager.getCurrentView());
        assertTrue(full.isStart());

        ((PaperVideoViewFullscreenPortrait) full).onFling(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(full.getParent());
        assertSame(video, manager.getCurrentView());
        // Leaving by a fling pauses the video; the inline player holds it, paused.
        assertTrue(video.isPause());
    }
}
