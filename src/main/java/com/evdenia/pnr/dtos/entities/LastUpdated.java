package com.evdenia.pnr.dtos.entities;

/**
 * When the server last refreshed a list. Kept as text, exactly as received.
 */
public class LastUpdated {
    private String time;
    private String date;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
