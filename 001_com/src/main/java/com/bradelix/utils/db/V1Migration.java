/*
 * Creates score_table for schema version 1; the column order fixes the indexes ScoreTableServer
 * reads, and "if not exists" makes running it again harmless.
 */
package com.bradelix.utils.db;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class V1Migration implements Migration {

	@Override
	public void migtate(SQLiteDatabase db){
		Log.v("result", "migration1");
		 String sql="create table if not exists score_table(" +
	                "id INTEGER primary key autoincrement," +
	                "imageid varchar(50) ," +
	                "score INTEGER ," +
	                "frequency INTEGER," +
	                "lastRecoTime varchar(50))";
		 db.execSQL(sql);
	}
}
