/*
 * Adds up the lengths of all files under a path recursively, then converts the byte total to the
 * unit named by a SIZETYPE constant. Any other sizeType value gives bytes.
 */
package cn.com.tordavia.whb.utils;

import java.io.File;

/**
 * How much a file or a folder takes on disk.
 */
public final class LocalFileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private LocalFileSizeUtil() {
    }

    /** The size of path (a folder counts all its files) in the unit sizeType names; 0 if absent. */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = size(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024.0;
            case SIZETYPE_MB:
                // The divisors are powers of 1024, so 1572864 bytes reads as 1.5 MB.
                return bytes / 1048576.0;
            case SIZETYPE_GB:
                return bytes / 1073741824.0;
            default:
                return bytes;
        }
    }

    private static long size(File f) {
        File[] children = f.listFiles();
        if (children == null) {
            // listFiles returns null for plain files and for paths that don't exist, so a file
            // gives its own length and a missing path gives 0.
            return f.isFile() ? f.length() : 0;
        }
        long total = 0;
        for (File c : children) {
            total += size(c);
        }
        return total;
    }
}
