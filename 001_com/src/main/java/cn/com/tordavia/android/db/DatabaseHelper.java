/*
 * Opens the app's SQLite database android.db at schema version 100 through ORMLite; no tables are
 * created here, and an upgrade just reruns the empty onCreate.
 */
package cn.com.tordavia.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

public final class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private final String TAG = DatabaseHelper.class.getSimpleName();
	private static final String DB_NAME = "android.db";
	/**
	 * Raising this number makes the platform call onUpgrade on databases already created with a
	 * lower version.
	 */
	private static final int DB_VERSION = 100;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		onCreate(database, connectionSource);
	}

}
