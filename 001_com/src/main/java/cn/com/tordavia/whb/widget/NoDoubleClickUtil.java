/*
 * Compares the elapsed-realtime clock at each call with the clock at the previous call, under one
 * lock shared by all callers.
 */
package cn.com.tordavia.whb.widget;

/**
 * True for a tap that comes within half a second of the one before (to be ignored).
 */
public final class NoDoubleClickUtil {
    private static final long GAP = 500;
    /**
     * Starting far in the past means the first tap never counts as a double. Halving
     * Long.MIN_VALUE keeps now - lastClick from overflowing.
     */
    private static long lastClick = Long.MIN_VALUE / 2;

    private NoDoubleClickUtil() {
    }

    public static synchronized boolean isDoubleClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean dbl = now - lastClick < GAP;
        // Every call resets the time, even a rejected one, so taps 400 ms apart are all rejected
        // after the first.
        lastClick = now;
        return dbl;
    }
}
