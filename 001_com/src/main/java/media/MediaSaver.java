/*
 * Prepares a destination under Download/<folder> for a new file, using MediaStore or direct file
 * access depending on the Android version, and reports the chosen path back through
 * OutputFilePath.
 */
package media;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.quavanix.ebook.util.os.OutputFilePath;

import java.io.File;

/**
 * New entries in the shared Download folder for files saved from web pages.
 */
public final class MediaSaver {
    private MediaSaver() {
    }

    /**
     * A new Download/folder/fileName entry (a MediaStore row from Android 10, a plain file before);
     * its path goes into outputFilePath. Null when it can't be made.
     */
    public static Uri createDownloadUri(Context context, String fileName, String folder, OutputFilePath outputFilePath) {
        // For example, folder "web" and fileName "a.pdf" give "Download/web" here and the path
        // "Download/web/a.pdf".
        String relative = Environment.DIRECTORY_DOWNLOADS + File.separator + folder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relative);
            // IS_PENDING 1 hides the row from other apps until it is cleared, so the caller must
            // clear it after writing the data.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            // On Android 10 and later the stored path is relative, not absolute. It is set before
            // the insert, so it is filled even when insert returns null.
            if (outputFilePath != null) outputFilePath.setPath(relative + File.separator + fileName);
            return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
        // Missing folders are created; if that fails, the method returns null.
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, fileName);
        if (outputFilePath != null) outputFilePath.setPath(file.getAbsolutePath());
        // Returns a file Uri; the file itself is not created here.
        return Uri.fromFile(file);
    }
}
