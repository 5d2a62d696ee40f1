/*
 * Static helpers shared by the reader. getFileName takes the name from a path, and null gives the
 * empty string. A single process-wide switch controls the footer toolbar and starts on.
 */
package com.tencent.tbs.ug.component.business.utils;

import java.io.File;

/**
 * Small helpers of the reader component.
 */
public final class ComponentUtils {
    private static boolean footerEnabled = true;

    private ComponentUtils() {
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** Whether readers show the bottom toolbar (on unless the app turns it off). */
    public static boolean isFooterEnabled() {
        return footerEnabled;
    }

    public static void setFooterEnabled(boolean enabled) {
        footerEnabled = enabled;
    }
}
