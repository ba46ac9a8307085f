/*
 * Wraps a platform ActivityOptions. toBundle returns its bundle, and update merges another
 * wrapper's options into this one.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;

/**
 * The platform ActivityOptions behind ActivityOptionsWrapper.
 */
public class ActivityOptionsImpl {
    private final ActivityOptions options;

    public ActivityOptionsImpl(ActivityOptions options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }

    public void update(ActivityOptionsImpl otherOptions) {
        options.update(otherOptions.options);
    }
}
