/*
 * Starts an asynchronous running-status lookup for a train on a journey date.
 */
package com.evdenia.pnr.controllers.getRunningStatus;

public interface ILiveTrainStatusViewController {
    void getRunningStatus(String trainNumber, String dateOfJourney);
}
