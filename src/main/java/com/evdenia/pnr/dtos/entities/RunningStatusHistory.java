package com.evdenia.pnr.dtos.entities;

import android.database.Cursor;
import android.provider.BaseColumns;

import com.evdenia.pnr.database.TEContract.LiveTrainStatusEntry;

/**
 * One saved row of the live_train_status table: a searched train and the title shown for it.
 */
public class RunningStatusHistory {
    private String id;
    private String title;
    private String train_no;

    /**
     * Reads the row the cursor is on, by column name; the cursor is not moved. A column missing
     * from the projection leaves its field null.
     */
    public static RunningStatusHistory fromCursor(Cursor cursor) {
        RunningStatusHistory item = new RunningStatusHistory();
        item.setId(readString(cursor, BaseColumns._ID));
        item.setTitle(readString(cursor, LiveTrainStatusEntry.COLUMN_TITLE));
        item.setTrain_no(readString(cursor, LiveTrainStatusEntry.COLUMN_TRAIN_NO));
        return item;
    }

    private static String readString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTrain_no() {
        return train_no;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }
}
