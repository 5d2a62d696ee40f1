// Stands in for Baidu Cloud Push (com.baidu.android.pushservice), which no public registry serves.
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushSettings {
    private PushSettings() {
    }

    /**
     * Does nothing here, unlike Baidu Push, which turns its debug logging on or off.
     */
    public static void enableDebugMode(Context context, boolean debug) {
    }
}
