package app;

import android.app.Application;

/**
 * The app's Application and installed-app check under the name that the daily, splash and share
 * code use: the same as {@link AppContext}'s.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Application getApp() {
        return AppContext.getApp();
    }

    /** True when the app of that package is installed. */
    public static boolean installApp(String packageName) {
        return AppContext.isAppInstalled(packageName);
    }
}
