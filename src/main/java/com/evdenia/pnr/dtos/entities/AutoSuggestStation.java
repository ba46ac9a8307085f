package com.evdenia.pnr.dtos.entities;

/**
 * A station suggestion. The selected item's code is what requests send.
 */
public class AutoSuggestStation extends Station {
    /**
     * AutoCompleteTextView shows items through toString, and puts this text in the field when one
     * is picked. Example: "Sample Junction (SMJ)".
     */
    @Override
    public String toString() {
        return getName() + " (" + getCode() + ")";
    }
}
