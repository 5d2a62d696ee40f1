/*
 * Takes the extension off a file path.
 */
package cn.com.tordavia.android.utils;

/**
 * File name helpers.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** The extension of a path without the dot ("a/b.JPG" gives "JPG"), or "" when it has none. */
    public static String getFileFormat(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot that comes before the last slash belongs to a folder name, so "a.b/c" gives no
        // extension.
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
