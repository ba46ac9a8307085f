/*
 * Declares the controller calls a fare screen uses: start a fare lookup from six text parameters,
 * and obtain the available quotas.
 */
package com.evdenia.pnr.sections.fare.controller;

import android.content.Context;

import com.evdenia.pnr.dtos.entities.Quota;

import java.util.ArrayList;

public interface ITrainFareEnquiryViewController
{
    void getTrainFareEnquiry(String trainNo, String sourceStationCode, String destinationStationCode, String travelClass, String quota, String date);
    ArrayList<Quota> getQuotas(Context context);
}
