/*
 * Robolectric tests of the video views. ShadowMediaPlayer is given canned media info or an
 * exception for each source URL, so nothing is fetched. A PPVideoView plays through the shared
 * MediaPlayerManager, which tracks the current view across fullscreen and back. The tests step
 * time with idleFor() so that the shadow player's preparation delay and playback elapse. They
 * check play states, progress, audio focus and an advert that restarts on completion.
 */
package com.bratetia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bratetia.player.video.PPVideoView;
import com.bratetia.player.video.PPVideoViewAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import focus.AudioFocusManager;

import java.time.Duration;

/**
 * A video view plays a source through MediaPlayerManager and PlayerEngine (Robolectric's media
 * player stands in for the decoder): play, pause, seek, fullscreen and back, and a bad source;
 * an ad that starts again on completion.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * These URLs only key the shadow player's canned data; nothing listens at them.
     */
    private static final String GOOD = "http://127.0.0.1/video/1.mp4";
    private static final String BAD = "http://127.0.0.1/video/missing.mp4";

    @Test
    public void playPauseSeekFullscreenAndBadSource() {
        // MediaInfo(60_000, 50) gives a 60 s duration and a 50 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(GOOD), new ShadowMediaPlayer.MediaInfo(60_000, 50));
        // setDataSource on this URL throws the IOException, which drives the error state below.
        ShadowMediaPlayer.addException(DataSource.toDataSource(BAD), new java.io.IOException("404"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPVideoView video = new PPVideoView(activity);
        activity.setContentView(video);
        MediaPlayerManager manager = MediaPlayerManager.getInstance();

        video.setUp(GOOD);
        video.start();
        // Straight after start() the view is only preparing. Idling 100 ms, past the 50 ms delay,
        // lets the prepared callback start playback.
        assertTrue(video.isPrepare());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(video.isStart());
        assertEquals(60_000L, video.getDuration());

        video.clickStartBottom();
        assertTrue(video.isPause());
        assertEquals(View.VISIBLE, video.getStartButton().getVisibility());

        // 5000 on this scale is half way, so with a 60 000 ms duration the position becomes 30 000
        // ms.
        manager.seekToProgress(video, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30_000L, video.getProgress());
        video.clickStartBottom();
        assertTrue(video.isStart());

        // Fullscreen uses a separate view, and the manager hands playback to it without stopping.
        PPVideoView full = video.enterFullscreen();
        assertNotSame(video, full);
        assertTrue(full.isFullscreen());
        assertSame(full, manager.getCurrentView());
        assertTrue(full.isStart());
        full.exitFullscreen();
        // 500 ms lets the exit finish and return playback to the original view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(video, manager.getCurrentView());
        assertTrue(video.isStart());

        // The same view is set up again with the failing source.
        video.setUp(BAD);
        video.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isError());
        assertFalse(video.isStart());
        assertEquals(PlayState.ERROR, video.getState());
    }

    @Test
    public void pauseGivesUpAudioFocusAndGoingOnTakesItBack() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(GOOD), new ShadowMediaPlayer.MediaInfo(60_000, 50));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPVideoView video = new PPVideoView(activity);
        activity.setContentView(video);

        video.setUp(GOOD);
        video.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(video.isStart());
        assertTrue(AudioFocusManager.getInstance().hasFocus());

        video.clickStartBottom();
        // 200 ms lets the pause take effect, which gives up audio focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(video.isPause());
        assertFalse(AudioFocusManager.getInstance().hasFocus());

        video.clickStartBottom();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isStart());
        assertTrue(AudioFocusManager.getInstance().hasFocus());
    }

    @Test
    public void adSetToStartOnCompletePlaysAgainAtItsEnd() {
        // A 3 s clip, so the run of time below passes its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(GOOD), new ShadowMediaPlayer.MediaInfo(3_000, 50));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPVideoViewAd ad = new PPVideoViewAd(activity);
        activity.setContentView(ad);

        // As the splash's video advert plays (WelcomeAdvertiseView.playVideo).
        ad.setUpAd(GOOD, true, false);
        ad.start();
        // Set after start(), in the same order as the splash advert uses.
        ad.setStartOnComplete(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(ad.isStart());

        // 100 ms plus 3 200 ms goes past the 50 ms preparation and the 3 000 ms clip. The ad still
        // playing means it started again at completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_200));
        assertTrue(ad.isStart());
    }
}
