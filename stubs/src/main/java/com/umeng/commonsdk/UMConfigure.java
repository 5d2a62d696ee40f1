// Stands in for Umeng's common SDK (com.umeng.umsdk:common), which no public registry serves.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private UMConfigure() {
    }

    /**
     * Does nothing, whereas Umeng's init sets up its SDKs.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
