/*
 * Loads cancelled trains over HTTP with Volley and hands them to the screen. getCancelledTrains
 * reads the stored API key, builds the request URL, shows a progress dialog and queues a GET. The
 * response listener parses the JSON with Gson and calls view.showCancelledTrains only for a
 * response code of "200" with at least one train. Both the response and error listeners dismiss
 * the dialog. When no key is stored, nothing happens at all: no dialog, no request and no
 * callback.
 */
package com.evdenia.pnr.sections.trainbetween.controller;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.response.CancelledTrainResponseDto;
import com.evdenia.pnr.sections.TTBaseController;
import com.evdenia.pnr.utils.Constants;

import prinotor.androidcommons.AndroidCommonsManager;

public class TrainBetweenStationsViewControllerImpl extends TTBaseController implements ITrainBetweenStationsViewController {
    Context context;
    private static final String TAG = TrainBetweenStationsViewControllerImpl.class.getSimpleName();

    ITrainBetweenStationsView view;

    public TrainBetweenStationsViewControllerImpl(ITrainBetweenStationsView view, Context context) {
        super(context, TAG, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCancelledTrains(String stationCode, int page) {
        try {
            String key;
            // Only reads the cached key; APIs.getKey is the code that fetches and stores it, so a
            // key exists here only after that has succeeded at least once.
            key = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue(Constants.PREFERENCE_KEY_API_KEY);
            if (key != null)// only request when an API key is stored
            {
                String validationBaseUrl = context.getString(R.string.server_base_url_cancelled_trains);
                // stationCode fills the format's first placeholder and the key the second, so the
                // string resource's placeholders must appear in that order.
                String url = String.format(validationBaseUrl, stationCode, key);

                // The dialog is built on the passed Context, which the activity supplies as
                // itself; an Android dialog needs an Activity context to be shown.
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage("Loading...");
                dialog.show();

                StringRequest stringRequest = new StringRequest(Request.Method.GET,
                        url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (response != null) {
                                    CancelledTrainResponseDto responseDto = null;
                                    try {
                                        // Malformed JSON is caught here and leaves responseDto
                                        // null, so the check below skips the callback.
                                        responseDto = new GsonBuilder().create().fromJson(response, CancelledTrainResponseDto.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Example: a body with response_code "404", or "200" with an
                                    // empty trains list, parses but reaches no callback, leaving
                                    // the screen's list unchanged.
                                    if (responseDto != null && responseDto.getResponse_code() != null && responseDto.getResponse_code().equals("200")
                                            && responseDto.getTrains() != null && responseDto.getTrains().size() > 0) {
                                        view.showCancelledTrains(responseDto.getTrains());
                                    }
                                }
                                // Runs for every response, including a null body or one that
                                // failed parsing, so the dialog is not left showing.
                                dialog.dismiss();
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a network or HTTP error, the dialog is closed and the view is
                                // not told.
                                dialog.dismiss();
                            }
                        });
                // The request is queued under the tag "login_request".
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(stringRequest, "login_request");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
