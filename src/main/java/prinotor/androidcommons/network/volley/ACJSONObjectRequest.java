/*
 * A Volley request for a JSON object that works like the array request. It decodes the body with
 * the header charset, falling back to PROTOCOL_CHARSET, and parses it into a JSONObject. The
 * ignoreCacheHeaders flag picks either VolleyManager's cache entry or the standard header parse.
 * The params are appended to the cache key so that calls to the same url with different params do
 * not share a cached response.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ACJSONObjectRequest extends JsonObjectRequest {
    String url;
    boolean ignoreCacheHeaders;

    public ACJSONObjectRequest(int method, String url, JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, boolean ignoreCacheHeaders) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        this.ignoreCacheHeaders = ignoreCacheHeaders;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response rsp;

        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // A true flag sends the response to VolleyManager.parseIgnoreCacheHeaders, and a false
            // one uses the server's own caching headers.
            rsp = ignoreCacheHeaders ?
                    Response.success(new JSONObject(jsonString), VolleyManager.parseIgnoreCacheHeaders(response))
                    : Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both a failed decode and invalid JSON end as a ParseError, so the error listener
            // receives them and the success listener is never called.
            rsp = Response.error(new ParseError(e));
        } catch (JSONException je) {
            rsp = Response.error(new ParseError(je));
        }
        return rsp;
    }

    @Override
    public String getCacheKey() {
        try {
            String cacheKey = url;
            // Params are appended to the url with their keys, e.g. "/user" with {id=7}
            // gives "/user&id=7".
            for (String paramKey : getParams().keySet()) {
                String paramValue = getParams().get(paramKey);
                cacheKey += "&" + paramKey + "=" + paramValue;
            }
            return cacheKey;
        } catch (Exception e) {
            // If reading the params throws, the key falls back to the default from the Volley
            // superclass.
            return super.getCacheKey();
        }
    }
}
