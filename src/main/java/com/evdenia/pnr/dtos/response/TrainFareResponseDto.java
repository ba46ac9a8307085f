/*
 * Holds one fare response: a response code, the train, the from and to stations, the quota, and a
 * list of Fare entries. It has only plain getters and setters. Nothing checks or fills the fields,
 * so any of them can be null.
 */
package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.Dest;
import com.evdenia.pnr.dtos.entities.Fare;
import com.evdenia.pnr.dtos.entities.Quota;
import com.evdenia.pnr.dtos.entities.Source;
import com.evdenia.pnr.dtos.entities.Train;

import java.util.ArrayList;

public class TrainFareResponseDto {

    private String response_code;
    private Train train;
    private Source from;
    private Quota quota;
    private Dest to;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public Train getTrain() {
        return train;
    }

    public void setTrain(Train train) {
        this.train = train;
    }

    public Source getFrom() {
        return from;
    }

    public void setFrom(Source from) {
        this.from = from;
    }

    public Quota getQuota() {
        return quota;
    }

    public void setQuota(Quota quota) {
        this.quota = quota;
    }

    public Dest getTo() {
        return to;
    }

    public void setTo(Dest to) {
        this.to = to;
    }

    /**
     * Declared after the accessors and package-private, unlike the private fields above. getFare
     * returns this same list object.
     */
    ArrayList<Fare> fare;

    public ArrayList<Fare> getFare() {
        return fare;
    }

    public void setFare(ArrayList<Fare> fare) {
        this.fare = fare;
    }

}
