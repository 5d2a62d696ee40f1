package cn.com.tordavia.whb.utils;

import java.io.File;

/**
 * Empties the app's own cache folders (the settings screen's "clear cache").
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /** Deletes everything under the folder at path, keeping the folder itself. */
    public static void cleanCustomCache(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
