/*
 * Both answers come from system resources, not the app's, and the reported notch height is simply
 * the status bar height.
 */
package cutout;

import android.content.res.Resources;

/**
 * Whether the screen has a notch (display cutout) and how tall it is. Read from the platform's
 * status bar height when a cutout is configured (config_mainBuiltInDisplayCutout).
 */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    public static boolean hasNotch() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        // A missing resource (id 0) or an empty string both mean no notch.
        return id > 0 && !res.getString(id).isEmpty();
    }

    public static int getNotchHeight() {
        if (!hasNotch()) {
            return 0;
        }
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when there is no notch or the status bar dimension is missing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
