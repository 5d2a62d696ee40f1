/*
 * Holds static helpers only; the private constructor means it is never instantiated.
 */
package com.quavanix.ebook.lib.audio.global.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** The permission to draw the floating audio view over other apps. */
public final class FloatWindowPermission {
    private FloatWindowPermission() {
    }

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system page where the user grants it to this app. */
    public static void applyPermission(Activity activity) {
        // The page is opened with startActivity, so no result comes back. Call checkPermission
        // again when the user returns.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
