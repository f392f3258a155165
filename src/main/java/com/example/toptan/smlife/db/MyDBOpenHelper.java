/*
 * Opens the local SQLite file smlife.db at schema version 1, whatever name, factory or version the
 * caller passes. On first use it creates the ago_chat_person table.
 */
package com.example.toptan.smlife.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDBOpenHelper extends SQLiteOpenHelper {
    public MyDBOpenHelper(Context context,String name,SQLiteDatabase.CursorFactory factory,int version) {
        super(context, "smlife.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // personid is an autoincrementing primary key, and tokent and name are text columns of up
        // to 33 characters.
        db.execSQL("CREATE TABLE ago_chat_person(personid INTEGER PRIMARY KEY AUTOINCREMENT," +
                "tokent VARCHAR(33)," +
                "name VARCHAR(33))");


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("ALTER TABLE person ADD phone VARCHAR(12) NULL");
    }
}
