/*
 * Checks that the splash screen fetches the settings when no API key is stored, saves the key that
 * Ui.api() reports, and then starts the home screen. The test waits on Looping.until for the
 * splash's next started activity. Only then does it compare the stored key and the started
 * activity's class.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdenia.pnr.HomeActivity;
import com.evdenia.pnr.Looping;
import com.evdenia.pnr.sections.splash.SplashActivity;
import com.evdenia.pnr.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.persistence.preferences.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashStoresTheApiKeyFromTheSettingsAndOpensHome() {
        PreferenceManager preferences = AndroidCommonsManager.getInstance().getPreferenceManager();
        // Clearing the key first means the value asserted below can only have come from the
        // splash's own settings answer.
        preferences.putValue(Constants.PREFERENCE_KEY_API_KEY, null);
        String key = Ui.api().key();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, because a lambda may
        // only capture effectively final locals; the wait ends as soon as any activity has been
        // started.
        Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(key, preferences.getStringValue(Constants.PREFERENCE_KEY_API_KEY));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
