package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import prinotor.androidcommons.logging.AppLogger;

class JsonObjectParamRequest extends ACJSONObjectRequest {
    final Map postParams;
    final String logTag;

    JsonObjectParamRequest(int method, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener,
                           boolean ignoreCacheHeaders, Map postParams, String logTag) {
        super(method, url, jsonObject, listener, errorListener, ignoreCacheHeaders);

        this.postParams = postParams;
        this.logTag = logTag;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();

        if (postParams != null) {
            for (Object key : postParams.keySet()) {
                if (postParams.get(key) != null) {
                    params.put((String) key, (String) postParams.get(key));
                    AppLogger.log(logTag, "PARAMS : " + (String) key + " = " + (String) postParams.get(key));
                }
            }
        }
        return params;
    }
}
