/*
 * Returns the Android-reported referrer Uri of an activity, via getReferrer.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public class ReferrerHelper {
    public static Uri referrerOf(Activity activity) {
        return activity.getReferrer();
    }
}
