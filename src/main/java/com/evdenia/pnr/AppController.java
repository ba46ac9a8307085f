package com.evdenia.pnr;

import com.evdenia.pnr.conf.UserDefinedMessages;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.BaseAppController;

/**
 * The application: sets up the library's managers before any screen runs.
 */
public class AppController extends BaseAppController {

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidCommonsManager.getInstance().init(this, new UserDefinedMessages());
        // The interstitial shown on back from the status screens needs this first.
        AndroidCommonsManager.getInstance().getAdMobManager().init();
    }
}
