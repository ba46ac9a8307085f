/*
 * Fetches cancelled trains from a web service and passes them to the view. getCancelledTrains
 * reads the stored API key from preferences and builds the URL from the get_cancelled_trains
 * string resource. It then shows a progress dialog and queues a Volley GET. The reply is parsed
 * with Gson into CancelledTrainResponseDto. The view is called only when response_code is "200"
 * and the trains list is non-empty. Both the success and the error callbacks close the dialog.
 */
package com.evdenia.pnr.sections.seatavailability.controller;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.response.CancelledTrainResponseDto;
import com.evdenia.pnr.sections.TTBaseController;

import prinotor.androidcommons.AndroidCommonsManager;

public class SeatAvailabilityViewControllerImpl extends TTBaseController implements
        ISeatAvailabilityViewController {

    private static final String TAG = SeatAvailabilityViewControllerImpl.class.getSimpleName();


    Context context;
    ISeatAvailabilityView view;


    public SeatAvailabilityViewControllerImpl(ISeatAvailabilityView viewIn, Context ctx) {
        super(ctx, TAG, viewIn);
        this.context = ctx;
        this.view = viewIn;
    }

    @Override
    public void getCancelledTrains(String refreshKeyword, int page) {

        try {
            String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
            // With no stored key, no dialog is shown and no request is made, so the view receives
            // nothing.
            if (apiKey != null) {
                // Fills the resource's placeholders in order: refreshKeyword first, then apiKey.
                String url = String.format(context.getString(R.string.get_cancelled_trains), refreshKeyword, apiKey);
                // final so the anonymous listeners below can close it. Showing it needs a
                // window-capable context, which the activity passed in provides.
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage("Loading...");
                dialog.show();

                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseResponse(response);
                    }

                    public void parseResponse(String response) {
                        if (response != null) {
                            Gson gson = new GsonBuilder().create();
                            CancelledTrainResponseDto responseDto = null;
                            try {
                                // If the JSON cannot be parsed, responseDto stays null, so nothing
                                // is displayed but the dialog is still dismissed below.
                                responseDto = gson.fromJson(response, CancelledTrainResponseDto.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The code is compared as the string "200", so any other value, or a
                            // missing one, skips the display.
                            if (responseDto != null && responseDto.getResponse_code() != null && responseDto.getResponse_code().equals("200")) {
                                // An empty trains list is skipped, so the view is called only with
                                // actual rows.
                                if (responseDto.getTrains() != null && responseDto.getTrains().size() > 0) {
                                    view.showCancelledTrains(responseDto.getTrains());

                                }
                            }
                        }
                        // Reached whether or not trains were shown, so the dialog closes after
                        // every response.
                        dialog.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors only close the dialog; the view is not told that the request
                        // failed.
                        dialog.dismiss();

                    }
                });

                // The callbacks run later, after getCancelledTrains has already returned.
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(request, "login_request");
            }
        } catch (Exception e) {
            // Any exception while reading preferences, building the request or queueing it is
            // printed and swallowed, so the caller is not told.
            e.printStackTrace();
        }
    }

}
