package prinotor.androidcommons.logging;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import prinotor.androidcommons.AndroidCommonsManager;

/**
 * <h>AppLogger</h>
 * <p>
 * Custom Logger for logging debug data
 * </p>
 */

public class AppLogger {

    /**
     * Every line is logged under this single tag, and the caller's tag is prefixed into the
     * message instead.
     */
    private static final String LOG_DEBUG_TAG = "MTKDebug";

    /**
     * Method is used to log message and tag
     * @param tag
     * @param message
     */
    public static void log(String tag, String message) {
        if (AndroidCommonsManager.getInstance().getUserDefinedMessages().isDevMode()) {
            Log.d(LOG_DEBUG_TAG, tag + ":>" + message);
        }
    }

    /**
     * Method is used to show debug message using toast
     *
     * @param context
     * @param tag
     * @param message
     */
    public static void logAlert(final Context context, final String tag, final String message) {
        // The tag parameter is not shown. The toast displays only the fixed tag and the message.
        if (AndroidCommonsManager.getInstance().getUserDefinedMessages().isDevMode()) {
            Toast.makeText(context, LOG_DEBUG_TAG + " : " + message, Toast.LENGTH_SHORT).show();
        }
    }
}
