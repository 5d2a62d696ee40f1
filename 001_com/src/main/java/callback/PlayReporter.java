/*
 * Counts play events in a map keyed by media kind and event name, such as "video.error", and logs
 * each key at debug level. Updates and reads both take the object's lock, so count sees every
 * report that has finished.
 */
package callback;

import android.util.Log;

/**
 * Play statistics: MediaPlayerManager reports each prepared, pause, complete and error event here,
 * split by video (true) or audio (false). Counts are kept per event and type, and each report is
 * logged.
 */
public class PlayReporter {
    public static final String PREPARED = "prepared";
    public static final String PAUSE = "pause";
    public static final String COMPLETE = "complete";
    public static final String ERROR = "error";

    /**
     * Guarded by this object's monitor: report and count are synchronized, and nothing else
     * touches the map.
     */
    private final java.util.Map<String, Integer> counts = new java.util.HashMap<>();

    public void reportPrepared(boolean video) {
        report(PREPARED, video);
    }

    public void reportPause(boolean video) {
        report(PAUSE, video);
    }

    public void reportComplete(boolean video) {
        report(COMPLETE, video);
    }

    public void reportError(boolean video) {
        report(ERROR, video);
    }

    /**
     * How often an event was reported, for example count(ERROR, true) for video errors.
     */
    public synchronized int count(String event, boolean video) {
        Integer n = counts.get(key(event, video));
        // An event never reported has no entry and counts as zero.
        return n == null ? 0 : n;
    }

    private synchronized void report(String event, boolean video) {
        String key = key(event, video);
        Integer n = counts.get(key);
        // The count starts at 1 on the first report, so two reportError(true) calls leave
        // "video.error" at 2.
        counts.put(key, n == null ? 1 : n + 1);
        Log.d("PlayReporter", key);
    }

    private static String key(String event, boolean video) {
        return (video ? "video." : "audio.") + event;
    }
}
