/*
 * One static helper that takes a path's extension.
 */
package com.tencent.tbs.license.ppt;

/** File path helpers of the document reader. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The extension after the last dot of the file name, lower case; "" when it has none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        // Only '/' separates folders: /x/Deck.PPTX gives pptx, and /a.b/file gives "" because the
        // dot is in a folder name.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}
