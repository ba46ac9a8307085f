/*
 * Receives the string reply of a multipart upload, logs it, and reports it to the caller's
 * listener.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class MultipartResponseListener implements Response.Listener<String> {
    final String logTag;
    final OnVolleyStringRequestListener listener;

    MultipartResponseListener(final String logTag, final OnVolleyStringRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        AppLogger.log(logTag, "RESPONSE : " + response);

        // A null or empty reply is treated as SERVER_ERROR with null, so an upload whose server
        // answers with no body is reported as failed.
        if (response != null && response.length() > 0) {
            listener.onComplete(ResponseCode.SUCCESS, response);
        } else {
            listener.onComplete(ResponseCode.SERVER_ERROR, null);
        }
    }
}
