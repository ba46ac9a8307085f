/*
 * Creates one interstitial ad, using the app controller as its context and an ad unit id from
 * resources, and starts loading it. Each time a shown ad is closed, the listener loads a new one
 * so another is ready. init must run before loadAd or showInterstitial, since both use the ad it
 * creates, and showInterstitial shows nothing until a load has finished.
 */
package prinotor.androidcommons.monetization.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import prinotor.androidcommons.BaseAppController;
import prinotor.androidcommons.R;

/**
 * Use it to manage AdMob ads.
 */
public class AdMobManager {
    InterstitialAd interstitialAd;
    BaseAppController appController;

    public AdMobManager(BaseAppController appController) {
        this.appController = appController;
    }

    public void init() {
        interstitialAd = new InterstitialAd(appController);
        interstitialAd.setAdUnitId(appController.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }
        });
        loadAd();
    }

    final void loadAd() {
        interstitialAd.loadAd(getAdRequest());
    }

    /**
     * Subclasses can override this to change every request, since the final loadAd always builds
     * its request here.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void showInterstitial() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }
}
