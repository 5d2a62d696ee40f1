/*
 * Reads whether a navigation bar is configured, and its height, from the framework's own
 * resources, looked up by name.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * The system navigation bar, as the framework's resources describe it.
 */
public final class NavBarUtils {
    private NavBarUtils() {
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier gives 0 when the name isn't there, so such a device reads as having no
        // bar, and the height method gives 0.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
