/*
 * Sends Google Analytics screen views and events through one tracker, created on first use from
 * the tracking id in the app's string resources.
 */
package prinotor.androidcommons.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import prinotor.androidcommons.BaseAppController;
import prinotor.androidcommons.R;

public class GAManager {
	private Tracker tracker;
	BaseAppController appController;
	
	public GAManager(BaseAppController appController) {
		this.appController = appController;
	}

	/**
	 * Synchronized so concurrent first calls cannot build two trackers; later calls return the
	 * cached one.
	 */
	public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(appController);

            tracker = analytics.newTracker(appController.getString(R.string.google_analytics_traking_id));
        }
        return tracker;
    }
	
	/**
	 * The screen name is set on the tracker before the hit is sent, so it is attached to this
	 * screen view and stays on the tracker for later hits.
	 */
	public void trackScreen(String screenName) {
        getDefaultTracker().setScreenName(screenName);
        getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
	}
	
	public void trackEvent(String category, String action) {
        getDefaultTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
	}
}
