/*
 * Keeps a keyword search history on top of DBHelper. The constructor opens one writable database
 * that every method shares. addKeyword deletes any equal keyword before inserting it, and the two
 * readers return either the ten newest keywords or all of them. closeDB closes that shared handle,
 * after which the other methods cannot use it.
 */
package com.velrono.administrator.vip.service.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库管理类
 */
public class DBManager {
    private DBHelper helper;
    private SQLiteDatabase db;

    public DBManager(Context context) {
        helper = new DBHelper(context);
        db = helper.getWritableDatabase();
    }

    //增（插入一条新纪录列表）
    public void addKeyword(String keyword) {
        // Deleting first means a repeated keyword keeps only one row, which moves to the newest
        // ID; adding "a", "b", "a" leaves b(2) and a(3), so getKeyword returns a, then b.
        removeKeyword(keyword);
        db.beginTransaction();
        try {
            // Passing null for ID lets SQLite assign the next key.
            db.execSQL("INSERT INTO " + DBHelper.TABLE_NAME + " VALUES(?,?)", new String[]{null, keyword});
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
    }

    //查（最近的10条数据）
    public List<String> getKeyword() {
        List<String> list = new ArrayList<String>();
        // "limit 0,10" skips no rows and returns at most ten, newest first because of the
        // descending ID order.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME + " order by ID DESC limit 0,10", null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("keyword")));
        }
        cursor.close();
        return list;
    }


    //查（查所有数据）
    public List<String> getAllKeyword() {
        List<String> list = new ArrayList<String>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex("keyword")));
        }
        cursor.close();
        return list;
    }

    //判断数据库中是否存在这条记录，存在则删除
    public void removeKeyword(String keyword) {
        String value = String.valueOf(keyword);
        Cursor c = db.rawQuery("SELECT * FROM " + DBHelper.TABLE_NAME + " where keyword =?", new String[]{value});
        if (c.getCount() > 0) {
            db.execSQL("delete from " + DBHelper.TABLE_NAME + " where keyword=?", new Object[]{value});
        }
        c.close();
    }

    //关闭数据库
    public void closeDB() {
        db.close();
    }
}
