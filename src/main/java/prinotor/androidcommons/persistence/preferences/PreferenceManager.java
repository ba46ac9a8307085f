/*
 * Reads and writes string settings in one private SharedPreferences file named after the package
 * plus "_preferences", which is the name the platform's default shared preferences use. Every
 * write goes through an Editor and is applied asynchronously.
 */
package prinotor.androidcommons.persistence.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Hashtable;
import java.util.Map;

import prinotor.androidcommons.BaseAppController;

/**
 * String settings of the app, kept in its SharedPreferences.
 */
public class PreferenceManager {
    private final SharedPreferences preferences;

    public PreferenceManager(BaseAppController appController) {
        preferences = appController.getSharedPreferences(appController.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never set.
     */
    public String getStringValue(String key) {
        return preferences.getString(key, null);
    }

    public void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * All pairs go into one editor and a single apply, so the batch is stored together; a
     * Hashtable cannot hold null keys or values.
     */
    public void putValues(Hashtable<String, String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
