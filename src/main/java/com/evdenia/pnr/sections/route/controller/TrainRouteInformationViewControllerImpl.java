/*
 * Fetches cancelled trains from a remote service and passes them to the view. getCancelledTrains
 * reads a stored API key, builds the request URL from a string resource, shows a progress dialog
 * and queues a GET request on the shared Volley queue. The success callback parses the JSON body
 * with Gson and calls view.showCancelledTrains only for a successful, non-empty result. The dialog
 * is dismissed on both the success and the error path.
 */
package com.evdenia.pnr.sections.route.controller;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.response.CancelledTrainResponseDto;
import com.evdenia.pnr.sections.TTBaseController;

import prinotor.androidcommons.AndroidCommonsManager;

public class TrainRouteInformationViewControllerImpl extends TTBaseController implements ITrainRouteInformationViewController{

    private final static String logTag = TrainRouteInformationViewControllerImpl.class.getSimpleName();

    Context context;
    ITrainRouteInformationView view;

    public TrainRouteInformationViewControllerImpl(ITrainRouteInformationView iTrainRouteInformationView, Context context) {
        super(context, logTag, iTrainRouteInformationView);
        this.context = context;
        this.view = iTrainRouteInformationView;
    }

    @Override
    public void getCancelledTrains(String trainNo, int days) {
        try {
            String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
            // Without a stored key the method returns quietly: no dialog, no request and no
            // callback to the view.
            if (apiKey != null) {
                String service_url = context.getString(R.string.server_url_cancelled_trains);

                // The first argument fills the resource's first format placeholder and the API key
                // fills the second.
                String url = String.format(service_url, trainNo, apiKey);

                // The dialog is shown before queuing and is final so both callbacks below can
                // capture it and close it.
                final ProgressDialog dialog = new ProgressDialog(context);
                dialog.setMessage("Loading...");
                dialog.show();

                StringRequest loginRequest = new StringRequest(Request.Method.GET, url,
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (response != null) {

                                    Gson gson = new GsonBuilder().create();
                                    CancelledTrainResponseDto dto = null;
                                    // A malformed body is only logged; dto stays null and the view
                                    // is not called.
                                    try {
                                        dto = gson.fromJson(response, CancelledTrainResponseDto.class);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Only a response_code of exactly "200" counts as success; any
                                    // other code, or a null or empty train list, leaves the view
                                    // untouched and shows no error.
                                    if (dto != null && dto.getResponse_code() != null && dto.getResponse_code().equals("200")) {
                                        if (dto.getTrains() != null && dto.getTrains().size() > 0) {
                                            view.showCancelledTrains(dto.getTrains());
                                        }
                                    }

                                }
                                // Reached for every response, including rejected or unparsable
                                // ones.
                                dialog.dismiss();
                            }
                        },
                        new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                dialog.dismiss();
                            }
                        });

                // The tag groups this request in the shared queue, so cancelling by that tag would
                // also drop it.
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(loginRequest, "login_request");

            }
        } catch (Exception ex) {
            // Setup failures, such as a missing resource or a dialog that cannot be shown, are
            // only logged and the view is not notified.
            ex.printStackTrace();
        }
    }

}
