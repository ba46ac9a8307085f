package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.ArrivalTrain;

import java.util.ArrayList;

/**
 * Trains arriving at a station. train stays null when the reply has no list, so check it before
 * use.
 */
public class TrainArrivalsAtStationResponseDto {
    private String response_code;
    private ArrayList<ArrivalTrain> train;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public ArrayList<ArrivalTrain> getTrain() {
        return train;
    }

    public void setTrain(ArrayList<ArrivalTrain> train) {
        this.train = train;
    }
}
