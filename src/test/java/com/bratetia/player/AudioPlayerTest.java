package com.bratetia.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bratetia.player.audio.PPAudioView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** The audio view plays a source and stops it again. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Test
    public void playAndStop() {
        String url = "http://127.0.0.1/audio/1.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90_000, 20));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PPAudioView audio = new PPAudioView(activity);
        activity.setContentView(audio);

        audio.setUp(url, "早间新闻", 90_000);
        audio.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(audio.isStart());

        audio.reset();
        assertFalse(audio.isStart());
        assertTrue(audio.isNormal());
    }
}
