/*
 * Reads rows back from the app's own content provider through the ContentResolver and turns them
 * into plain Java lists. URIs and column names come from TEContract, and TEProvider answers these
 * queries. DBManager keeps no data of its own, and each call takes the Context it needs. One
 * lazily created instance is shared through getInstance. Both readers return a new list, which is
 * empty when no rows come back.
 */
package com.evdenia.pnr.database;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.evdenia.pnr.database.TEContract.LiveTrainStatusEntry;
import com.evdenia.pnr.database.TEContract.PNRStatusEntry;
import com.evdenia.pnr.dtos.entities.RunningStatusHistory;

import java.util.ArrayList;

public class DBManager {

    /**
     * The single shared instance, created on the first getInstance call and kept for the life of
     * the process.
     */
    private static DBManager instance = null;

    /**
     * Private, so getInstance is the only way to obtain a DBManager.
     */
    private DBManager() {

    }

    public static DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    /**
     * Reads every column of every live train status row, with no filter and no sort order, so rows
     * come back in the provider's default order. Each row becomes one RunningStatusHistory holding
     * its id, title and train number, looked up by column name. Any exception is printed, and the
     * rows read so far are returned.
     */
    public ArrayList<RunningStatusHistory> getRunningStatusHistory(Context context) {
        ArrayList<RunningStatusHistory> retList = new ArrayList<RunningStatusHistory>();

        Cursor data = null;
        try {
            data = context.getContentResolver().query(
                    LiveTrainStatusEntry.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            );
            // The count check is needed because the do/while reads the first row before moveToNext
            // is ever tested.
            if (data != null && data.getCount() > 0) {
                RunningStatusHistory obj;
                data.moveToFirst();
                do {
                    obj  = new RunningStatusHistory();
                    obj.setId(data.getString(data.getColumnIndex(BaseColumns._ID)));
                    obj.setTitle(data.getString(data.getColumnIndex(LiveTrainStatusEntry.COLUMN_TITLE)));
                    obj.setTrain_no(data.getString(data.getColumnIndex(LiveTrainStatusEntry.COLUMN_TRAIN_NO)));
                    retList.add(obj);
                } while (data.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both the normal and the exception path, so the cursor is released either
            // way.
            if (data != null) {
                data.close();
            }
        }

        return retList;
    }

    /**
     * Returns the stored PNR strings. A non-empty pnr filters them by substring with LIKE: "123"
     * becomes "%123%", which matches a stored "4512390". A null or empty pnr returns every row.
     */
    public ArrayList<String> getPNRs(Context context, String pnr) {
        ArrayList<String> retList = new ArrayList<String>();

        Cursor data = null;
        if (pnr != null && pnr.length() > 0) {
            // The pattern goes in as a selection argument, so it is bound as a value and not
            // pasted into the SQL text.
            data = context.getContentResolver().query(
                    PNRStatusEntry.CONTENT_URI,
                    null,
                    PNRStatusEntry.COLUMN_PNR + " like ?",
                    new String[]{'%' + pnr + '%'},
                    null
            );
        } else {
            data = context.getContentResolver().query(
                    PNRStatusEntry.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            );
        }
        if (data != null && data.getCount() > 0) {
            data.moveToFirst();
            do {
                retList.add(data.getString(data.getColumnIndex(PNRStatusEntry.COLUMN_PNR)));
            } while (data.moveToNext());
        }
        if (data != null) {
            data.close();
        }

        return retList;
    }
}
