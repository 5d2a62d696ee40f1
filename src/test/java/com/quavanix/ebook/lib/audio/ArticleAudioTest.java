/*
 * An article's read-aloud: opened as a feed card opens it, its listen button starts the app's
 * audio service (bound for real from the manifest), whose floating player fetches the article's
 * source from the stand-in server and plays it (Robolectric's media player decodes); a second tap
 * pauses it and a third resumes it, a headset unplug pauses it, and the floating player's close
 * button ends the service. The floating player is a row (prev, play, next, speed, close, then the
 * cover); a touch on the page collapses it to the cover, and a tap on the cover expands it again.
 * On mobile data the first tap asks with the app's 4G warning, and its continue button plays.
 */
package com.quavanix.ebook.lib.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quavanix.ebook.Decoder;
import com.quavanix.ebook.R;
import com.quavanix.ebook.Screen;
import com.quavanix.ebook.lib.audio.global.AudioGlobalManager;
import com.quavanix.ebook.ui.dialog.video.Warning4GFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleAudioTest {
    /**
     * JUnit builds a new instance per test method, so each test starts its own StubServer;
     * expected URLs are built from its baseUrl, never from a fixed port.
     */
    private final StubServer server = startServer();

    /**
     * Field initializers of a class with only the implicit constructor may not throw checked
     * exceptions, so a failed start is rethrown as an IllegalStateException.
     */
    private static StubServer startServer() {
        try {
            return new StubServer().start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        // Clears both properties after each test so a later test in this JVM does not inherit this
        // server's URL or the real-service binding.
        server.stop();
        System.clearProperty("paper.baseUrl");
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Article 2001 opened as its feed card opens it, on the given network type. */
    private Screen openArticle(int networkType) {
        // The properties, the overlay permission and the network are all set before
        // Decoder.install and the Screen, so they are in place when the article opens.
        System.setProperty("paper.baseUrl", server.baseUrl());
        System.setProperty("robolectric.bindRealServices", "true");
        ShadowSettings.setCanDrawOverlays(true);
        // The network reports connected and available with the given type: TYPE_WIFI lets the
        // first tap play, and TYPE_MOBILE makes it ask first.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, true));
        Decoder.install();
        Screen screen = new Screen();
        screen.openCard(2001L, 4);
        return screen;
    }

    @Test
    public void listenPlaysTheArticleAndPauses() {
        // On Wi-Fi: on mobile data the player first asks (the app's 4G warning, below).
        Screen screen = openArticle(ConnectivityManager.TYPE_WIFI);
        // The first voice entry must point at this server's file for article 2001.
        String src = server.baseUrl() + "stub/file/voice-2001.mp3";
        assertTrue(screen.tap("@id/xj"));
        screen.settle(2000, 8000);
        AudioGlobalManager audio = AudioGlobalManager.instance();
        assertEquals("2001", audio.getCurrentContId());
        assertEquals(src, audio.getVoiceInfos().get(0).getSrc());
        assertTrue(audio.isStart("2001"));
        assertTrue(screen.top().findViewById(com.quavanix.ebook.R.id.xj).isSelected());
        // The floating player (the window on top) shows its buttons and cover side by side.
        View player = screen.windows().get(0);
        // Each of the six views, in the listed order, must have a width, start at or after the
        // previous view's right edge and end inside the player. If m0 ends at x=48, q0 must start
        // at 48 or later, so any overlap or reordering fails.
        int right = 0;
        for (int id : new int[] {R.id.m0, R.id.q0, R.id.l0, R.id.b0, R.id.f0, R.id.g0}) {
            View view = player.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getWidth() > 0 && at[0] >= right && at[0] + view.getWidth() <= player.getWidth());
            right = at[0] + view.getWidth();
        }

        // Taps on xj toggle playback: this one pauses 2001 and clears the view's selected state,
        // and the next starts it again.
        assertTrue(screen.tap("@id/xj"));
        assertTrue(audio.isPause("2001"));
        assertFalse(screen.top().findViewById(com.quavanix.ebook.R.id.xj).isSelected());
        assertTrue(screen.tap("@id/xj"));
        assertTrue(audio.isStart("2001"));

        // Unplugging the headset pauses; the floating player's close button stops the service.
        screen.top().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        screen.settle(500, 3000);
        assertTrue(audio.isPause("2001"));
        // A touch on the page collapses the player to its cover; a tap on the cover expands it.
        long now = SystemClock.uptimeMillis();
        View page = screen.top().getWindow().getDecorView();
        Screen.touch(page, now, now, MotionEvent.ACTION_DOWN, 160, 200);
        Screen.touch(page, now, now + 50, MotionEvent.ACTION_UP, 160, 200);
        screen.settle(1000, 3000);
        // While the player is collapsed, the tap on f0 fails; only after g0 is tapped does f0 take
        // the tap, ending the service and clearing xj's selected state.
        assertFalse(screen.tap("@id/f0"));
        assertTrue(screen.tap("@id/g0"));
        assertTrue(screen.tap("@id/f0"));
        assertFalse(audio.audioServiceLiving());
        assertFalse(screen.top().findViewById(com.quavanix.ebook.R.id.xj).isSelected());
    }

    @Test
    public void onMobileDataListenAsksFirstAndContinuePlays() {
        // Without this reset, a confirmation from an earlier test in the process would make the
        // tap play at once, and the dialog check would fail.
        Warning4GFragment.confirmed = false; // one confirmation holds for the rest of the process
        Screen screen = openArticle(ConnectivityManager.TYPE_MOBILE);
        assertTrue(screen.tap("@id/xj"));
        AudioGlobalManager audio = AudioGlobalManager.instance();
        // The screen's texts are the failure message, showing what was there in place of the
        // warning.
        assertTrue(screen.texts().toString(), screen.texts().contains("当前为移动网络，播放将消耗流量，是否继续？"));
        assertFalse(audio.isStart("2001"));
        assertTrue(screen.tap("继续播放"));
        assertFalse(screen.texts().contains("当前为移动网络，播放将消耗流量，是否继续？"));
        assertTrue(audio.isStart("2001"));
        // Ends the service through f0, which the first test shows it does, so playback does not
        // run past this test.
        assertTrue(screen.tap("@id/f0"));
    }
}
