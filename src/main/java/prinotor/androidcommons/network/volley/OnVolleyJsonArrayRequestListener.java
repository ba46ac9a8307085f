/*
 * Callbacks for a JSON array call: onStart as it begins, and onComplete with the outcome and the
 * array.
 */
package prinotor.androidcommons.network.volley;

import org.json.JSONArray;

import prinotor.androidcommons.network.ResponseCode;

public interface OnVolleyJsonArrayRequestListener {

    public void onStart();

    public void onComplete(ResponseCode responseCode, JSONArray response);
}
