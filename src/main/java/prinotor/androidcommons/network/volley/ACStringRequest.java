/*
 * A Volley string request that keeps the raw body as text, with the same cache choice and
 * params-based cache key as the JSON requests. The ignoreCacheHeaders flag picks VolleyManager's
 * cache entry or the standard header parse.
 */
package prinotor.androidcommons.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class ACStringRequest extends StringRequest {
    String url;
    boolean ignoreCacheHeaders;

    public ACStringRequest(int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener, boolean ignoreCacheHeaders) {
        super(method, url, listener, errorListener);
        this.url = url;
        this.ignoreCacheHeaders = ignoreCacheHeaders;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed = null;
        try {
            // The charset comes from the response headers, and when none is named Volley's parser
            // supplies its default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset does not fail the request: the bytes are decoded with the
            // platform default charset, so this parse never returns an error response.
            parsed = new String(response.data);
        }
        return ignoreCacheHeaders ?
                Response.success(parsed, VolleyManager.parseIgnoreCacheHeaders(response)) :
                Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public String getCacheKey() {
        try {
            String cacheKey = url;
            // Cache key is the url plus each param, e.g. "/q" with {t=x} gives "/q&t=x".
            for (String paramKey : getParams().keySet()) {
                String paramValue = getParams().get(paramKey);
                cacheKey += "&" + paramKey + "=" + paramValue;
            }
            return cacheKey;
        } catch (Exception e) {
            // If getParams throws, the cache key is the superclass's default one.
            return super.getCacheKey();
        }
    }
}
