// Stands in for Baidu Cloud Push (com.baidu.android.pushservice), which no public registry serves:
// there is no Baidu push channel here, so starting it does nothing.
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushManager {
    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
