/*
 * Each implementation applies one schema version's changes to an open database.
 */
package com.bradelix.utils.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库的创建和升级
 * 
 * */
public interface Migration {

	public void migtate(SQLiteDatabase db);
}
