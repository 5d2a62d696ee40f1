// Stands in for Umeng analytics (com.umeng.umsdk:analytics), which no public registry serves.
// There is no Umeng server to report to; events and errors go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }

    public static void onPageStart(String page) { }
    public static void onPageEnd(String page) { }
    public static void onResume(Context context) { }
    public static void onPause(Context context) { }
    public static void onKillProcess(Context context) { }
    /**
     * Ignores enable and installs no handler, whereas Umeng's sets whether it records uncaught
     * crashes.
     */
    public static void setCatchUncaughtExceptions(boolean enable) { }

    public static void reportError(Context context, Throwable t) {
        Log.w(TAG, "error", t);
    }

    public static void reportError(Context context, String error) {
        Log.w(TAG, "error " + error);
    }
}
