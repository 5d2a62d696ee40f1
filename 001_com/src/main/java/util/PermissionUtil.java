/*
 * Answers permission questions for several permissions at once by looping over them. The grant
 * check is ContextCompat's; the denied-for-good check is app.util.ClipboardUtil's, asked once per
 * permission.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // With no permissions given the loop never runs and the answer is true, so isDenied is
        // then false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether any of the permissions is denied for good: then only the settings page can grant it. */
    public static boolean isPermanentlyDenied(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first match; an empty list gives false.
            if (app.util.ClipboardUtil.isPermanentlyDenied(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Whether any one of the permissions is not granted. */
    public static boolean isDenied(Context context, String... permissions) {
        return !hasPermissions(context, permissions);
    }
}
