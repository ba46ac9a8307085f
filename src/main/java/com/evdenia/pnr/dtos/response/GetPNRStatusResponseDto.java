/*
 * Holds the PNR status reply as Gson builds it: plain keys map to same-named fields, the four
 * station keys become nested Station objects, and the "class" key is renamed through
 * @SerializedName. Every value except error is kept as received text, so the screens show it
 * without converting it. Any object or list key missing from the reply leaves its field null, and
 * callers check that before reading further.
 */
package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.Passenger;
import com.evdenia.pnr.dtos.entities.Station;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Status of one PNR: the journey and one entry per passenger. passengers stays null when the
 * reply has none.
 */
public class GetPNRStatusResponseDto {
    /**
     * false when the key is absent from the reply.
     */
    private boolean error;
    /**
     * Text, not a number, so it is compared as a string, for example "200".
     */
    private String response_code;
    private String pnr;
    private String train_name;
    private String train_num;
    /**
     * Kept exactly as the server formatted it; nothing parses it into a date.
     */
    private String doj;
    /**
     * Each of these four is a nested object with a name and a code, and stays null if its key is
     * absent.
     */
    private Station from_station;
    private Station to_station;
    private Station reservation_upto;
    private Station boarding_point;
    /**
     * The JSON key is "class", which is a Java keyword.
     */
    @SerializedName("class")
    private String _class;
    private String chart_prepared;
    /**
     * Each element holds one passenger's booking and current status. The order is the order of the
     * JSON array.
     */
    private ArrayList<Passenger> passengers;

    /**
     * Named getError and not isError, so callers use this name even though the field is a boolean.
     */
    public boolean getError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getTrain_name() {
        return train_name;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public String getTrain_num() {
        return train_num;
    }

    public void setTrain_num(String train_num) {
        this.train_num = train_num;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public Station getFrom_station() {
        return from_station;
    }

    public void setFrom_station(Station from_station) {
        this.from_station = from_station;
    }

    public Station getTo_station() {
        return to_station;
    }

    public void setTo_station(Station to_station) {
        this.to_station = to_station;
    }

    public Station getReservation_upto() {
        return reservation_upto;
    }

    public void setReservation_upto(Station reservation_upto) {
        this.reservation_upto = reservation_upto;
    }

    public Station getBoarding_point() {
        return boarding_point;
    }

    public void setBoarding_point(Station boarding_point) {
        this.boarding_point = boarding_point;
    }

    /**
     * The leading underscore keeps the accessor names off the Java keyword, just as on the field.
     */
    public String get_class() {
        return _class;
    }

    public void set_class(String _class) {
        this._class = _class;
    }

    public String getChart_prepared() {
        return chart_prepared;
    }

    public void setChart_prepared(String chart_prepared) {
        this.chart_prepared = chart_prepared;
    }

    public ArrayList<Passenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(ArrayList<Passenger> passengers) {
        this.passengers = passengers;
    }
}
