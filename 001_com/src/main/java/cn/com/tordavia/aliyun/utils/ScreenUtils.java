/*
 * Reads the display width from the context's resources, in pixels rather than dp.
 */
package cn.com.tordavia.aliyun.utils;

import android.content.Context;

/**
 * The screen's size.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
