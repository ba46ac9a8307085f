package com.evdenia.pnr.dtos.entities;

/**
 * A station suggestion. The selected item's code is what requests send.
 */
public class AutoSuggestStation {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * AutoCompleteTextView shows items through toString, and puts this text in the field when one
     * is picked. Example: "Sample Junction (SMJ)".
     */
    @Override
    public String toString() {
        return name + " (" + code + ")";
    }
}
