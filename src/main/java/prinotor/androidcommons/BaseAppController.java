/*
 * Base application class that subclasses extend to supply an app name and, optionally, a debug
 * tag; while attaching, it wraps the base context for Calligraphy fonts and installs MultiDex.
 */
package prinotor.androidcommons;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseAppController extends MultiDexApplication {

    /**
     * Returns debug tag, default "MTKDebug", override this method to change this.
     */
    public String getDebugTag() {
        return "MTKDebug";
    }

    public abstract String getAppName();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
        MultiDex.install(base);
    }
}
