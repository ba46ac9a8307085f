/*
 * A Volley request for a JSON array whose parsed results and cache key are tailored. The body is
 * decoded with the charset named in the response headers, or PROTOCOL_CHARSET if none is named,
 * and then parsed into a JSONArray. The constructor's ignoreCacheHeaders flag chooses where the
 * cache entry comes from. The cache key includes the request params, so one url asked with
 * different params is cached as separate entries.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public class ACJSONArrayRequest extends JsonArrayRequest {
    String url;
    boolean ignoreCacheHeaders;

    public ACJSONArrayRequest(int method, String url, JSONArray jsonRequest,
                              Response.Listener<JSONArray> listener, Response.ErrorListener errorListener, boolean ignoreCacheHeaders) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        this.ignoreCacheHeaders = ignoreCacheHeaders;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        Response rsp;

        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // When the flag is true, the cache entry comes from
            // VolleyManager.parseIgnoreCacheHeaders instead of the server's caching headers.
            rsp = ignoreCacheHeaders ?
                    Response.success(new JSONArray(jsonString), VolleyManager.parseIgnoreCacheHeaders(response))
                    : Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset or a malformed array becomes a ParseError, which Volley passes to
            // the error listener rather than the success listener.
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
            // The key is the url followed by each param in map order, e.g. "/api" with {q=5}
            // gives "/api&q=5".
            for (String paramKey : getParams().keySet()) {
                String paramValue = getParams().get(paramKey);
                cacheKey += "&" + paramKey + "=" + paramValue;
            }
            return cacheKey;
        } catch (Exception e) {
            // getParams can throw, for example Volley's AuthFailureError, and then the key falls
            // back to Volley's default for this request.
            return super.getCacheKey();
        }
    }
}
