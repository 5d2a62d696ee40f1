/*
 * Returns the path of the device's shared external storage root as a string, read from Environment
 * on every call.
 */
package app.common;

import android.os.Environment;

/** Where the app's shared files go. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The root of the shared external storage. */
    public static String getExternalRoot() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
