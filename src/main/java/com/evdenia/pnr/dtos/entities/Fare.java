package com.evdenia.pnr.dtos.entities;

/**
 * Fare of one class. fare is kept as text because it is shown as is; Gson also accepts a JSON
 * number for it.
 */
public class Fare {
    private String name;
    private String code;
    private String fare;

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

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }
}
