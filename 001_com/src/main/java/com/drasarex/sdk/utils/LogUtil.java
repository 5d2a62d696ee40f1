/*
 * Writes SDK log messages under one shared tag; info messages can be switched off through a static
 * flag, while error messages are always written.
 */
package com.drasarex.sdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "HiARSDK";

    private static boolean showARLog = true;

    public static void Loge(String str) {
        Log.e(TAG, str);
    }

    public static void Logi(String str) {
        if (!showARLog) return;

        Log.i(TAG,str);
    }

    public static void showARLog(boolean show) {
        showARLog = show;
    }
}
