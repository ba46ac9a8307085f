/*
 * Builds a Volley JSON object request that can also carry string post params. getParams copies the
 * non-null entries of the given map, and getBody and getBodyContentType fall back to a URL-encoded
 * form of those params only when the superclass produced no JSON body. formBody is static so the
 * JSON array request reuses the same encoding.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
            // Null values are skipped, and a key or value that is not a String throws
            // ClassCastException at the cast.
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
        return json != null || params.isEmpty() ? json : formBody(params, getParamsEncoding());
    }

    @Override
    public String getBodyContentType() {
        // This must pick the same branch as getBody, so that the content type matches the bytes
        // actually sent.
        return super.getBody() != null || getParams().isEmpty() ? super.getBodyContentType()
                : "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    static byte[] formBody(Map<String, String> params, String encoding) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Pairs are joined with '&' and each key and value is percent-encoded. For
                // example, {a=1, b=x y} in UTF-8 gives "a=1&b=x+y", with pair order following the
                // map's iteration.
                form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(param.getKey(), encoding))
                        .append('=').append(URLEncoder.encode(param.getValue(), encoding));
            }
            return form.toString().getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + encoding, e);
        }
    }
}
