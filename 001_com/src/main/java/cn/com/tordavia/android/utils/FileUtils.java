/*
 * Builds the paths for downloaded installers and saved page pictures. It uses the app's external
 * files folder and falls back to internal storage when that folder is unavailable.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import cn.com.tordavia.android.AppContext;

/**
 * Where the older code keeps its downloads.
 */
public final class FileUtils {
    private FileUtils() {
    }

    private static File base(Context context, String type) {
        // getExternalFilesDir gives null when shared storage isn't available, hence the internal
        // files folder.
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : new File(context.getFilesDir(), type);
    }

    /** The folder of downloaded installers, ending in a separator. */
    public static String getApkDir(Context context) {
        File dir = base(context, Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getApkFileName(String version, String updateTime) {
        // For example, version "2.0" and updateTime "7" give "whb_2.0_7.apk".
        return "whb_" + version + "_" + updateTime + ".apk";
    }

    /** The file that a picture of a dated paper page is saved to: date folder, url's file name. */
    public static String getImagePath(String date, String url) {
        // Keeps everything after the last slash; a url with no slash is used whole. Unlike
        // getApkDir, nothing here creates the folder.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        File dir = new File(base(AppContext.getInstance(), Environment.DIRECTORY_PICTURES), date);
        return new File(dir, name).getAbsolutePath();
    }
}
