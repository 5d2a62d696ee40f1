/*
 * Reads the push key from the application's manifest meta-data, and keeps the user's push choice
 * under the key bind in a private preferences file named push.
 */
package com.quavanix.ebook.controller;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The push settings: the app's push key from its manifest, and whether the user takes pushes. */
public class PushUtils {
    private static final String PREFS = "push";

    /** The application's meta-data value under key, or null. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, so that case returns null, just as
            // a missing key does.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether pushes are on (they are until the user turns them off). */
    public static boolean hasBind(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("bind", true);
    }

    public static void setBind(Context context, boolean bind) {
        // apply writes in the background, so the new value is seen in memory at once but may reach
        // the disk later.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("bind", bind).apply();
    }
}
