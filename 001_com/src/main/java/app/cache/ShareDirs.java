/*
 * Builds the folder path for shared pictures and movies. From Android 10 (Q) it is a path relative
 * to the standard Pictures or Movies collection. Below that it is an absolute path under the
 * external storage root, where both media kinds share one "shrd" folder. getShareRoot defers to
 * PathUtils.
 */
package app.cache;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import app.common.PathUtils;

public abstract class ShareDirs {

    public static String getPicturesShareDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_PICTURES
                    + File.separator
                    + "shrd";
        }
        return Environment.getExternalStorageDirectory().getPath()
                + File.separator
                + "shrd";
    }

    public static String getMoviesShareDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_MOVIES
                    + File.separator
                    + "shrd";
        }
        return Environment.getExternalStorageDirectory().getPath()
                + File.separator
                + "shrd";
    }

    public static String getShareRoot() {
        return PathUtils.getExternalRoot();
    }

}
