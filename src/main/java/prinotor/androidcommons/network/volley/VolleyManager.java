package prinotor.androidcommons.network.volley;

import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.BaseAppController;
import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.network.NetworkUtils;
import prinotor.androidcommons.network.ResponseCode;

/**
 * This class handles all the network request made using the Volley library. This class has these main methods,
 * 1) addStringRequest - adds a {@link StringParamRequest} made to the {@link RequestQueue}
 * 2) addJsonObjectRequest - adds a {@link JsonObjectParamRequest} made to the {@link RequestQueue}
 * 3) addJsonArrayRequest - adds a {@link JsonArrayParamRequest} made to the {@link RequestQueue}
 * 4) addToRequestQueue - adds a {@link Request} made to the {@link RequestQueue}
 * <p>
 * Label : VolleyManager
 * <p>
 * Responsibility : This will instantiate the {@link RequestQueue} and
 * {@link ImageLoader}.
 */

public class VolleyManager {
    // Modify only if the default tag of logs is to be changed.
    private final String defaultTag = VolleyManager.class.getSimpleName();

    // MUST ENTER
    BaseAppController appController;

    // Do not tamper
    private RequestQueue requestQueue;
    /**
     * Both fields are created lazily on first use. The image loader is built on the same queue, so
     * image and data requests share one queue.
     */
    private ImageLoader imageLoader;

    /**
     * The constructor of the VolleyManager
     *
     * @param appController
     */
    public VolleyManager(BaseAppController appController){
        // This controller is used only for the connectivity checks. The queue itself is built from
        // the controller held by AndroidCommonsManager.
        this.appController = appController;
    }

    // C O N S T R U C T O R   E N D S
    //-----------------------------------------------------------------------------------------------------------------


    // P U B L I C   M E T H O D S   S T A R T S
    //-----------------------------------------------------------------------------------------------------------------

    /**
     * This method makes a String request to the provided URL with the provided
     * POST or GET parameters. The response of this request should contain a String response.
     * This method uses {@link StringParamRequest}, {@link StringResponseListener} and {@link StringErrorListener}.
     * If there is no network connection, the listener is completed with {@link ResponseCode#INTERNET_ERROR}.
     *
     * @param logTag - {@link String} used to put logs for this request.
     * @param url    - {@link String} URL to make the request
     * @param method - {@link Integer} GET or POST Volley request
     * @param params - {@link Map[String, String]} The post parameters of this request.
     * @param listener - {@link OnVolleyStringRequestListener} listener that is called after the reponse from this request.
     * @param ignoreCacheHeaders - {@link Boolean}
     */
    public void addStringRequest(final String logTag, final String url, final int method,
                                 final Map<String, String> params,
                                 final OnVolleyStringRequestListener listener,
                                 final boolean ignoreCacheHeaders) {
        AppLogger.log(logTag, "##########################");
        AppLogger.log(logTag, "URL : " + url);
        AppLogger.log(logTag, "METHOD : " + method);
        // onStart fires before the connectivity check, so the listener always gets onStart before
        // onComplete, even when offline.
        listener.onStart();

        if (NetworkUtils.isConnected(appController)) {
            Response.Listener stringResponseListener = new StringResponseListener(logTag, listener);

            Response.ErrorListener errorListener = new StringErrorListener(logTag, listener);

            Request request = new StringParamRequest(method, url, stringResponseListener, errorListener,
                    ignoreCacheHeaders, params, logTag);

            // The log tag also becomes the Volley request tag, so cancelPendingRequests(logTag)
            // cancels this request.
            addToRequestQueue(request, logTag);
        } else {
            // When offline, this completes at once on the calling thread with INTERNET_ERROR and
            // null data. Nothing is queued.
            listener.onComplete(ResponseCode.INTERNET_ERROR, null);
        }
    }

