/*
 * Extends the shared base controller with a blocking fetch of the quota list. getQuotas reads the
 * stored API key and gives up with null when there is none. Otherwise it queues a GET request
 * through the shared Volley queue and waits on a RequestFuture for the raw body. It then parses
 * the body with Gson into a QuotaResponseDto and returns that object's quota list.
 */
package com.evdenia.pnr.sections;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.Quota;
import com.evdenia.pnr.dtos.response.QuotaResponseDto;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.baseviews.BaseController;

public abstract class TTBaseController extends BaseController {

    String name;
    TTBaseViewContract view;

    public TTBaseController(Context ctx, String name, TTBaseViewContract view) {
        super(ctx, name, view);
        this.name = name;
        this.view = view;
    }

    public ArrayList<Quota> getQuotas(Context context) {
        try {
            String apiKey = AndroidCommonsManager.getInstance()
                    .getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");

            // With no stored key no request is made, and the caller gets null, the same result as
            // any failure below.
            if (apiKey == null) return null;

            String requestUrl = context.getString(R.string.QUOTAS_URL);
            RequestFuture<String> future = RequestFuture.newFuture();
            // The future is passed as both the success and the error listener, so a Volley error
            // comes out of get() as an exception.
            StringRequest quotaRequest = new StringRequest(Request.Method.GET, requestUrl, future, future);
            AndroidCommonsManager.getInstance().getVolleyManager()
                    .addToRequestQueue(quotaRequest, "train_auto_suggest_request");

            // Blocks the calling thread for up to 30 seconds; a timeout throws and ends in the
            // catch.
            String responseData = future.get(30L, TimeUnit.SECONDS);
            if (responseData != null) {
                Gson gson = new GsonBuilder().create();
                QuotaResponseDto response = gson.fromJson(responseData, QuotaResponseDto.class);
                if (response != null) {
                    return response.getQuota();
                }
            }
        } catch (Exception e) {
            // Timeouts, network errors and malformed JSON all end here, so callers see null
            // instead of an exception.
            e.printStackTrace();
        }
        return null;
    }
}
