/*
 * Fetches an installer over HTTP into a ".part" file beside its final name, publishes
 * whole-percent progress as bytes arrive, and renames the file to its final name only after the
 * whole body is written. makeParams builds the string that runTask splits, so both must keep the
 * same separator and the same order: address, then version, then update time. The final file name
 * comes from FileUtils, built from the version and the update time.
 */
package cn.com.tordavia.whb.ui.updateversion;

import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.com.tordavia.android.AppException;
import cn.com.tordavia.android.download.AbstractDownloadTask;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.FileUtils;

/**
 * Downloads a new version's installer for HttpDownloadService into the app's download folder
 * (where AutoupdateDialogActivity looks for it), reporting progress 1-99 and then 100; a failure
 * reports -1. Its one parameter ("url") is made by makeParams: address, version and update time.
 */
public class DownloadApkTask extends AbstractDownloadTask {
    private static final String SEP = "\n";

    /**
     * The values are joined with newlines, so none of them may contain a newline itself. Otherwise
     * runTask finds more than three parts and rejects the parameter.
     */
    public static String makeParams(String url, String version, String updateTime) {
        return url + SEP + version + SEP + updateTime;
    }

    @Override
    protected TaskResult runTask(Bundle param) {
        // Limit -1 keeps trailing empty fields, so an empty update time still gives three parts. A
        // missing "url" key gives one part and fails the check below.
        String[] parts = param.getString("url", "").split(SEP, -1);
        if (parts.length != 3) {
            throw AppException.io(new IOException("bad download parameters"));
        }
        File target = new File(FileUtils.getApkDir(context) + FileUtils.getApkFileName(parts[1], parts[2]));
        // The body is written to a side file, so an interrupted download never leaves partial data
        // under the target's name.
        File part = new File(target.getPath() + ".part");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(parts[0]).openConnection();
            // getResponseCode connects and reads the status. Any code other than 200, including
            // other 2xx codes, is thrown as an HTTP error carrying that code.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw AppException.http(conn.getResponseCode());
            }
            // getContentLength returns -1 when the server sends no length. Progress then stays at
            // 1 until the 100 sent after the rename.
            long total = conn.getContentLength();
            long done = 0;
            int last = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16384];
                int n;
                while ((n = in.read(buf)) > 0) {
                    // Cancellation is checked after each read and returns a failed result without
                    // publishing -1.
                    if (isCancelled()) {
                        return TaskHelper.failed();
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // The percentage is clamped to 1..99, so 100 is sent only after the rename.
                    // For example, 5 MB done of 20 MB gives 25. Because done is a long, done * 100
                    // does not overflow on large files.
                    int p = total > 0 ? (int) Math.min(99, Math.max(1, done * 100 / total)) : 1;
                    // Only changed percentages are published, so a 16 KB chunk that doesn't move
                    // the percentage sends nothing.
                    if (p != last) {
                        last = p;
                        publishTaskProgress(p);
                    }
                }
            }
            if (!part.renameTo(target)) {
                throw AppException.io(new IOException("cannot save " + target));
            }
            publishTaskProgress(100);
            return TaskHelper.success(target.getAbsolutePath());
        } catch (IOException e) {
            // For IOExceptions from the connection, the streams or the file, this deletes the side
            // file, publishes -1 with a message and rethrows the error as a network error.
            part.delete();
            publishTaskProgress(-1, "下载失败");
            throw AppException.network(e);
        }
    }
}
