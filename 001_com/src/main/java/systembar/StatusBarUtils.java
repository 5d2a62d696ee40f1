/*
 * Looks the dimension up in the system resources. getIdentifier returns 0 when no such resource
 * exists, and the height is then 0.
 */
package systembar;

import android.content.res.Resources;

/**
 * Height of the system status bar, read from the platform's status_bar_height dimension.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
