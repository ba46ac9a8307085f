/*
 * Shared constants: BUNDLE_KEY_ and PREFERENCE_KEY_ string keys whose values equal their own
 * names, plus a dev-mode flag and a splash delay.
 */
package com.evdenia.pnr.utils;

public class Constants {
    public static final boolean isDevMode = false;
    public static final String BUNDLE_KEY_DOJ = "BUNDLE_KEY_DOJ";
    public static final String BUNDLE_KEY_TRAIN_NO = "BUNDLE_KEY_TRAIN_NO";
    public static final String BUNDLE_KEY_SELECTED_RUNNING_STATUS_AT_STATION = "BUNDLE_KEY_SELECTED_RUNNING_STATUS_AT_STATION";
    public static final String BUNDLE_KEY_CURRENT_POSITION = "BUNDLE_KEY_CURRENT_POSITION";
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_PNR = "BUNDLE_KEY_PNR";
    public final static String PREFERENCE_KEY_USER_NAME = "PREFERENCE_KEY_USER_NAME";
    public final static String PREFERENCE_KEY_USER_EMAIL = "PREFERENCE_KEY_USER_EMAIL";
    public final static String PREFERENCE_KEY_USER_PROFILE = "PREFERENCE_KEY_USER_PROFILE";
    /**
     * Read by the cancelled-trains controller and written by APIs.getKey.
     */
    public final static String PREFERENCE_KEY_API_KEY = "PREFERENCE_KEY_API_KEY";
    /**
     * 2 * 1000 evaluates to 2000.
     */
    public final static long SPLASH_DELAY_TIME = 2 * 1000;
}
