/*
 * Contract a screen implements to receive the cancelled-train list from the controller.
 */
package com.evdenia.pnr.sections.cancelled.controller;

import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.sections.TTBaseViewContract;

import java.util.ArrayList;

public interface ICancelledTrainView extends TTBaseViewContract {

    void showCancelledTrains(ArrayList<CancelledTrain> trains);
}
