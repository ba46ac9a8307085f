/*
 * Callback contract a screen implements so the arrivals controller can hand it an arrivals
 * response that parsed and carried code "200".
 */
package com.evdenia.pnr.sections.arrivals.controller;

import com.evdenia.pnr.dtos.response.TrainArrivalsAtStationResponseDto;
import com.evdenia.pnr.sections.TTBaseViewContract;

public interface ITrainArrivalsAtStationView extends TTBaseViewContract {
    void showArrivalsTrains(TrainArrivalsAtStationResponseDto dto);
}
