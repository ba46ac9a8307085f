/*
 * Holds the constants that TEProvider, TEDatabaseHelper and DBManager share: the provider
 * authority, the content URIs, the MIME types, the table and column names, and the CREATE TABLE
 * statements. Each entry class builds its URIs from BASE_CONTENT_URI plus one path segment. It
 * implements BaseColumns, so its table gets the _ID column that cursor-based code expects. Only
 * the live train status and PNR status paths have entry classes here.
 */
package com.evdenia.pnr.database;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class TEContract {

    /**
     * TEProvider's UriMatcher registers its paths under this authority, so only URIs built from it
     * are matched.
     */
    public static final String CONTENT_AUTHORITY = "com.evdenia.pnr";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public static final String PATH_LIVE_TRAIN_STATUS = "live_train_status";
    public static final String PATH_PNR_STATUS = "pnr_status";
    public static final String PATH_TRAIN_ARRIVAL_AT_STATION = "train_arrival_at_station";
    public static final String PATH_TRAIN_BETWEEN_STATION = "train_between_station";
    public static final String PATH_SEAT_AVALABILITY = "seat_availability";
    public static final String PATH_TRAIN_FARE = "train_fare";
    public static final String PATH_CANCELLED_TRAINS = "cancelled_trains";
    public static final String PATH_TRAIN_ROUTE_INFORMATION = "train_route_information";

    /* Inner class that defines the table contents */
    public static final class LiveTrainStatusEntry implements BaseColumns {

        /**
         * The table-wide URI used for query, insert, update and delete on the live train status
         * table.
         */
        public static final Uri CONTENT_URI =
                TEContract.BASE_CONTENT_URI.buildUpon().appendPath(TEContract.PATH_LIVE_TRAIN_STATUS).build();

        /**
         * Directory type "vnd.android.cursor.dir/com.evdenia.pnr/live_train_status", which
         * TEProvider.getType returns for this table.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + TEContract.CONTENT_AUTHORITY + "/" + TEContract.PATH_LIVE_TRAIN_STATUS;
        /**
         * Type for a single row. TEProvider.getType returns only the directory type.
         */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + TEContract.CONTENT_AUTHORITY + "/" + TEContract.PATH_LIVE_TRAIN_STATUS;

        /**
         * Used by TEProvider for every SQL call and by TEDatabaseHelper when it drops and
         * recreates the tables.
         */
        public static final String TABLE_NAME = "live_train_status";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_TRAIN_NO = "train_no";


        /**
         * Creates an auto-increment integer _id primary key plus two TEXT columns.
         * TEDatabaseHelper.onCreate runs it when the database file is first created.
         */
        public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + _ID +" INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_TRAIN_NO + " TEXT, " +
                COLUMN_TITLE + " TEXT " +
                ");";

        public static Uri buildUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

    }

    /* Inner class that defines the table contents */
    public static final class PNRStatusEntry implements BaseColumns {

        /**
         * The table-wide URI for PNR rows. DBManager.getPNRs queries it.
         */
        public static final Uri CONTENT_URI =
                TEContract.BASE_CONTENT_URI.buildUpon().appendPath(TEContract.PATH_PNR_STATUS).build();

        /**
         * TEProvider.getType returns this directory type for the PNR path.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + TEContract.CONTENT_AUTHORITY + "/" + TEContract.PATH_PNR_STATUS;
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + TEContract.CONTENT_AUTHORITY + "/" + TEContract.PATH_PNR_STATUS;

        public static final String TABLE_NAME = "pnr_status";
        public static final String COLUMN_TITLE = "title";
        /**
         * Holds the PNR text that getPNRs matches with LIKE.
         */
        public static final String COLUMN_PNR = "pnr";


        /**
         * Same layout as the live train status table, with the pnr column in place of train_no.
         */
        public static String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + _ID +" INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_PNR + " TEXT, " +
                COLUMN_TITLE + " TEXT " +
                ");";

        /**
         * Builds a single-row URI such as ".../pnr_status/7" from the id that insert returns.
         */
        public static Uri buildUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }

    }

}
