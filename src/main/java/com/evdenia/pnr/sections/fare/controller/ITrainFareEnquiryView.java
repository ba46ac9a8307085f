/*
 * Defines the view callback that receives a successful train fare response for display.
 */
package com.evdenia.pnr.sections.fare.controller;

import com.evdenia.pnr.dtos.response.TrainFareResponseDto;
import com.evdenia.pnr.sections.TTBaseViewContract;

public interface ITrainFareEnquiryView extends TTBaseViewContract
{
    void showTrainFare(TrainFareResponseDto response);
}
