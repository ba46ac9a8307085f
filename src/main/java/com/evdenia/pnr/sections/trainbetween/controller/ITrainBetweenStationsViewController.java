/*
 * Single entry point the screen calls to start loading cancelled trains.
 */
package com.evdenia.pnr.sections.trainbetween.controller;

public interface ITrainBetweenStationsViewController {
    void getCancelledTrains(String stationCode, int page);
}
