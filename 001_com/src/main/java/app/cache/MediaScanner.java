package app.cache;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Tells the media store of a saved file, so the gallery shows it. */
public final class MediaScanner {
    private MediaScanner() {
    }

    public static void scanFile(Context context, Uri uri) {
        if (uri == null) return;
        if ("file".equals(uri.getScheme())) {
            MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, null, null);
        } else {
            // A content Uri is in the media store already: have its row brought up to date.
            context.getContentResolver().notifyChange(uri, null);
        }
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void scanFile(Context context, java.io.File file) {
        scanFile(context, file.getAbsolutePath());
    }

    public static void scanUri(Context context, Uri uri) {
        scanFile(context, uri);
    }

    public static void scanPath(Context context, String path) {
        scanFile(context, path);
    }
}
