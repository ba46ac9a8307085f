/*
 * Serves the live train status and PNR status tables to the ContentResolver, backed by the SQLite
 * database that TEDatabaseHelper opens. Each operation first maps the URI to one of two match
 * codes and then runs the same SQL call on the matching table. A URI it does not know raises
 * UnsupportedOperationException. Query cursors are registered on their URI, and insert, and any
 * update or delete that changes rows, calls notifyChange on that URI so the open cursors learn of
 * the change. dbHelper is created in onCreate and closed in shutdown.
 */
package com.evdenia.pnr.database;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.evdenia.pnr.database.TEContract.LiveTrainStatusEntry;
import com.evdenia.pnr.database.TEContract.PNRStatusEntry;

public class TEProvider extends ContentProvider {

    // The URI Matcher used by this content provider.
    private static final UriMatcher uriMatcher = buildUriMatcher();
    /**
     * Assigned in onCreate, which Android runs before any query or write, and used by every
     * operation to get the database.
     */
    private TEDatabaseHelper dbHelper;

    /**
     * Match codes returned by uriMatcher. They only need to differ from each other and from
     * UriMatcher.NO_MATCH.
     */
    static final int LIVE_TRAIN_STATUS = 104;
    static final int PNR_STATUS = 105;

    static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = TEContract.CONTENT_AUTHORITY;

        matcher.addURI(authority, TEContract.PATH_LIVE_TRAIN_STATUS, LIVE_TRAIN_STATUS);


        matcher.addURI(authority, TEContract.PATH_PNR_STATUS, PNR_STATUS);

        return matcher;
    }

    /**
     * Only builds the helper. SQLiteOpenHelper opens or creates the file on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    @Override
    public boolean onCreate() {
        dbHelper = new TEDatabaseHelper(getContext());
        return true;
    }

    /**
     * Maps a table URI to its directory MIME type from TEContract.
     */
    @Override
    public String getType(Uri uri) {
        // Use the Uri Matcher to determine what kind of URI this is.
        final int match = uriMatcher.match(uri);
        switch (match) {

            case LIVE_TRAIN_STATUS:
                return LiveTrainStatusEntry.CONTENT_TYPE;

            case PNR_STATUS:
                return PNRStatusEntry.CONTENT_TYPE;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    /**
     * Passes the caller's projection, selection, arguments and sort order straight to SQLite, with
     * no GROUP BY or HAVING.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        Cursor retCursor = null;

        switch (uriMatcher.match(uri)) {

            case LIVE_TRAIN_STATUS:
            {
                retCursor = dbHelper.getReadableDatabase().query(
                        LiveTrainStatusEntry.TABLE_NAME,
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            }

            case PNR_STATUS:
            {
                retCursor = dbHelper.getReadableDatabase().query(
                        PNRStatusEntry.TABLE_NAME,
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            }

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Registers the cursor so that a notifyChange on this same URI tells the cursor's
        // observers that the data has changed.
        retCursor.setNotificationUri(getContext().getContentResolver(), uri);
        return retCursor;
    }


    /**
     * SQLiteDatabase.insert returns -1 on failure, so the id > 0 check turns that into an
     * SQLException. On success it returns the new row's URI, built by buildUri.
     */
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        Uri returnUri;

        switch (match) {
            case LIVE_TRAIN_STATUS: {
                long _id = db.insert(LiveTrainStatusEntry.TABLE_NAME, null, contentValues);
                if ( _id > 0 )
                    returnUri = LiveTrainStatusEntry.buildUri(_id);
                else
                    throw new SQLException("Failed to insert row into " + uri + ", values: " + contentValues);
                break;
            }

            case PNR_STATUS: {
                long _id = db.insert(PNRStatusEntry.TABLE_NAME, null, contentValues);
                if ( _id > 0 )
                    returnUri = PNRStatusEntry.buildUri(_id);
                else
                    throw new SQLException("Failed to insert row into " + uri + ", values: " + contentValues);
                break;
            }

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Reached only after a successful insert, because a failure has already thrown.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    /**
     * Returns the number of rows removed. A null selection removes every row of the matched table.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        int rowsDeleted;
        // this makes delete all rows return the number of rows deleted
        if ( null == selection )
            selection = "1";
        switch (match) {
            case LIVE_TRAIN_STATUS:
                rowsDeleted = db.delete(
                        LiveTrainStatusEntry.TABLE_NAME, selection, selectionArgs);
                break;

            case PNR_STATUS:
                rowsDeleted = db.delete(
                        PNRStatusEntry.TABLE_NAME, selection, selectionArgs);
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        // Observers are notified only when rows actually went away, so a delete that matches
        // nothing does not trigger reloads.
        if ( rowsDeleted != 0 ) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsDeleted;
    }

    /**
     * The selection is passed through as given, so a null selection updates every row of the
     * table. Returns the number of changed rows.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        int rowsUpdated;

        switch (match) {
            case LIVE_TRAIN_STATUS:
                rowsUpdated = db.update(LiveTrainStatusEntry.TABLE_NAME, contentValues, selection, selectionArgs);
                break;

            case PNR_STATUS:
                rowsUpdated = db.update(PNRStatusEntry.TABLE_NAME, contentValues, selection, selectionArgs);
                break;

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
        if (rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    /**
     * shutdown exists from API level 11, which the annotation marks. The helper is closed before
     * the base class runs.
     */
    @Override
    @TargetApi(11)
    public void shutdown() {
        dbHelper.close();
        super.shutdown();
    }
}
