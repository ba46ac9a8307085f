package com.evdenia.pnr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

import prinotor.androidcommons.AndroidCommonsManager;

/**
 * Common utilities used for the app
 */
public class Utils {
    public static boolean isUserLoggedIn(final Context context) {
        return AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue(Constants.PREFERENCE_KEY_USER_EMAIL)!=null;
    }

    public static void saveUserLogin(final Context context, String name, String email, String profile) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put(Constants.PREFERENCE_KEY_USER_NAME, name);
        hashtable.put(Constants.PREFERENCE_KEY_USER_EMAIL, email);
        hashtable.put(Constants.PREFERENCE_KEY_USER_PROFILE, profile);
        AndroidCommonsManager.getInstance().getPreferenceManager().putValues(hashtable);
    }


    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void viewOnMap(Context context, String place) {
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(place));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(Intent.createChooser(mapIntent, "Launch Maps"));
    }


    /**
     * Returns the current date in the given format.
     */
    public static String getCurrentDate(String outputFormat) {
        // Create a SimpleDateFormat object to store the desired format to be converted.
        SimpleDateFormat sdf = new SimpleDateFormat(outputFormat);
        // Get the current date
        Calendar cal = Calendar.getInstance();
        // Convert date to string
        String date = sdf.format(cal.getTime());
        return date;
    }

    /**
     * Given an input date format, input date string and target date format, returns the converted date in target format
     * otherwise returns empty string
     */
    public static String convertDateFormat(String inputFormat, String date, String outputFormat) {
        String target = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            sdf = new SimpleDateFormat(outputFormat);// change the format to the target format

            target = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * Given an input date format and input date string, returns true if the date is in the future, otherwise false
     */

    public static boolean isDateInFuture(String inputFormat, String date) {
        boolean isFuture = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            Calendar currentCal = Calendar.getInstance();
            isFuture = cal.after(currentCal);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isFuture;
    }

    /**
     * Given an input date format, input date string and target date format, returns the previous (x-1) date in target format,
     * otherwise returns empty string
     */
    public static String getPreviousDate(String inputFormat, String date, String outputFormat) {
        String prevDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            cal.add(Calendar.DAY_OF_MONTH, -1);
            sdf = new SimpleDateFormat(outputFormat);
            prevDate = sdf.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return prevDate;
    }

    /**
     * Given an input date format, input date string and target date format, returns the next (x+1) date in target format,
     * otherwise returns empty string
     */
    public static String getNextDate(String inputFormat, String date, String outputFormat) {
        String nextDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);

            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date));
            cal.add(Calendar.DAY_OF_MONTH, 1);

            sdf = new SimpleDateFormat(outputFormat);
            nextDate = sdf.format(cal.getTime());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return nextDate;
    }
}
