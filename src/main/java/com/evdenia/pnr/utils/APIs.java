/*
 * Holds three static page URLs and getKey, which returns the API key cached in preferences. When
 * no key is cached, getKey fetches the settings endpoint synchronously and parses the body with
 * Gson. It then stores the key under PREFERENCE_KEY_API_KEY and returns it, so later calls, and
 * the cancelled-trains controller, read it from preferences.
 */
package com.evdenia.pnr.utils;

import com.google.gson.Gson;
import com.evdenia.pnr.dtos.response.GetSettingsResponseDto;

import prinotor.androidcommons.AndroidCommonsManager;

public class APIs {
    public final static String URL_TERMS_OF_USE = "http://railapp.example/apis/pnr/tou.html";
    public final static String URL_PRIVACY_POLICY = "http://railapp.example/apis/pnr/pp.html";
    public final static String URL_LICENSE = "http://railapp.example/apis/pnr/l.html";


    public static String getKey() {

        String key = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue(Constants.PREFERENCE_KEY_API_KEY);
        if (key == null)// have to fetch the key from getSettings api
        {
            String url = "https://railapp.example/apis/pnr/getSettings.php";
            // Any failure in fetching, parsing or storing is swallowed, and the method then
            // returns null.
            try {
                String response = prinotor.androidcommons.network.urlconnection.Utils.getStringByGet(url);
                Gson gson = new Gson();
                GetSettingsResponseDto settingsResponseDto = gson.fromJson(response, GetSettingsResponseDto.class);
                // Stored before being returned, so the next call skips the network read.
                AndroidCommonsManager.getInstance().getPreferenceManager().putValue(Constants.PREFERENCE_KEY_API_KEY, settingsResponseDto.getKey());
                key = settingsResponseDto.getKey();
            } catch (Exception e) {
            }

        }
        return key;
    }
}
