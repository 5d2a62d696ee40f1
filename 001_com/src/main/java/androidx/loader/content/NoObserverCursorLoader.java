package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A CursorLoader that does not watch its query: a change to the media store does not reload the
 * picker's list while it is open.
 */
public class NoObserverCursorLoader extends CursorLoader {
    public NoObserverCursorLoader(Context context, Uri uri, String[] projection, String selection,
                                  String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Cursor loadInBackground() {
        Cursor cursor = getContext().getContentResolver().query(mUri, mProjection, mSelection, mSelectionArgs, mSortOrder);
        if (cursor != null) {
            cursor.getCount();
        }
        return cursor;
    }
}
