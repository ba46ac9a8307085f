/*
 * Runs train fare lookups and quota loading for a fare view. A fare lookup reads the stored API
 * key, builds the request URL from a string resource, shows a progress dialog and queues a Volley
 * GET. The response listener parses the JSON with Gson and hands a successful result to the view.
 * Quota loading delegates to the base controller on a worker thread and fills the returned list
 * later on the main thread.
 */
package com.evdenia.pnr.sections.fare.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.Quota;
import com.evdenia.pnr.dtos.response.TrainFareResponseDto;
import com.evdenia.pnr.sections.TTBaseController;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;

public class TrainFareEnquiryViewControllerImpl extends TTBaseController implements ITrainFareEnquiryViewController
{
    private static final String TAG = TrainFareEnquiryViewControllerImpl.class.getSimpleName();
    /**
     * Context is used for the URL string resource and the progress dialog; view receives parsed
     * fare results.
     */
    Context context;
    ITrainFareEnquiryView view;

    public TrainFareEnquiryViewControllerImpl(ITrainFareEnquiryView iView, Context context)
    {
        super(context, TAG, iView);
        this.context = context;
        this.view = iView;
    }

    @Override
    public void getTrainFareEnquiry(String trainNo, String sourceStationCode, String destinationStationCode, String travelClass, String quota, String date)
    {
        try
        {
            String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
            // Without a stored API key the method returns without showing a dialog or sending a
            // request, so the view hears nothing.
            if (apiKey != null)
            {
                // The resource format takes seven arguments in this order: train number, source,
                // destination, class, quota, date, then API key.
                String url = String.format(context.getString(R.string.url_fare_enquiry_train), trainNo, sourceStationCode, destinationStationCode, travelClass, quota, date, apiKey);
                // The dialog is created here and dismissed by whichever listener runs, on success
                // or on a network error.
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("Loading...");
                progressDialog.show();
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        if (response != null)
                        {
                            TrainFareResponseDto responseDto = null;
                            try
                            {
                                // A body that Gson cannot parse leaves responseDto null and is
                                // treated like any other non-success reply.
                                responseDto = new GsonBuilder().create().fromJson(response, TrainFareResponseDto.class);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            if (responseDto != null && responseDto.getResponse_code() != null)
                            {
                                // Only a response_code of "200" reaches the view; any other code,
                                // or a missing one, just closes the dialog.
                                if (responseDto.getResponse_code().equals("200"))
                                {
                                    view.showTrainFare(responseDto);
                                }
                            }
                        }
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        progressDialog.dismiss();
                    }
                });

                // Adding request to request queue
                AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(stringRequest, "login_request");
            }
        }
        catch (Exception e)
        {
            // Any failure while building or queuing the request is printed and swallowed, leaving
            // the view untouched.
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<Quota> getQuotas(final Context context)
    {
        // TTBaseController.getQuotas blocks until Volley answers on the main thread, so it runs on
        // its own thread; the quotas join the returned list on the main thread when they arrive.
        final ArrayList<Quota> quotas = new ArrayList<>();
        try
        {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Calls the base class's getQuotas explicitly; a plain call would re-enter
                    // this override and start another thread each time.
                    final ArrayList<Quota> fetched = TrainFareEnquiryViewControllerImpl.super.getQuotas(context);
                    // A null result from the base posts nothing, so the list handed out stays
                    // empty.
                    if (fetched != null)
                    {
                        mainHandler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                quotas.addAll(fetched);
                            }
                        });
                    }
                }
            }).start();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage(), e);
        }
        // Returned before the worker thread finishes, so a caller reading it right away sees no
        // quotas.
        return quotas;
    }
}
