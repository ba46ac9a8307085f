/*
 * Turns a failed Volley JSON array request into a completion callback. The error's stack trace and
 * message are logged under the request's tag, then the caller's listener gets SERVER_ERROR with a
 * null result.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class JsonArrayErrorListener implements Response.ErrorListener {
    final String logTag;
    final OnVolleyJsonArrayRequestListener listener;

    JsonArrayErrorListener(final String logTag, final OnVolleyJsonArrayRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        AppLogger.log(logTag, "ERROR : " + volleyError.getMessage());
        listener.onComplete(ResponseCode.SERVER_ERROR, null);
    }
}
