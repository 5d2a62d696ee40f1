/*
 * Moves bytes between the app and the shared media collections through ContentResolver. An entry
 * is made by createImageUri (via app.util.MediaStoreHelper) or createUri. writeStream then fills
 * it and passes it to markImageComplete. uriToFile goes the other way, copying a content Uri into
 * the cache folder. A null Uri from entry creation makes writeStream return false.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.AppContext;

/**
 * Pictures and videos in the shared media folders, and media Uris as files: a new gallery entry
 * is made by app.util.MediaStoreHelper, written here, then published.
 */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** A new picture entry named fileName in the folder location (its last part is the album). */
    public static Uri createImageUri(Context context, String fileName, String location) {
        return app.util.MediaStoreHelper.INSTANCE.insertImage(
                context, fileName, new File(location).getName(), "image/*", null);
    }

    /** A new video entry named fileName in the folder location. */
    public static Uri createUri(Context context, String fileName, String location) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        // From Android 10 (Q) the entry takes a relative folder. Older versions take a full file
        // path built from location and fileName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, location);
        } else {
            values.put(MediaStore.Video.Media.DATA, new File(location, fileName).getAbsolutePath());
        }
        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Writes the stream into the entry and publishes it; false if that fails. */
    public static boolean writeStream(InputStream in, Uri uri) {
        if (uri == null) return false;
        Context context = AppContext.getContext();
        // The caller's input stream is not closed here; copyFileToUri closes its own.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) return false;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        } catch (IOException e) {
            return false;
        }
        // Reached only after the output stream is closed, so the entry is marked complete with all
        // its bytes. Any failure returns before this point.
        app.util.MediaStoreHelper.INSTANCE.markImageComplete(context, uri, null);
        return true;
    }

    public static boolean copyFileToUri(String path, Uri uri) {
        try (InputStream in = new FileInputStream(path)) {
            return writeStream(in, uri);
        } catch (IOException e) {
            return false;
        }
    }

    /** The content of a Uri as a file of the cache folder (the file itself for a file Uri). */
    public static File uriToFile(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri is returned as its path, without copying or checking that the file exists.
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        // The name comes from the Uri string's hash, so the same Uri always maps to the same file,
        // and a second call overwrites the earlier copy.
        File file = new File(context.getCacheDir(), "uri_" + Math.abs(uri.toString().hashCode()));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && FileUtils.writeStream(file, in) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static File getFileFromUri(Context context, Uri uri) {
        return uriToFile(context, uri);
    }

    public static File getFile(Context context, Uri uri) {
        return uriToFile(context, uri);
    }
}
