/*
 * Creates and opens the SQLite database holding the remotes table described by RemoteContract,
 * with an _id key and a required name column.
 */
package com.talsaren.viziosoundbarremote.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsaren.viziosoundbarremote.db.RemoteContract.RemoteEntry;

public class RemoteDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "theavengers.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade for databases already on the device.
     */
    private static final int DATABASE_VERSION = 4;

    public RemoteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // NOT NULL makes any insert with a null name fail.
        String SQL_CREATE_TABLE = "CREATE TABLE " + RemoteEntry.TABLE_NAME+ " ("
                + RemoteEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + RemoteEntry.COLUMN_REMOTE_NAME + " TEXT NOT NULL);";

        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
