/*
 * Concrete Room database holding four tables: search word history, home nodes, read articles and
 * strd read articles. createOpenHelper builds the open callback that creates, drops and validates
 * the schema at version 1, and its onOpen hands the opened database to the invalidation tracker,
 * which watches the same four tables. Each DAO getter lazily creates one implementation per
 * database instance and reuses it afterwards. clearAllTables empties every table in one
 * transaction, then checkpoints the write-ahead log and vacuums.
 */
package com.quavanix.ebook.databse;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n7.BookmarkDao;
import n7.ReadRecordDao;
import n7.NodeRecordDao;
import n7.ReadArticleDaoImpl;
import n7.ChannelDao;
import n7.STRDReadArticleDaoImpl;
import n7.HomeNodeDaoImpl;
import n7.SearchWordDaoImpl;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Each DAO field starts null and is filled once by its getter; volatile lets the
     * unsynchronized first read see an instance published by another thread.
     */
    private volatile BookmarkDao homeNodeDao;

    private volatile ReadRecordDao searchWordDao;

    private volatile NodeRecordDao readArticleDao;

    private volatile ChannelDao strdReadArticleDao;

    @Override
    public ReadRecordDao getReadDao() {
        // Double-checked locking: the fast path returns an existing instance without locking, and
        // the lock is taken only while the field is still null.
        if (searchWordDao != null) {
            return searchWordDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and acquiring the lock; without it two SearchWordDaoImpl
                // instances could be built.
                if(searchWordDao == null) {
                    searchWordDao = new SearchWordDaoImpl(this);
                }
                return searchWordDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's assertion rejects calls from the main thread; the deletes, checkpoint and VACUUM
        // below all run synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction, so either all tables are emptied or, if one
            // statement throws, none of the deletes is committed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_search_word_history`");
            _db.execSQL("DELETE FROM `table_home_node`");
            _db.execSQL("DELETE FROM `table_read_article`");
            _db.execSQL("DELETE FROM `table_strd_read_article`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws, committing only if
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // The FULL checkpoint moves write-ahead log content into the main database file before
            // the VACUUM; the returned cursor is closed at once because only the side effect is
            // wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction on this connection is still open, for example when clearAllTables was
            // called from within another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the CREATE and DELETE statements; a table left out here would not
        // notify observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_search_word_history","table_home_node","table_read_article","table_strd_read_article");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) fixes the schema version at 1; RoomOpenHelper calls createAllTables for a
        // new file and onValidateSchema when an existing one is opened.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Each CREATE uses IF NOT EXISTS, so running it against a file that already has
                // the table leaves that table and its rows untouched.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_search_word_history` (`uid` INTEGER NOT NULL, `search_word` TEXT NOT NULL, `show_word` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // In table_home_node only id is an auto-incremented primary key; the text columns
                // are nullable with empty-string defaults, and channelId is the one nullable
                // integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_home_node` (`desc` TEXT DEFAULT '', `forwardType` INTEGER NOT NULL, `name` TEXT DEFAULT '', `nodeId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `pic` TEXT DEFAULT '', `nodeType` INTEGER NOT NULL, `channelId` INTEGER, `isChannel` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sequence` INTEGER NOT NULL, `isShow` INTEGER NOT NULL, `json` TEXT DEFAULT '')");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_read_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contId` TEXT NOT NULL DEFAULT '')");
                // The unique index on contId lets each content id appear in at most one row; a
                // duplicate insert is resolved by the inserting DAO's conflict strategy.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_read_article_contId` ON `table_read_article` (`contId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_strd_read_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contId` TEXT NOT NULL DEFAULT '', `type` TEXT DEFAULT '', `sync` INTEGER NOT NULL DEFAULT 0)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_strd_read_article_contId` ON `table_strd_read_article` (`contId`)");
                // room_master_table stores the identity hash; its value must match the first hash
                // string passed to RoomOpenHelper below, otherwise opening the file fails the
                // identity check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbe1534d40779e70b16c3bbfb14444ff')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `table_search_word_history`");
                _db.execSQL("DROP TABLE IF EXISTS `table_home_node`");
                _db.execSQL("DROP TABLE IF EXISTS `table_read_article`");
                _db.execSQL("DROP TABLE IF EXISTS `table_strd_read_article`");
                // mCallbacks holds the callbacks registered on the database builder; each is told
                // about the destructive migration after the tables are dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned and the invalidation tracker initialized on this
                // connection before the user onOpen callbacks run, so those callbacks see a ready
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS content sync triggers before migrating; no FTS table is created
                // in this schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // For each table an expected TableInfo is built from column, foreign-key and index
                // sets and compared with TableInfo.read of the actual file; the first table that
                // differs ends validation with a message listing expected and found definitions.
                final HashMap<String, TableInfo.Column> _columnsTableSearchWordHistory =
                        new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, declared type, NOT NULL flag, position in the primary
                // key (0 for none), default value and origin; uid is NOT NULL with primary key
                // position 1 and no default.
                _columnsTableSearchWordHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchWordHistory.put("search_word", new TableInfo.Column("search_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSearchWordHistory.put("show_word", new TableInfo.Column("show_word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchWordHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableSearchWordHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableSearchWordHistory = new TableInfo("table_search_word_history", _columnsTableSearchWordHistory, _foreignKeysTableSearchWordHistory, _indicesTableSearchWordHistory);
                final TableInfo _existingTableSearchWordHistory = TableInfo.read(_db, "table_search_word_history");
                // A mismatch here, such as a file where show_word is nullable, returns an invalid
                // result, and RoomOpenHelper then raises an error instead of opening the database.
                if (!_infoTableSearchWordHistory.equals(_existingTableSearchWordHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_search_word_history(com.quavanix.ebook.databse.SearchLocalWordsBody).\n"
                            + " Expected:\n" + _infoTableSearchWordHistory + "\n"
                            + " Found:\n" + _existingTableSearchWordHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsTableHomeNode =
                        new HashMap<String, TableInfo.Column>(13);
                // The default is given as the SQL literal with its quotes, matching DEFAULT '' in
                // the CREATE statement.
                _columnsTableHomeNode.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("forwardType", new TableInfo.Column("forwardType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("nodeId", new TableInfo.Column("nodeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("nodeType", new TableInfo.Column("nodeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("isChannel", new TableInfo.Column("isChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is the only primary key column of table_home_node, at position 1, matching
                // its AUTOINCREMENT declaration.
                _columnsTableHomeNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableHomeNode.put("json", new TableInfo.Column("json", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableHomeNode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableHomeNode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableHomeNode = new TableInfo("table_home_node", _columnsTableHomeNode, _foreignKeysTableHomeNode, _indicesTableHomeNode);
                final TableInfo _existingTableHomeNode = TableInfo.read(_db, "table_home_node");
                if (!_infoTableHomeNode.equals(_existingTableHomeNode)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_home_node(com.quavanix.ebook.body.NodeBody).\n"
                            + " Expected:\n" + _infoTableHomeNode + "\n"
                            + " Found:\n" + _existingTableHomeNode);
                }
                final HashMap<String, TableInfo.Column> _columnsTableReadArticle =
                        new HashMap<String, TableInfo.Column>(2);
                _columnsTableReadArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableReadArticle.put("contId", new TableInfo.Column("contId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableReadArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableReadArticle = new HashSet<TableInfo.Index>(1);
                // Index arguments are name, unique flag, column list and sort orders; a file
                // missing this unique index on contId fails validation even if all columns match.
                _indicesTableReadArticle.add(new TableInfo.Index("index_table_read_article_contId", true, Arrays.asList("contId"), Arrays.asList("ASC")));
                final TableInfo _infoTableReadArticle = new TableInfo("table_read_article", _columnsTableReadArticle, _foreignKeysTableReadArticle, _indicesTableReadArticle);
                final TableInfo _existingTableReadArticle = TableInfo.read(_db, "table_read_article");
                if (!_infoTableReadArticle.equals(_existingTableReadArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_read_article(com.quavanix.ebook.databse.ReadArticleBody).\n"
                            + " Expected:\n" + _infoTableReadArticle + "\n"
                            + " Found:\n" + _existingTableReadArticle);
                }
                final HashMap<String, TableInfo.Column> _columnsTableStrdReadArticle =
                        new HashMap<String, TableInfo.Column>(4);
                _columnsTableStrdReadArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableStrdReadArticle.put("contId", new TableInfo.Column("contId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsTableStrdReadArticle.put("type", new TableInfo.Column("type", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // sync is NOT NULL with default "0", mirroring DEFAULT 0 in the CREATE statement.
                _columnsTableStrdReadArticle.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableStrdReadArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableStrdReadArticle = new HashSet<TableInfo.Index>(1);
                _indicesTableStrdReadArticle.add(new TableInfo.Index("index_table_strd_read_article_contId", true, Arrays.asList("contId"), Arrays.asList("ASC")));
                final TableInfo _infoTableStrdReadArticle = new TableInfo("table_strd_read_article", _columnsTableStrdReadArticle, _foreignKeysTableStrdReadArticle, _indicesTableStrdReadArticle);
                final TableInfo _existingTableStrdReadArticle = TableInfo.read(_db, "table_strd_read_article");
                if (!_infoTableStrdReadArticle.equals(_existingTableStrdReadArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_strd_read_article(com.quavanix.ebook.databse.STRDReadArticleBody).\n"
                            + " Expected:\n" + _infoTableStrdReadArticle + "\n"
                            + " Found:\n" + _existingTableStrdReadArticle);
                }
                // Reached only when all four tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cbe1534d40779e70b16c3bbfb14444ff", "395c3200b8cf07096f9877f9200617b4");
        // The configuration names the database file from config.name and installs the open
        // callback above, so schema creation, migration and validation run through it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The actual SQLite helper comes from the factory supplied in config, so the storage
        // implementation is chosen when the database is built, not here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public NodeRecordDao getNodeDao() {
        // Same double-checked pattern as getReadDao, creating one ReadArticleDaoImpl per database
        // instance.
        if (readArticleDao != null) {
            return readArticleDao;
        } else {
            synchronized(this) {
                if(readArticleDao == null) {
                    readArticleDao = new ReadArticleDaoImpl(this);
                }
                return readArticleDao;
            }
        }
    }

    @Override
    public ChannelDao getChannelDao() {
        // Same double-checked pattern, holding a single STRDReadArticleDaoImpl.
        if (strdReadArticleDao != null) {
            return strdReadArticleDao;
        } else {
            synchronized(this) {
                if(strdReadArticleDao == null) {
                    strdReadArticleDao = new STRDReadArticleDaoImpl(this);
                }
                return strdReadArticleDao;
            }
        }
    }

    @Override
    public BookmarkDao getBookmarkDao() {
        // Same pattern again for the HomeNodeDaoImpl returned as BookmarkDao.
        if (homeNodeDao != null) {
            return homeNodeDao;
        } else {
            synchronized(this) {
                if(homeNodeDao == null) {
                    homeNodeDao = new HomeNodeDaoImpl(this);
                }
                return homeNodeDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist, so moving past schema version 1 depends on whatever
        // migrations or fallback options the builder was given.
        return Arrays.asList();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares, so Room
        // can check that every required converter was supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookmarkDao.class, HomeNodeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ReadRecordDao.class, SearchWordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(NodeRecordDao.class, ReadArticleDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChannelDao.class, STRDReadArticleDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because getAutoMigrations supplies no migrations that would need specs.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }
}
