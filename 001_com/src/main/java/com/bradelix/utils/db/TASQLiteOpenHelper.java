/*
 * Opens the "hiscene" database and builds its schema from migrations registered by version number
 * in a sorted map. The static block fills the map before any instance exists. A fresh database
 * runs every registered migration in ascending version order; an upgrade runs only the versions
 * above the old one, up to the new one.
 */
package com.bradelix.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class TASQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String name = "hiscene";
    private static final int version = 1;
    private static final SortedMap<Integer, Migration> ALL_MIGRATIONS = new TreeMap<Integer, Migration>();
    private void executeMigration(SQLiteDatabase db, Set<Integer> versions) {
        for (Integer version : versions) {
            Log.i("result", "Migrating to version " + version);
            ALL_MIGRATIONS.get(version).migtate(db);
}
}
    
    static {
        ALL_MIGRATIONS.put(1, new V1Migration());
    }
    
    public TASQLiteOpenHelper(Context context){
        super(context, name, null, version);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.v("result", "TAonCreate");
        this.executeMigration(db, ALL_MIGRATIONS.keySet());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.v("result", "Upgrading database from version " + oldVersion + " to " + newVersion);
        // subMap takes the upper bound exclusively, hence newVersion+1: going from 1 to 3 yields
        // subMap(2, 4), which runs versions 2 and 3 in that order.
        this.executeMigration(db, ALL_MIGRATIONS.subMap(oldVersion + 1, newVersion+1).keySet());
    }
}
