package com.evdenia.pnr.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdenia.pnr.database.TEContract.LiveTrainStatusEntry;
import com.evdenia.pnr.database.TEContract.PNRStatusEntry;

/**
 * Builds both tables from the contract statements the first time the database file is created.
 */
public class TEDatabaseHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;

    public static final String DATABASE_NAME = "indian_train_enquiry";

    public TEDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(LiveTrainStatusEntry.CREATE_TABLE);
        db.execSQL(PNRStatusEntry.CREATE_TABLE);
    }

    /**
     * Runs only when DATABASE_VERSION is higher than the version stored in an existing file, and
     * it drops both tables and creates them again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + LiveTrainStatusEntry.TABLE_NAME);

        db.execSQL("DROP TABLE IF EXISTS " + PNRStatusEntry.TABLE_NAME);
        onCreate(db);
    }
}