    /**
     *
     * @param logTag - {@link String} used to put logs for this request.
     * @param url - {@link String} URL to make the request
     * @param params - {@link Map} [String, String] post parameters
     * @param fileParams - {@link Map[String, File]} to send + params. Key is the name of the param and value is the file object to be uploaded.
     * @param imageUrlParams - {@link Map} [String, String] URLs of the image to be converted to bitmap and sent to request.
     * @param listener - {@link OnVolleyStringRequestListener} response listener
     */
    public void addMultipartRequest(final String logTag, final String url, final Map<String, String> params, final Map<String, File> fileParams,
                               final Map<String, String> imageUrlParams,
                               final OnVolleyStringRequestListener listener) {
        AppLogger.log(logTag, "##########################");
        AppLogger.log(logTag, "URL : " + url);

        // Same contract as addStringRequest: onStart comes first, and when offline it completes
        // with INTERNET_ERROR without queuing anything.
        listener.onStart();

        if (!NetworkUtils.isConnected(appController)) {
            listener.onComplete(ResponseCode.INTERNET_ERROR, null);

        } else {
            Response.ErrorListener errorListener = new MultipartErrorListener(logTag, listener);
            Response.Listener responseListener = new MultipartResponseListener(logTag, listener);
            // The parts are assembled in MultipartFormRequest.createMultipartEntity. Missing files
            // and unreadable image URLs are dropped there rather than failing the request.
            MultipartRequest multipartRequest = new MultipartFormRequest(url, errorListener, responseListener, params, logTag,
                    fileParams, imageUrlParams);

            addToRequestQueue(multipartRequest, logTag);
        }
    }

    /**
     * This method makes a Json JsonObject request to the provided URL with the provided
     * POST or GET parameters. The response of this request should contain a JsonObject response.
     * This method uses {@link JsonObjectParamRequest}, {@link JsonObjectErrorListener} and {@link JsonObjectResponseListener}.
     *
     * @param logTag - {@link String} used to put logs for this request.
     * @param url    - {@link String} URL to make the request
     * @param method - {@link Integer} GET or POST Volley request
     * @param jsonObject - {@link JSONObject} The post JSONObject of this request.
     * @param postParams - {@link Map[String, String]} The post parameters of this request.
     * @param listener - {@link OnVolleyJsonObjectRequestListener} listener that is called after the reponse from this request.
     * @param ignoreCacheHeaders - {@link Boolean}
     */
    public void addJsonObjectRequest(final String logTag, final String url, final int method, final JSONObject jsonObject,
                                     final Map<String, String> postParams,
                                     final OnVolleyJsonObjectRequestListener listener, final boolean ignoreCacheHeaders) {
        AppLogger.log(logTag, "##########################");
        AppLogger.log(logTag, "URL : " + url);
        AppLogger.log(logTag, "METHOD : " + method);
        // Unlike addStringRequest, there is no connectivity check here. An offline request is
        // queued, and its failure reaches JsonObjectErrorListener, which reports SERVER_ERROR, not
        // INTERNET_ERROR.
        listener.onStart();

        Response.Listener jsonObjectResponseListener = new JsonObjectResponseListener(logTag, listener);

        Response.ErrorListener errorListener = new JsonObjectErrorListener(logTag, listener);

        Request request = new JsonObjectParamRequest(method, url, jsonObject, jsonObjectResponseListener, errorListener,
                ignoreCacheHeaders, postParams, logTag);

        addToRequestQueue(request, logTag);
    }

    /**
     * This method makes a Json JsonArray request to the provided URL with the provided
     * POST or GET parameters. The response of this request should contain a JSONArray response.
     * This method uses {@link JsonArrayParamRequest}, {@link JsonArrayErrorListener} and
     * {@link JsonArrayResponseListener}.
     *
     * @param logTag - {@link String} used to put logs for this request.
     * @param url    - {@link String} URL to make the request
     * @param method - {@link Integer} GET or POST Volley request
     * @param jsonArray - {@link JSONArray} The post JSONArray of this request.
     * @param postParams - {@link Map[String, String]} The post parameters of this request.
     * @param listener - {@link OnVolleyJsonArrayRequestListener} listener that is called after the reponse from this request.
     * @param ignoreCacheHeaders - {@link Boolean}
     */
    public void addJsonArrayRequest(final String logTag, final String url, final int method, final JSONArray jsonArray, final Map<String, String> postParams,
                                     final OnVolleyJsonArrayRequestListener listener, final boolean ignoreCacheHeaders) {
        AppLogger.log(logTag, "##########################");
        AppLogger.log(logTag, "URL : " + url);
        AppLogger.log(logTag, "METHOD : " + method);
        // This is also queued without a connectivity check. Offline failures arrive as
        // SERVER_ERROR through JsonArrayErrorListener.
        listener.onStart();

        Response.Listener jsonArrayResponseListener = new JsonArrayResponseListener(logTag, listener);

        Response.ErrorListener errorListener = new JsonArrayErrorListener(logTag, listener);

        Request request = new JsonArrayParamRequest(method, url, jsonArray, jsonArrayResponseListener, errorListener,
                ignoreCacheHeaders, postParams, logTag);

        addToRequestQueue(request, logTag);
    }

