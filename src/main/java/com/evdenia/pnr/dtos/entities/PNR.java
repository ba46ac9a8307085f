package com.evdenia.pnr.dtos.entities;

import android.database.Cursor;
import android.provider.BaseColumns;

import com.evdenia.pnr.database.TEContract.PNRStatusEntry;

/**
 * One saved row of the pnr_status table.
 */
public class PNR {
    private String id;
    private String pnr;
    private String title;

    /**
     * Reads the row the cursor is on, by column name; the cursor is not moved. A column missing
     * from the projection leaves its field null.
     */
    public static PNR fromCursor(Cursor cursor) {
        PNR item = new PNR();
        item.setId(readString(cursor, BaseColumns._ID));
        item.setPnr(readString(cursor, PNRStatusEntry.COLUMN_PNR));
        item.setTitle(readString(cursor, PNRStatusEntry.COLUMN_TITLE));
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

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
