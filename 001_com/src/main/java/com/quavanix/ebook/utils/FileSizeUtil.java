/*
 * Adds up file lengths through every subfolder and prints the total in 1024-based units with two
 * decimals.
 */
package com.quavanix.ebook.utils;

import java.io.File;
import java.text.DecimalFormat;

/** The size of a file or folder, as the settings screen shows it (B, KB, MB, GB). */
public class FileSizeUtil {
    public static String getAutoFileOrFilesSize(String path) {
        long size = size(new File(path));
        DecimalFormat df = new DecimalFormat("#.00");
        // For example, 1536 bytes prints as 1.50KB. 1024 * 1024 * 1024 still fits in an int, so
        // none of these limits overflows.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    private static long size(File f) {
        File[] children = f.listFiles();
        // listFiles returns null for a plain file or a missing path, and length then gives 0 for a
        // missing one, so a path that does not exist reports 0B.
        if (children == null) return f.length();
        long total = 0;
        for (File child : children) total += size(child);
        return total;
    }
}
