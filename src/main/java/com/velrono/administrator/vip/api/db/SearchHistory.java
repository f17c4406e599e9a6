/*
 * Keeps a keyword history in the search table, through one writable database handle that is opened
 * in the constructor and shared by every method until close. Adding a keyword first deletes any
 * earlier row with the same text and then inserts a new one. That keeps each keyword once and
 * makes a re-added keyword the newest. getKeywords reads back at most the ten newest.
 */
package com.velrono.administrator.vip.api.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {
    private SearchDbHelper dbHelper;
    private SQLiteDatabase database;

    public SearchHistory(Context context){
        dbHelper = new SearchDbHelper(context);
        database = dbHelper.getWritableDatabase();

    }

    public void addKeyword(String keyword){
        // Deleting first moves a repeated keyword to the front. For example, adding a, b, a leaves
        // rows b then a, so getKeywords returns a, b.
        removeKeyword(keyword);
        database.beginTransaction();
        try{
            String sql = "INSERT INTO search VALUES(?,?)";
            // The null ID lets AUTOINCREMENT assign the next id, so newer rows always sort higher.
            database.execSQL(sql,new String[]{null,keyword});
            database.setTransactionSuccessful();
        }catch (Exception e){

        }finally {
            database.endTransaction();
        }
    }

    public void close(){
        database.close();
    }

    public List<String> getKeywords(){
        List<String> data = new ArrayList<>();
        // The list is ordered newest first by ID and holds at most ten rows. An empty table gives
        // an empty list.
        Cursor cursor = database.rawQuery("SELECT * FROM search order by ID DESC limit 0,10", null);
        while (cursor.moveToNext()){
            data.add(cursor.getString(cursor.getColumnIndex("keyword")));
        }
        cursor.close();
        return data;
    }


    public void removeKeyword(String keyword) {
        String sql = "SELECT * FROM search where keyword =?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(keyword)});
        if (cursor.getCount() > 0) {
            sql = "delete from search where keyword=?";
            database.execSQL(sql, new Object[]{String.valueOf(keyword)});
        }
        cursor.close();
    }
}
