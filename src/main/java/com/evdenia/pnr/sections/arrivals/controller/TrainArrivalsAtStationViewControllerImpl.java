/*
 * Fetches train arrivals for a station over HTTP and hands the parsed result to a view.
 * getTrainArrivalsAtStation reads a stored API key and builds the URL from a string resource. It
 * then shows a progress dialog and queues a Volley GET. The success listener parses the body with
 * Gson and calls the view only when the response code is "200". Both the success and error
 * listeners close the dialog.
 */
package com.evdenia.pnr.sections.arrivals.controller;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.response.TrainArrivalsAtStationResponseDto;
import com.evdenia.pnr.sections.TTBaseController;

import prinotor.androidcommons.AndroidCommonsManager;

public class TrainArrivalsAtStationViewControllerImpl extends TTBaseController implements ITrainArrivalsAtStationController {

    private static final String logTag = TrainArrivalsAtStationViewControllerImpl.class.getSimpleName();
    Context context;
    ITrainArrivalsAtStationView view;

    public TrainArrivalsAtStationViewControllerImpl(ITrainArrivalsAtStationView v, Context context) {
        super(context, logTag, v);
        this.context = context;
        this.view = v;
    }


    @Override
    public void getTrainArrivalsAtStation(String stationCode, String hours) {
        try {
            // Without a stored key nothing is requested and no dialog appears; the method just
            // returns.
            String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
            if (apiKey != null) {
                // Arguments go in the order hours, station code, key, so the resource's
                // placeholders must take them in that order.
                String url = String.format(context.getString(R.string.get_train_arrivals_at_station_url), hours, stationCode, apiKey);
                // Declared final so the anonymous listeners below can dismiss this same dialog.
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage("Loading...");
                dialog.show();

                StringRequest strReq = new StringRequest(Request.Method.GET,
                        url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                    void handleResponse(String jsonString) {
                        if (jsonString != null) {
                            Gson gson = new GsonBuilder().create();
                            TrainArrivalsAtStationResponseDto dto = null;
                            try {
                                // A body Gson cannot parse leaves dto null, which the check below
                                // treats like an unsuccessful response.
                                dto = gson.fromJson(jsonString, TrainArrivalsAtStationResponseDto.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The code is compared as a string, so a missing code or any value
                            // other than "200" leaves the view untouched.
                            if(dto != null && dto.getResponse_code() != null && dto.getResponse_code().equals("200")){
                                view.showArrivalsTrains(dto);
                            }
                        }
                        // Closed whether or not the view was updated, including for null,
                        // unparsable or non-200 bodies.
                        dialog.dismiss();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP errors only close the dialog; the view gets no callback.
                        dialog.dismiss();
                    }
                });
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(strReq,
                        "login_request");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
