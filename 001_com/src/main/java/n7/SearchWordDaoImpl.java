/*
 * Stores search words as ChannelEntity rows in table_search_word_history, with sortNo in uid, name
 * in search_word and showWord in show_word. Every read sorts by uid descending, so the largest uid
 * is first in getAll and is what getLast returns.
 */
package n7;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import m7.ChannelEntity;

/** The search history in table_search_word_history, newest word first. */
public final class SearchWordDaoImpl implements ReadRecordDao {
    /**
     * Shared by getAll and getLast; getLast appends LIMIT 1 after the ORDER BY, which is where SQL
     * needs it.
     */
    private static final String SELECT = "SELECT * FROM table_search_word_history ORDER BY uid DESC";
    private final RoomDatabase db;

    public SearchWordDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private static ChannelEntity row(Cursor c) {
        return new ChannelEntity(DaoSupport.number(c, "uid"), DaoSupport.text(c, "search_word"), DaoSupport.text(c, "show_word"));
    }

    @Override
    public List<ChannelEntity> getAll() {
        return DaoSupport.query(db, SELECT, SearchWordDaoImpl::row);
    }

    @Override
    public ChannelEntity getLast() {
        return DaoSupport.first(DaoSupport.query(db, SELECT + " LIMIT 1", SearchWordDaoImpl::row));
    }

    @Override
    public void insert(ChannelEntity entity) {
        ContentValues values = new ContentValues();
        // The sortNo sets the order: a word given a larger sortNo than the others is listed first.
        values.put("uid", entity.getSortNo());
        values.put("search_word", entity.getName());
        values.put("show_word", entity.getShowWord());
        DaoSupport.insert(db, "table_search_word_history", Collections.singletonList(values));
    }

    @Override
    public void clear() {
        DaoSupport.exec(db, "DELETE FROM table_search_word_history");
    }
}
