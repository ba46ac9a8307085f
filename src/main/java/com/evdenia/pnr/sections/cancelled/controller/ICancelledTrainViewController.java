/*
 * Contract a screen uses to request cancelled trains for a date.
 */
package com.evdenia.pnr.sections.cancelled.controller;

public interface ICancelledTrainViewController {

    void getCancelledTrains(String date, int response);

}
