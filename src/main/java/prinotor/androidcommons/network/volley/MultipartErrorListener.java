/*
 * Turns a failed multipart upload into a completion callback. Only the error's message is logged
 * under the request's tag, with no stack trace, and the caller's string listener gets SERVER_ERROR
 * with a null result.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.ResponseCode;

class MultipartErrorListener implements Response.ErrorListener {
    final String logTag;
    final OnVolleyStringRequestListener listener;

    MultipartErrorListener(final String logTag, final OnVolleyStringRequestListener listener) {
        this.logTag = logTag;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.log(logTag, "ERROR : " + volleyError.getMessage());
        listener.onComplete(ResponseCode.SERVER_ERROR, null);
    }
}
