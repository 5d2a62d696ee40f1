/*
 * Keeps CounterEntry records in table_read_article, where the id column holds the entry's count
 * and contId holds the content. queryEntry finds an entry by contId, and getLast takes the row
 * with the highest id.
 */
package n7;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import m7.CounterEntry;

/** The read articles in table_read_article: one row a contId, its id the read's count. */
public final class ReadArticleDaoImpl implements NodeRecordDao {
    private final RoomDatabase db;

    public ReadArticleDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static CounterEntry row(Cursor c) {
        return new CounterEntry(DaoSupport.number(c, "id"), DaoSupport.text(c, "contId"));
    }

    @Override
    public CounterEntry queryEntry(String contId) {
        // Only the first row whose contId matches is used.
        return DaoSupport.first(DaoSupport.query(db, "SELECT * FROM table_read_article WHERE contId = ?", ReadArticleDaoImpl::row, contId));
    }

    @Override
    public CounterEntry getLast() {
        // The highest id wins, so the entry with the largest count comes back, not the one most
        // recently written.
        return DaoSupport.first(DaoSupport.query(db, "SELECT * FROM table_read_article ORDER BY id DESC LIMIT 1", ReadArticleDaoImpl::row));
    }

    @Override
    public void insert(CounterEntry entry) {
        ContentValues values = new ContentValues();
        // The count goes into the id column, which is what getLast sorts by.
        values.put("id", entry.getCount());
        values.put("contId", entry.getContId());
        DaoSupport.insert(db, "table_read_article", Collections.singletonList(values));
    }
}
