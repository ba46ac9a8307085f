/*
 * Builds a Volley JSON array request that can also carry string post params. getParams copies the
 * non-null entries of the given map. getBody and getBodyContentType send those params as a
 * URL-encoded form only when the superclass produced no JSON body, using the same encoder as
 * JsonObjectParamRequest.formBody.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import prinotor.androidcommons.logging.AppLogger;

class JsonArrayParamRequest extends ACJSONArrayRequest {
    final Map postParams;
    final String logTag;

    JsonArrayParamRequest(int method, String url, JSONArray jsonArray, Response.Listener listener, Response.ErrorListener errorListener,
                           boolean ignoreCacheHeaders, Map postParams, String logTag) {
        super(method, url, jsonArray, listener, errorListener, ignoreCacheHeaders);

        this.postParams = postParams;
        this.logTag = logTag;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        if (postParams != null) {
            // Entries with null values are dropped, and a key or value that is not a String fails
            // the cast with ClassCastException.
            for (Object key : postParams.keySet()) {
                if (postParams.get(key) != null) {
                    params.put((String) key, (String) postParams.get(key));
                    AppLogger.log(logTag, "PARAMS : " + key + " = " + postParams.get(key));
                }
            }
        }
        return params;
    }

    /**
     * A request without a JSON body sends its post params as a form.
     */
    @Override
    public byte[] getBody() {
        byte[] json = super.getBody();
        Map<String, String> params = getParams();
        // A JSON body always wins over the params; with no JSON and no params, the null body is
        // returned unchanged.
        return json != null || params.isEmpty() ? json : JsonObjectParamRequest.formBody(params, getParamsEncoding());
    }

    @Override
    public String getBodyContentType() {
        return super.getBody() != null || getParams().isEmpty() ? super.getBodyContentType()
                : "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }
}
