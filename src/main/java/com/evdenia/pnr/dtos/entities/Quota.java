package com.evdenia.pnr.dtos.entities;

public class Quota {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The quota drop-down shows its items through toString, so this is the visible label.
     */
    @Override
    public String toString() {
        return name;
    }
}
