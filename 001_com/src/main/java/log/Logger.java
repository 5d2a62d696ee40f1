/*
 * Every static method ends in one of three writers (d, i or e with a tag), so the many alias names
 * differ only in log level and default tag. Tagged repeats the same scheme for a fixed tag and can
 * prefix a sub-tag to the message.
 */
package log;

import android.util.Log;

/**
 * The app's log: every name the callers use writes one line to android.util.Log under a tag
 * (the given one, else "paper"). {@link #ShareLogger} (also {@link #share}, {@link #shareLogger})
 * writes under the share tag.
 */
public final class Logger {
    /**
     * The tag used by every call that passes none.
     */
    private static final String TAG = "paper";

    /** A logger bound to one default tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(Object msg) {
            // String.valueOf writes the text null instead of handing a null message to Log.
            Log.d(tag, String.valueOf(msg));
        }

        /**
         * The sub-tag goes into the message, not into the Log tag; for example, log("load", 3) on
         * ShareLogger writes "load: 3" under the tag "share".
         */
        public void log(String subTag, Object msg) {
            Log.d(tag, subTag + ": " + msg);
        }

        public void logWithTag(String subTag, Object msg) {
            log(subTag, msg);
        }

        public void d(Object msg) {
            log(msg);
        }

        public void e(Object msg) {
            error(msg);
        }

        public void info(Object msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void error(Object msg) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * All three names refer to this one instance, so every share log uses the same tag.
     */
    public static final Tagged ShareLogger = new Tagged("share");
    public static final Tagged share = ShareLogger;
    public static final Tagged shareLogger = ShareLogger;

    private Logger() {
    }

    /**
     * The overloads without a tag use TAG; the ones with a tag pass it straight to Log.
     */
    public static void log(Object msg) { d(TAG, msg); }
    public static void log(String tag, Object msg) { d(tag, msg); }
    public static void logger(Object msg) { d(TAG, msg); }

    public static void d(Object msg) { d(TAG, msg); }
    public static void d(String tag, Object msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(Object msg) { d(TAG, msg); }
    public static void debug(String tag, Object msg) { d(tag, msg); }

    public static void i(Object msg) { i(TAG, msg); }
    public static void i(String tag, Object msg) { Log.i(tag, String.valueOf(msg)); }
    public static void info(Object msg) { i(TAG, msg); }
    public static void info(String tag, Object msg) { i(tag, msg); }
    public static void inApp(String tag, Object msg) { i(tag, msg); }

    public static void e(Object msg) { e(TAG, msg); }
    public static void e(String tag, Object msg) { Log.e(tag, String.valueOf(msg)); }
    public static void error(Object msg) { e(TAG, msg); }
    public static void error(String tag, Object msg) { e(tag, msg); }
    /**
     * Passes the throwable itself, so Log prints its stack trace after the message.
     */
    public static void error(Throwable t) { Log.e(TAG, String.valueOf(t), t); }
    public static void logError(Object msg) { e(TAG, msg); }
}
