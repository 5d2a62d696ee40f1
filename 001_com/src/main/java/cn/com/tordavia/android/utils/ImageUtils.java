/*
 * Turns picture uris into file paths, reading the content resolver's data column for content uris.
 * It also decodes a picture file into a smaller bitmap in two passes.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picture files picked from the gallery or taken by the camera.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The file path of a file:// uri, or null for other uris. */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /** The file path of a file:// or a content:// uri, or null when the provider has none. */
    public static String getFilePathByUri(Context context, Uri uri) {
        String path = getAbsolutePathFromNoStandardUri(uri);
        // A file uri already holds its path, and a null uri has nothing to query.
        if (path != null || uri == null) {
            return path;
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // The column index is -1 when the provider doesn't expose the data column, and
            // moveToFirst is false for an empty result; both give null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        return getFilePathByUri(context, uri);
    }

    /** The picture at path scaled down (by powers of two) to no less than w x h. */
    public static Bitmap loadImgThumbnail(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first pass only reads the picture's size into outWidth and outHeight and allocates
        // no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sample = 1;
        // The sample keeps doubling while one more halving still leaves both sides at least w and
        // h. A 4000x3000 picture with w 1000 and h 700 stops at 4 and decodes to about 1000x750.
        while (opts.outWidth / (sample * 2) >= w && opts.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }
}
