/*
 * Runs raw SQL strings against the score database through one TASQLiteOpenHelper. Write methods
 * open the writable database, execute and close it at once. query instead returns a live cursor,
 * kept in a field, which the caller reads before calling closeDB to close both.
 */
package com.bradelix.utils.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DAOHelper{
	private TASQLiteOpenHelper openHelper;
	private Cursor result;
	public DAOHelper(Context context){
		openHelper= new TASQLiteOpenHelper(context);
	}

	private void exeSQLWithObjectArgs(String sql,Object[] bindArgs) {
        openHelper.getWritableDatabase().execSQL(sql, bindArgs);
        openHelper.getWritableDatabase().close();
    }
    /**
     * Pairs each statement with the argument array of the same index, so bindArgs needs at least
     * sqls.length entries; if any statement throws, the error is printed and the transaction ends
     * unmarked, rolling back the whole batch.
     */
    private void exeSQLWithObjectArgs(String[] sqls,Object[][] bindArgs) {
    	SQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        	for(int i=0;i<sqls.length;i++){
        		db.execSQL(sqls[i], bindArgs[i]);
        	}
        	db.setTransactionSuccessful();
            } catch (Exception e) {
            	e.printStackTrace();
            } finally {
                db.endTransaction();
            } 
            db.close();
    }
    /**
     * Called after a query's cursor has been fully read; the cursor is closed before the database
     * it belongs to.
     */
    public void closeDB(){
        if(result!=null)
            result.close();
        if(openHelper.getWritableDatabase().isOpen())
            openHelper.getWritableDatabase().close();
   }

	public void delete(String sql) {
		openHelper.getWritableDatabase().execSQL(sql);
		openHelper.close();		
	}

	public void insert(String sql, Object[] bindArgs) {
		exeSQLWithObjectArgs(sql,bindArgs);
	}
	public void insert(String[] sqls, Object[][] bindArgs){
		exeSQLWithObjectArgs(sqls,bindArgs);
	}

	public Cursor query(String sql, String[] selectionArgs){
		result = openHelper.getWritableDatabase().rawQuery(sql, selectionArgs);
		return result;
	}

	public void update(String sql, Object[] bindArgs) {
		exeSQLWithObjectArgs(sql,bindArgs);
	}
	public void update(String[] sqls, Object[][] bindArgs){
		exeSQLWithObjectArgs(sqls,bindArgs);
	}
}
