/*
 * A single request call. The implementation formats refreshKeyword into the request URL.
 */
package com.evdenia.pnr.sections.seatavailability.controller;

public interface ISeatAvailabilityViewController {

    void getCancelledTrains(String refreshKeyword, int page);
}
