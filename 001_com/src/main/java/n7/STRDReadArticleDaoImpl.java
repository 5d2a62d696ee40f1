/*
 * Maps CacheEntry records to table_strd_read_article and back, looked up by contId. findByNoticeId
 * and queryFlag run the same query, so a notice id and a content id share one column. latest
 * returns the row with the highest id.
 */
package n7;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import m7.CacheEntry;

/** Notice read states and content flags in table_strd_read_article, one row a contId. */
public final class STRDReadArticleDaoImpl implements ChannelDao {
    private static final String BY_CONT = "SELECT * FROM table_strd_read_article WHERE contId = ?";
    private final RoomDatabase db;

    public STRDReadArticleDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static CacheEntry row(Cursor c) {
        // The sync column becomes the entry's status, and insert writes it back the same way.
        return new CacheEntry(DaoSupport.number(c, "id"), DaoSupport.text(c, "contId"), DaoSupport.text(c, "type"),
                (int) DaoSupport.number(c, "sync"));
    }

    @Override
    public CacheEntry findByNoticeId(String noticeId) {
        return DaoSupport.first(DaoSupport.query(db, BY_CONT, STRDReadArticleDaoImpl::row, noticeId));
    }

    @Override
    public CacheEntry queryFlag(String contId) {
        // Same lookup as findByNoticeId; both take the first row whose contId matches.
        return findByNoticeId(contId);
    }

    @Override
    public CacheEntry latest() {
        return DaoSupport.first(DaoSupport.query(db, "SELECT * FROM table_strd_read_article ORDER BY id DESC LIMIT 1",
                STRDReadArticleDaoImpl::row));
    }

    @Override
    public void insert(CacheEntry entry) {
        ContentValues values = new ContentValues();
        // The entry's own id is written as given, so what latest returns depends on the ids
        // callers assign.
        values.put("id", entry.getId());
        values.put("contId", entry.getContId());
        values.put("type", entry.getType());
        values.put("sync", entry.getStatus());
        DaoSupport.insert(db, "table_strd_read_article", Collections.singletonList(values));
    }
}
