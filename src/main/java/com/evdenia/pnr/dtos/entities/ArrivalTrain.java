/*
 * Holds one train of a station-arrivals reply as Gson fills it. By default Gson matches each field
 * to a JSON key of the same name, so renaming a field stops its value from being read. Accessors
 * only copy values; nothing is parsed or checked, so a key missing from the reply leaves its field
 * null for the screens to handle.
 */
package com.evdenia.pnr.dtos.entities;

/**
 * A train due at a station, with scheduled and actual times and the delays. Every value is text.
 */
public class ArrivalTrain {
    private String name;
    private String number;
    private String scharr;
    private String schdep;
    private String delayarr;
    private String actarr;
    private String actdep;
    private String delaydep;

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

    public String getScharr() {
        return scharr;
    }

    public void setScharr(String scharr) {
        this.scharr = scharr;
    }

    public String getSchdep() {
        return schdep;
    }

    public void setSchdep(String schdep) {
        this.schdep = schdep;
    }

    public String getDelayarr() {
        return delayarr;
    }

    public void setDelayarr(String delayarr) {
        this.delayarr = delayarr;
    }

    public String getActarr() {
        return actarr;
    }

    public void setActarr(String actarr) {
        this.actarr = actarr;
    }

    public String getActdep() {
        return actdep;
    }

    public void setActdep(String actdep) {
        this.actdep = actdep;
    }

    public String getDelaydep() {
        return delaydep;
    }

    public void setDelaydep(String delaydep) {
        this.delaydep = delaydep;
    }
}
