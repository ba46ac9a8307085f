/*
 * Holds one cancelled-trains response: a response code, a LastUpdated value and a list of
 * CancelledTrain entries. Its only behavior is plain getters and setters, and fields stay null
 * until set.
 */
package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.dtos.entities.LastUpdated;

import java.util.ArrayList;

public class CancelledTrainResponseDto {
    private String response_code;
    private LastUpdated last_updated;
    /**
     * Package-private, unlike the other fields. getTrains returns this same list object.
     */
    ArrayList<CancelledTrain> trains;


    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public LastUpdated getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(LastUpdated last_updated) {
        this.last_updated = last_updated;
    }


    public ArrayList<CancelledTrain> getTrains() {
        return trains;
    }

    public void setTrains(ArrayList<CancelledTrain> trains) {
        this.trains = trains;
    }

}
