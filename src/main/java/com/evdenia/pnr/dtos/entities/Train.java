/*
 * Holds a train's name, number, type and start time as Gson fills them by field name.
 * TrainSuggestionAdapter.parse builds its suggestion text from name and number, and a missing key
 * leaves a field null.
 */
package com.evdenia.pnr.dtos.entities;

public class Train {
    private String name;
    private String number;
    private String type;
    private String start_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
