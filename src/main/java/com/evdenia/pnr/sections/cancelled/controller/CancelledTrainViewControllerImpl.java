/*
 * Fetches the cancelled trains for a date from a web service and passes them to the view. The API
 * key comes from preferences, and the request is built only when that key is present. The URL is
 * made by filling the date and key into a string resource. A progress dialog stays up while Volley
 * runs the GET, and it is dismissed on both success and error. The reply is parsed with Gson, and
 * the view gets the trains only when the response code is "200" and the list is non-empty.
 */
package com.evdenia.pnr.sections.cancelled.controller;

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

public class CancelledTrainViewControllerImpl extends TTBaseController implements ICancelledTrainViewController {


    private static final String LOG_TAG = CancelledTrainViewControllerImpl.class.getSimpleName();

    //Fields
    ICancelledTrainView view;
    Context context;


    /**
     * Hands the context, log tag and view to the base controller and keeps its own references for
     * the request code below.
     */
    public CancelledTrainViewControllerImpl(ICancelledTrainView lrv, Context c) {
        super(c, LOG_TAG, lrv);
        this.context = c;
        this.view = lrv;
    }

    @Override
    public void getCancelledTrains(String date, int response_type) {

        try {
            // When no key is stored, nothing further happens: no dialog is shown and no request is
            // queued.
            String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");

            if (apiKey != null) {
                String format = context.getString(R.string.cancelled_train_url);



                // The date goes in first and the key second, so the placeholders in the resource
                // must follow that order.
                String url = String.format(format, date, apiKey);

                // Declared final so both listeners can capture it and dismiss it when the request
                // ends.
                final ProgressDialog pd = new ProgressDialog(context);
                pd.setMessage("Loading...");
                pd.show();

                StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        handleResponse(s);
                    }

                    public void handleResponse(String s) {

                        if (s != null) {
                            Gson jsonImpl = new GsonBuilder().create();
                            CancelledTrainResponseDto crdResponseDto = null;
                            try {
                                // A parse failure is only printed and leaves the DTO null, which
                                // skips every later step except dismissing the dialog.
                                crdResponseDto = jsonImpl.fromJson(s, CancelledTrainResponseDto.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (crdResponseDto != null) {
                                // The response code is compared as a string, so a numeric-looking
                                // value must be exactly "200".
                                if (crdResponseDto.getResponse_code() != null && crdResponseDto.getResponse_code().equals("200")) {

                                    // An empty or missing train list never reaches the view, so
                                    // the view keeps whatever it showed before.
                                    if (crdResponseDto.getTrains() != null && crdResponseDto.getTrains().size() > 0) {

                                        view.showCancelledTrains(crdResponseDto.getTrains());

                                    }
                                }
                            }
                        }
                        // Runs after every branch above, so the dialog closes whether or not
                        // trains were shown.
                        pd.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a network or HTTP error the dialog closes, but the view is not
                        // notified.
                        pd.dismiss();
                    }
                });
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(request, "login_request");
            }
        } catch (Exception e) {
            // The listener runs later on the main thread and catches its own parse errors.
            e.printStackTrace();
        }
    }
}
