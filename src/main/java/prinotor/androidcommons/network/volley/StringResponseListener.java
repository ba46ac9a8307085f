/*
 * Receives a successful Volley string response, logs it, and reports it to the caller's listener.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class StringResponseListener implements Response.Listener<String> {
    final String logTag;
    final OnVolleyStringRequestListener listener;

    StringResponseListener(final String logTag, final OnVolleyStringRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        AppLogger.log(logTag, "RESPONSE : " + response);

        // A null or empty string is reported as SERVER_ERROR with null, so a request that succeeds
        // at the HTTP level but returns no body still counts as a failure.
        if (response != null && response.length() > 0) {
            listener.onComplete(ResponseCode.SUCCESS, response);
        } else {
            listener.onComplete(ResponseCode.SERVER_ERROR, null);
        }
    }
}
