/*
 * View-side contract through which a controller delivers a fetched list of cancelled trains for
 * display.
 */
package com.evdenia.pnr.sections.route.controller;

import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.sections.TTBaseViewContract;

import java.util.ArrayList;

public interface ITrainRouteInformationView extends TTBaseViewContract {
    void showCancelledTrains(ArrayList<CancelledTrain> cancelledTrains);
}
