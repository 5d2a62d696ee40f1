/*
 * Keeps the last tapped id and its time in static fields, shared by every caller under the class
 * lock.
 */
package manager;

import android.os.SystemClock;

/**
 * Tap bookkeeping for the player views: a second tap on the same control within 300 ms is a
 * double tap.
 */
public final class AudioPlayerManager {
    private static final long DOUBLE_CLICK_MS = 300;
    private static int lastId;
    private static long lastTime;

    private AudioPlayerManager() {
    }

    public static synchronized boolean isDoubleClick(int id) {
        long now = SystemClock.uptimeMillis();
        // Example: taps on id 5 at 1000 ms and 1200 ms are 200 ms apart, under 300, so the second
        // is a double tap. uptimeMillis doesn't jump when the wall clock is changed.
        boolean isDouble = id == lastId && now - lastTime < DOUBLE_CLICK_MS;
        // A double tap is consumed, so a third quick tap starts a new pair.
        lastId = id;
        lastTime = isDouble ? 0 : now;
        return isDouble;
    }
}
