/*
 * Receives a successful Volley JSON array response, logs it, and reports it to the caller's
 * listener.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import org.json.JSONArray;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class JsonArrayResponseListener implements Response.Listener<JSONArray> {
    final String logTag;
    final OnVolleyJsonArrayRequestListener listener;

    JsonArrayResponseListener(final String logTag, final OnVolleyJsonArrayRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONArray response) {
        handleResponse(response);
    }

    public void handleResponse(JSONArray response) {
        AppLogger.log(logTag, "RESPONSE : " + response);

        // A null or empty array counts as a failure: the listener gets SERVER_ERROR with null
        // instead of SUCCESS, so an empty list from the server is never delivered.
        if (response != null && response.length() > 0) {
            listener.onComplete(ResponseCode.SUCCESS, response);
        } else {
            listener.onComplete(ResponseCode.SERVER_ERROR, null);
        }
    }
}
