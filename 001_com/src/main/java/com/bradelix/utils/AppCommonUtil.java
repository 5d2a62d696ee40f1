/*
 * Resolves layouts and view ids by their resource names at run time through getIdentifier, so
 * callers need no compiled R references; it also converts density units and checks connectivity.
 */
package com.bradelix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;

/** Looks up the AR screen's layouts and views by resource name, and a few device facts. */
public final class AppCommonUtil {
    private AppCommonUtil() {
    }

    /** Inflates the app's layout of that name. */
    public static View findViewByLayoutName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        // The name must exist: getIdentifier returns 0 otherwise and inflate throws. With no
        // parent, the root's layout params are dropped.
        return LayoutInflater.from(context).inflate(id, null);
    }

    /** The view with the id of that name inside root, or null. */
    public static View findViewByIdName(Context context, String name, View root) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 || root == null ? null : root.findViewById(id);
    }

    public static float dip2px(Context context, float dp) {
        // The 0.5 rounds when the caller casts: 10 dp at density 2.75 gives 28.0, so (int) yields
        // 28.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