    /**
     * @return The RequestQueue object of this app.
     */
    public RequestQueue getRequestQueue() {
        // Created on the first call, then reused for every later request and by the image loader.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AndroidCommonsManager.getInstance().getAppController().getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * @return The ImageLoader object of this app.
     */
    public ImageLoader getImageLoader() {
        // Called only for its side effect: it makes sure requestQueue is non-null before it is
        // handed to the ImageLoader below.
        getRequestQueue();

        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue, new BitmapLruCache());
        }

        return this.imageLoader;
    }

    /**
     * Adds the provided {@link Request} to the {@link RequestQueue}. Sets the Tag for the new
     * Request as the provided tag variable.
     *
     * @param req - The volley Request to be added to the queue.
     * @param tag - The tag used for logging this request.
     * @param <T> - The class of the Request this write.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? defaultTag : tag);
        // TextUtils.isEmpty treats null as empty too, so requests without a tag share defaultTag
        // and can be cancelled together. This call creates the queue if needed.
        getRequestQueue().add(req);
    }

    /**
     * Adds the provided {@link Request} to the {@link RequestQueue}. Sets the Tag for the new
     * Request as the default tag of this class - VolleyManager.
     *
     * @param req - The volley Request to be added to the queue.
     * @param <T> - The class of the Request this write.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        // set the default tag
        req.setTag(defaultTag);
        getRequestQueue().add(req);
    }

    /**
     * Cancels all the pending request with the given Tag of this request. If the {@link #requestQueue}
     * is null, nothing is done.
     *
     * @param tag - {@link Object} The tag of the request to be cancelled.
     */
    public void cancelPendingRequests(Object tag) {
        // The queue is not created here; if none exists, no request was ever added, so there is
        // nothing to cancel. Volley rejects a null tag in cancelAll with IllegalArgumentException.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
    // P U B L I C   M E T H O D S   E N D S
    //---------------------------------------------------------------------------------------------------------------


    // P R I V A T E  &  P U B L I C   S T A T I C   M E T H O D S    S T A R T S
    //-----------------------------------------------------------------------------------------------------------------
    public static Cache.Entry parseIgnoreCacheHeaders(NetworkResponse response) {
        // Builds a cache entry that ignores the server's Cache-Control and Expires headers;
        // freshness comes from the local clock. Only the ETag, the Date header and the raw headers
        // are kept.
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;
        // Stays 0 when the response has no Date header.
        long serverDate = 0;
        String serverDateHeader = headers.get("Date");
        if (serverDateHeader != null) {
            serverDate = HttpHeaderParser.parseDateAsEpoch(serverDateHeader);
        }

        // 3 * 60 * 1000 = 180,000 ms and 24 * 60 * 60 * 1000 = 86,400,000 ms. Both fit in an int,
        // so the int products cannot overflow before widening to long.
        long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
        long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
        // Example: now = 1,000,000 gives softTtl = 1,180,000 and ttl = 87,400,000. Between the
        // two, Volley serves the cached data and refreshes it in the background. After ttl the
        // entry counts as expired.
        long softExpire = now + cacheHitButRefreshed;
        long ttl = now + cacheExpired;

        String headerValue;

        headerValue = headers.get("ETag");

        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        // Kept so a refresh can be sent as a conditional request. It is null when the header is
        // absent.
        entry.etag = headerValue;
        entry.softTtl = softExpire;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.responseHeaders = headers;

        return entry;
    }

    // P R I V A T E  &  P U B L I C   S T A T I C   M E T H O D S    E N D S
    //-----------------------------------------------------------------------------------------------------------------
}
