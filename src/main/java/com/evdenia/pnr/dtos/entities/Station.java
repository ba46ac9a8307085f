package com.evdenia.pnr.dtos.entities;

/**
 * A station as the API nests it inside other objects: a name and a code. Used for the stations of
 * a PNR and for the station of a live-status entry; Source, Dest and AutoSuggestStation are
 * stations too.
 */
public class Station {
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
}
