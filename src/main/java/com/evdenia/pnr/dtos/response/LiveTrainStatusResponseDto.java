package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.LiveTrainStatus;

import java.util.ArrayList;

/**
 * Live running status of a train: its route, station by station, and a text describing where it
 * is now.
 */
public class LiveTrainStatusResponseDto {
    private ArrayList<LiveTrainStatus> route;
    private String position;
    private String response_code;
    /**
     * Text, because it is shown to the user as the error message (for example with response code
     * "204").
     */
    private String error;

    public ArrayList<LiveTrainStatus> getRoute() {
        return route;
    }

    public void setRoute(ArrayList<LiveTrainStatus> route) {
        this.route = route;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
