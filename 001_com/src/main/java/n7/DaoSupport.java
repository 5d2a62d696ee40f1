/*
 * Helpers that run raw SQL against a RoomDatabase. query maps each cursor row through a Row reader
 * into a list, and first takes the head of that list. insert and exec wrap their writes in a
 * transaction.
 */
package n7;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/** What the DAO implementations share: a parameterised query into rows, a replacing insert, a statement. */
final class DaoSupport {
    interface Row<T> {
        T read(Cursor cursor);
    }

    private DaoSupport() {
    }

    static <T> List<T> query(RoomDatabase db, String sql, Row<T> row, Object... args) {
        List<T> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a Row reader throws; when nothing matches,
        // the result is an empty list.
        try (Cursor cursor = db.query(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(row.read(cursor));
            }
        }
        return rows;
    }

    /**
     * Returns null for an empty list and the first row otherwise.
     */
    static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    static void insert(RoomDatabase db, String table, List<ContentValues> rows) {
        // All rows go in one transaction: either all are written or, if one throws, none are. On a
        // key conflict, the existing row is replaced.
        db.beginTransaction();
        try {
            for (ContentValues values : rows) {
                db.getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void exec(RoomDatabase db, String sql) {
        db.beginTransaction();
        try {
            // exec runs a single statement in its own transaction.
            db.getOpenHelper().getWritableDatabase().execSQL(sql);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the query lacks the column,
        // instead of reading some other column.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
