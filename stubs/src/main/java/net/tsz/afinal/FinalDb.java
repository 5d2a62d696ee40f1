// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
// A small SQLite object store: one table per class (named after it), one column per field of a
// simple type, the @Id field (or a field named id) as the integer primary key.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.annotation.sqlite.Id;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FinalDb {
    private static final Map<String, FinalDb> INSTANCES = new HashMap<>();
    private final SQLiteDatabase db;
    private final Set<Class<?>> created = new HashSet<>();

    private final Context app;

    private FinalDb(Context context, String dbName) {
        app = context;
        // The database is opened with no version or upgrade step, unlike afinal, which opens it
        // through an SQLiteOpenHelper whose default upgrade drops every table.
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static FinalDb create(Context context) {
        return create(context, "afinal.db");
    }

    /** One store per database of the application (a new one for another application, or once closed). */
    public static synchronized FinalDb create(Context context, String dbName) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FinalDb fdb = INSTANCES.get(dbName);
        if (fdb == null || fdb.app != app || !fdb.db.isOpen()) {
            fdb = new FinalDb(app, dbName);
            INSTANCES.put(dbName, fdb);
        }
        return fdb;
    }

    private static String table(Class<?> c) {
        return c.getName().replace('.', '_');
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only the Java transient modifier excludes a field here; afinal's @Transient,
                // @Property, @Table and relation annotations are not read, and fields of other
                // types, such as Date, which afinal stores, are left out.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static Field idField(Class<?> c) {
        Field byName = null;
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(Id.class)) return f;
            if (byName == null && (f.getName().equals("id") || f.getName().equals("_id"))) byName = f;
        }
        return byName;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return null;
    }

    private void checkTable(Class<?> c) {
        if (created.contains(c)) return;
        Field id = idField(c);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(c)).append(" (");
        boolean first = true;
        for (Field f : fields(c)) {
            if (!first) sql.append(", ");
            first = false;
            sql.append(f.getName()).append(' ').append(sqlType(f.getType()));
            if (f.equals(id)) sql.append("INTEGER".equals(sqlType(f.getType())) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        db.execSQL(sql.append(')').toString());
        created.add(c);
    }

    private static ContentValues values(Object entity, boolean withId) {
        ContentValues cv = new ContentValues();
        Field id = idField(entity.getClass());
        for (Field f : fields(entity.getClass())) {
            if (f.equals(id) && !withId) continue;
            try {
                Object v = f.get(entity);
                if (v == null) cv.putNull(f.getName());
                else if (v instanceof Boolean) cv.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) cv.put(f.getName(), ((Number) v).doubleValue());
                else if (v instanceof Number) cv.put(f.getName(), ((Number) v).longValue());
                else cv.put(f.getName(), String.valueOf(v));
            } catch (IllegalAccessException ignored) {
                // skipped
            }
        }
        return cv;
    }

    public void save(Object entity) {
        checkTable(entity.getClass());
        db.insert(table(entity.getClass()), null, values(entity, false));
    }

    /** Saves the entity and writes the new row id into its id field. */
    public boolean saveBindId(Object entity) {
        checkTable(entity.getClass());
        long rowId = db.insert(table(entity.getClass()), null, values(entity, false));
        Field id = idField(entity.getClass());
        if (rowId < 0) return false;
        if (id != null) {
            try {
                Class<?> t = id.getType();
                if (t == int.class || t == Integer.class) id.set(entity, (int) rowId);
                else if (t == long.class || t == Long.class) id.set(entity, rowId);
                else if (t == String.class) id.set(entity, String.valueOf(rowId));
            } catch (IllegalAccessException ignored) {
                // left as it was
            }
        }
        return true;
    }

    public void update(Object entity) {
        checkTable(entity.getClass());
        Field id = idField(entity.getClass());
        try {
            db.update(table(entity.getClass()), values(entity, false), id.getName() + "=?", new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Object entity) {
        checkTable(entity.getClass());
        Field id = idField(entity.getClass());
        try {
            db.delete(table(entity.getClass()), id.getName() + "=?", new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        checkTable(clazz);
        db.delete(table(clazz), strWhere, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null);
    }

    /** All rows, in the order of orderBy (such as "id desc"). */
    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return find(clazz, null, orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return find(clazz, strWhere, null);
    }

    private <T> List<T> find(Class<T> clazz, String strWhere, String orderBy) {
        checkTable(clazz);
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(table(clazz), null, strWhere, null, null, null, orderBy == null ? null : orderBy.trim())) {
            while (c.moveToNext()) {
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) f.set(entity, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(entity, c.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(entity, c.getShort(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(entity, c.getInt(i) != 0);
                    else if (t == float.class || t == Float.class) f.set(entity, c.getFloat(i));
                    else if (t == double.class || t == Double.class) f.set(entity, c.getDouble(i));
                    else if (t == char.class || t == Character.class) f.set(entity, c.getString(i).charAt(0));
                    else f.set(entity, c.getString(i));
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
