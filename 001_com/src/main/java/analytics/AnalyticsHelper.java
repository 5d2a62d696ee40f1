/*
 * Keeps the foreground page's simple class name in one static field and logs each change through
 * Logger.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import log.Logger;

/**
 * Stands in for the page-analytics SDK the screens report to: it keeps which page is in front
 * and logs each page start and end.
 */
public final class AnalyticsHelper {
    private static final String TAG = "Analytics";
    private static String currentPage;

    private AnalyticsHelper() {
    }

    public static void onResume(Activity activity) {
        // The simple class name, such as "MainActivity"; a later onResume overwrites it.
        currentPage = activity.getClass().getSimpleName();
        Logger.d(TAG, "page start " + currentPage);
    }

    public static void onPause(Activity activity) {
        Logger.d(TAG, "page end " + activity.getClass().getSimpleName());
        currentPage = null;
    }

    public static void release(Context context) {
        // Logs whatever page was set last, which may be null, then clears it.
        Logger.d(TAG, "release, last page " + currentPage);
        currentPage = null;
    }
}
