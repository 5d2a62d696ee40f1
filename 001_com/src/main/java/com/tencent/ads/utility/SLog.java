/*
 * Writes debug lines to Logcat under one fixed tag.
 */
package com.tencent.ads.utility;

import android.util.Log;

/** The ad views' log, under the tag "TencentAd". */
public final class SLog {
    private SLog() {
    }

    public static void d(String msg) {
        Log.d("TencentAd", msg);
    }
}
