/*
 * A Volley string request whose post params come from a caller-supplied map, copied into a fresh
 * map on each getParams call.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import prinotor.androidcommons.logging.AppLogger;

class StringParamRequest extends ACStringRequest {
    final Map params;
    final String logTag;

    StringParamRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
                       boolean ignoreCacheHeaders, Map params, String logTag) {
        super(method, url, listener, errorListener, ignoreCacheHeaders);

        this.params = params;
        this.logTag = logTag;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> p = new HashMap<String, String>();

        if (params != null) {
            // Null values are left out, and each kept pair is logged with the request's tag. Keys
            // and values are cast to String, so any other type throws ClassCastException here.
            for (Object key : params.keySet()) {
                if (params.get(key) != null) {
                    String val = (String) params.get(key);
                    p.put((String) key, val);
                    AppLogger.log(logTag, "PARAMS : " + key + " = " + val);
                }
            }
        }

        return p;
    }
}
