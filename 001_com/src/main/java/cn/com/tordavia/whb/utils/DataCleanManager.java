/*
 * Deletes the contents of the internal cache folder, the external one when the device has it, and
 * any extra folders passed in. Deletion goes depth-first, so each folder is already empty before
 * its own delete is tried; the top folders passed in are emptied but kept.
 */
package cn.com.tordavia.whb.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's own cache folders (the settings screen's "clear cache").
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /** Empties the app's cache folders (internal and external) and the folders at filepaths. */
    public static void cleanApplicationData(Context context, String... filepaths) {
        cleanCustomCache(context.getCacheDir().getPath());
        // getExternalCacheDir returns null when shared storage is unavailable, and that folder is
        // then skipped.
        if (context.getExternalCacheDir() != null) {
            cleanCustomCache(context.getExternalCacheDir().getPath());
        }
        for (String path : filepaths) {
            cleanCustomCache(path);
        }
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
        // This runs after the children are gone because a folder that still has entries can't be
        // deleted. A false result from delete is ignored.
        f.delete();
    }
}
