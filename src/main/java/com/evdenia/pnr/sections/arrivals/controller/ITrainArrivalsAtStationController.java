/*
 * Contract for requesting train arrivals, given a station code and an hours string.
 */
package com.evdenia.pnr.sections.arrivals.controller;

public interface ITrainArrivalsAtStationController {
    void getTrainArrivalsAtStation(String stationCode, String hours);
}
