/*
 * Holds one process-wide instance that the application fills through init with its controller and
 * message provider, then hands out shared helpers built around that controller. The preference,
 * network, location, ad and analytics helpers are each created on their first request and reused
 * afterwards, so every caller gets the same object. Each helper getter and getAppController throw
 * IllegalStateException until init has stored a controller. getUserDefinedMessages checks the
 * messages object instead.
 */
package prinotor.androidcommons;

import prinotor.androidcommons.analytics.GAManager;
import prinotor.androidcommons.geo.GeoManager;
import prinotor.androidcommons.logging.IUserDefinedMessages;
import prinotor.androidcommons.monetization.admob.AdMobManager;
import prinotor.androidcommons.network.volley.VolleyManager;
import prinotor.androidcommons.persistence.preferences.PreferenceManager;

/**
 * Manages singleton resources.
 * 
 * Must be initialized from the application class before use:
 * 
 * 	AndroidCommonsManager.getInstance().init(this, userDefinedMessages);
 *
 * The managers are created lazily on first access.
 */
public class AndroidCommonsManager {
	/**
	 * Created by the first getInstance call and kept afterwards, since nothing in this class
	 * resets it.
	 */
	private static AndroidCommonsManager instance;
	/**
	 * Set only by init; a null value here is how isInitialized and the getters detect that init
	 * was not called.
	 */
	private BaseAppController appController;
	private PreferenceManager preferenceManager;
	private VolleyManager volleyManager;
	private GeoManager geoManager;
	private AdMobManager adMobManager;
	private GAManager gaManager;
	private IUserDefinedMessages userDefinedMessages;
	
	public static AndroidCommonsManager getInstance() {
		if(instance == null) {
			instance = new AndroidCommonsManager();
		}
		return instance;
	}
	
	public BaseAppController getAppController() {

		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController controller) method from application class.");
		}
		return appController;
	}

	/**
	 * Calling init again replaces both references, but helpers already created keep the controller
	 * they were built with, because the cached fields are not cleared.
	 */
	public void init(BaseAppController controller, IUserDefinedMessages userDefinedMessages) {
		this.appController = controller;
		this.userDefinedMessages = userDefinedMessages;
	}

	/**
	 * Reports only whether a controller was stored, so init with a null controller leaves this
	 * false.
	 */
	public boolean isInitialized() {
		return appController != null;
	}

	
	public PreferenceManager getPreferenceManager() {
		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		// The first call builds the helper with the stored controller, and later calls return the
		// cached one; the other helper getters follow the same pattern.
		if(preferenceManager == null) {
			preferenceManager = new PreferenceManager(appController);	
		}
		return preferenceManager;
	}
	
	public VolleyManager getVolleyManager() {
		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		if(volleyManager == null) {
			volleyManager = new VolleyManager(appController);
		}
		return volleyManager;
	}

	public GeoManager getGeoManager() {
		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		if(geoManager == null) {
			geoManager = new GeoManager(appController);
		}
		return geoManager;
	}

	public AdMobManager getAdMobManager() {
		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		if(adMobManager == null) {
			adMobManager = new AdMobManager(appController);
		}
		return adMobManager;
	}

	public GAManager getGAManager() {
		if(appController == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		if(gaManager == null) {
			gaManager = new GAManager(appController);
		}
		return gaManager;
	}
	
	/**
	 * Checked separately from the controller, so init with a controller but a null messages object
	 * still makes this throw.
	 */
	public IUserDefinedMessages getUserDefinedMessages() {
		if(userDefinedMessages == null) {
			throw new IllegalStateException("AndroidCommonsManager must be initialized before use, call init(BaseAppController, IUserDefinedMessages) method from application class.");
		}
		return userDefinedMessages;
	}
}
