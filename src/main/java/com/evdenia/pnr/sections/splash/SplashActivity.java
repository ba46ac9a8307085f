/*
 * The splash screen. It records when it started and asks the settings controller for settings.
 * When the settings arrive in showSettings, it stores the API key that the cancelled-train request
 * reads later. It then calls startLandingPage. That method opens HomeActivity once more than
 * delayMillis has passed since onCreate; otherwise it schedules itself to check again after
 * another delayMillis.
 */
package com.evdenia.pnr.sections.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.evdenia.pnr.HomeActivity;
import com.evdenia.pnr.R;
import com.evdenia.pnr.controllers.getPrefix.GetSettingsViewControllerImpl;
import com.evdenia.pnr.controllers.getPrefix.IGetSettingsView;
import com.evdenia.pnr.controllers.getPrefix.IGetSettingsViewController;
import com.evdenia.pnr.dtos.response.GetSettingsResponseDto;
import com.evdenia.pnr.sections.TTSuperActivity;

import prinotor.androidcommons.AndroidCommonsManager;

public class SplashActivity extends TTSuperActivity implements IGetSettingsView {

    IGetSettingsViewController settingsController;
    private final String TAG = getClass().getSimpleName();
    long startTime;
    private final long delayMillis = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The baseline that startLandingPage measures the minimum splash time from.
        startTime = System.currentTimeMillis();

        settingsController = new GetSettingsViewControllerImpl(this,this);
        settingsController.getSettings();
        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_name_splash));
    }

    public void startLandingPage(){
        // Example: settings arrive 400 ms after start; 400 is not over 1000, so a recheck runs at
        // about 1400 ms, which passes and opens home.
        if(System.currentTimeMillis() - startTime > delayMillis) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so pressing back from home does
            // not return here.
            finish();
        } else{
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    startLandingPage();
                }
            }, delayMillis);
        }
    }

    @Override
    public void showSettings(GetSettingsResponseDto responseDto) {
        String oldKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
        // The key is written only when a non-null key differs from the stored one; a null response
        // or key leaves the old key in place.
        if(responseDto != null && responseDto.getKey() != null && !responseDto.getKey().equals(oldKey)){
            AndroidCommonsManager.getInstance().getPreferenceManager().putValue("PREFERENCE_KEY_API_KEY",responseDto.getKey());
        }
        // Called whether or not a new key was stored, so the landing page still opens.
        startLandingPage();
    }

    @Override
    public View getEmptyView() {
        return null;
    }
}
