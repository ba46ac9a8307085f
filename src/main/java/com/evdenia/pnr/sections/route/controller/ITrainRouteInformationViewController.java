/*
 * Controller contract that starts a fetch of cancelled trains on behalf of a view.
 */
package com.evdenia.pnr.sections.route.controller;

public interface ITrainRouteInformationViewController {
    void getCancelledTrains(String dateFrom, int days);
}
