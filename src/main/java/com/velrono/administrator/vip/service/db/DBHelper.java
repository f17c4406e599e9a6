/*
 * Defines the SQLite database for search keywords and creates its one table, in which each row
 * gets an auto-incremented ID and a keyword text.
 */
package com.velrono.administrator.vip.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "search";

    // 数据库名称
    private static final String DATABASE_NAME = "vip.db";


    private static int DATABASE_VERSION = 1;//数据库版本

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps IDs rising and never reuses them, so ordering by ID gives insertion
        // order.
        String sql = "create table " + TABLE_NAME + " (ID INTEGER primary key AUTOINCREMENT, keyword TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
