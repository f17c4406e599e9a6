/*
 * Opens the SQLite file vip.db at schema version 1. On first creation it builds the search table,
 * with an autoincrementing ID column and a text keyword column.
 */
package com.velrono.administrator.vip.api.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDbHelper extends SQLiteOpenHelper {

    /**
     * The framework compares this number with the stored schema version when the database is
     * opened, and calls onUpgrade when it is higher.
     */
    private static int version =1;

    public SearchDbHelper(Context context) {
        super(context,"vip.db",null,version);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table search (ID INTEGER primary key AUTOINCREMENT," +
                " keyword TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
