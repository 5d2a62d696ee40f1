/*
 * Wraps android.util.Log so that debug and info output can be switched off with one static flag.
 */
package cn.com.tordavia.android.utils;

import android.util.Log;

/**
 * The older code's log: debug and info lines only while isDebug, errors always.
 */
public final class LogUtils {
    public static boolean isDebug = false;

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null msg into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        // The throwable's text becomes the message, and passing the throwable itself adds its
        // stack trace.
        Log.e(tag, String.valueOf(e), e);
    }
}
