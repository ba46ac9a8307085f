/*
 * Receives a successful Volley JSON object response, logs it, and reports it to the caller's
 * listener.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import org.json.JSONObject;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class JsonObjectResponseListener implements Response.Listener<JSONObject> {
    final String logTag;
    final OnVolleyJsonObjectRequestListener listener;

    JsonObjectResponseListener(final String logTag, final OnVolleyJsonObjectRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
        AppLogger.log(logTag, "RESPONSE : " + response);

        // A null object or one with no keys is reported as SERVER_ERROR with null, so an empty
        // "{}" reply never reaches the caller as SUCCESS.
        if (response != null && response.length() > 0) {
            listener.onComplete(ResponseCode.SUCCESS, response);
        } else {
            listener.onComplete(ResponseCode.SERVER_ERROR, null);
        }
    }
}
