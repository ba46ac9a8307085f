/*
 * Callbacks for a string call: onStart as it begins, and onComplete with the outcome and the text.
 */
package prinotor.androidcommons.network.volley;

import prinotor.androidcommons.network.ResponseCode;

public interface OnVolleyStringRequestListener {

    public void onStart();

    public void onComplete(ResponseCode responseCode, String response);
}
