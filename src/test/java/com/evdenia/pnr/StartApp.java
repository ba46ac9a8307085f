package com.evdenia.pnr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prinotor.androidcommons.AndroidCommonsManager;
import railapi.RailApi;

/**
 * Starts the app the way Android does, in its host Robolectric: the application from the manifest
 * (Robolectric creates AppController), then the manifest's LAUNCHER activity, with the railway
 * API stand-in (stubs/railapi) answering the app's hosts; the main looper runs
 * until the splash opens the next screen, whose texts are printed. Run it with the README's start
 * command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        RailApi.start();
        System.out.println("Railway API stand-in answers the app's hosts on 127.0.0.1:" + Integer.getInteger("http.proxyPort"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        // The splash stores the API key it fetched, then opens the next screen.

        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        System.out.println("API key stored: " + AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue(Constants.PREFERENCE_KEY_API_KEY));
        System.out.println("Opened " + screen.getClass().getSimpleName() + ", which shows:");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
