/*
 * Reads build facts at run time from the installed package: the debuggable flag in ApplicationInfo
 * and the CHANNEL meta-data in the manifest. Release and test state both follow from the
 * debuggable flag. The haptic and vibration switches always return true.
 */
package build;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.AppContext;

/** What kind of build this is (debuggable or release, its channel) and the app's feel switches. */
public final class BuildFlags {
    private static final String DEFAULT_CHANNEL = "official";

    private BuildFlags() {
    }

    public static boolean isDebug() {
        // Masks the FLAG_DEBUGGABLE bit of the app's flags, and any nonzero result means the build
        // is debuggable.
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isRelease() {
        return !isDebug();
    }

    /** A test build reports a version of its own (debuggable builds are test builds). */
    public static boolean isTestBuild() {
        return isDebug();
    }

    /** The distribution channel, from the manifest's CHANNEL meta-data. */
    public static String getChannel() {
        try {
            Bundle meta = AppContext.getContext().getPackageManager().getApplicationInfo(
                    AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle, a missing key or a value that is not a string all fall
            // back to the default channel.
            String channel = meta == null ? null : meta.getString("CHANNEL");
            return channel == null ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package lookup throws, the default channel is returned as well.
            return DEFAULT_CHANNEL;
        }
    }

    public static boolean isHapticEnabled() {
        return true;
    }

    public static boolean isVibrationEnabled() {
        return true;
    }
}
