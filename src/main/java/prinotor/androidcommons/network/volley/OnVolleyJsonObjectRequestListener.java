/*
 * Callbacks for a JSON object call: onStart as it begins, and onComplete with the outcome and the
 * object.
 */
package prinotor.androidcommons.network.volley;

import org.json.JSONObject;

import prinotor.androidcommons.network.ResponseCode;

public interface OnVolleyJsonObjectRequestListener {

    public void onStart();

    public void onComplete(ResponseCode responseCode, JSONObject response);
}
