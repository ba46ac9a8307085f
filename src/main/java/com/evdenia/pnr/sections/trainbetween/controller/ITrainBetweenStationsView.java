/*
 * Callback the controller uses to hand the screen a parsed, non-empty list of cancelled trains, on
 * top of the base view contract.
 */
package com.evdenia.pnr.sections.trainbetween.controller;

import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.sections.TTBaseViewContract;

import java.util.ArrayList;

public interface ITrainBetweenStationsView extends TTBaseViewContract {
    void showCancelledTrains(ArrayList<CancelledTrain> cancelledTrains);
}
