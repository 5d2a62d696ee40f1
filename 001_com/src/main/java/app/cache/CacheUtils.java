/*
 * Measures and clears three storage locations together: the internal cache directory, the external
 * cache directory when external storage is mounted, and the document folder under the internal
 * files directory. clearAll deletes them and getTotalCacheSize adds up their sizes, both through
 * FileUtils, then formats the byte total as a readable string.
 */
package app.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import util.FileUtils;

public abstract class CacheUtils {

    /**
     * 清除缓存目录
     *
     * @param c 上下文
     */
    public static void clearAll(Context c) {
        //清除内部缓存cache
        deleteFile(c.getCacheDir());

        //清除外部缓存cache
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFile(c.getExternalCacheDir());
        }
        //清除document
        String rootPath = c.getFilesDir().getAbsolutePath() + File.separator + "document" + File.separator;
        deleteFile(new File(rootPath));
    }

    /**
     * 删除文件夹
     */
    public static boolean deleteFile(File path) {
        return FileUtils.delete(path);
    }

    /**
     * 获取文件大小，单位：字节
     */
    private static long getFileSize(File file) {
        return FileUtils.size(file);
    }

    /**
     * 格式化文件大小
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double,
            // not its full binary expansion, before rounding.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        // Sums the same three locations that clearAll deletes, so the reported size matches what
        // clearing removes.
        long cacheSize = getFileSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        String rootPath = context.getFilesDir().getAbsolutePath() + File.separator + "document" + File.separator;
        long documentSize = getFileSize(new File(rootPath));

        long totalSize = cacheSize + documentSize;
        // The long total widens to double for formatSize.
        return formatSize(totalSize);
    }
}
