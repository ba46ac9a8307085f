package prinotor.androidcommons.geo;

import prinotor.androidcommons.BaseAppController;

/**
 * Holder for the app's location helpers; AndroidCommonsManager builds it with the app controller.
 */
public class GeoManager {
    BaseAppController appController;

    public GeoManager(BaseAppController appController) {
        this.appController = appController;
    }
}
