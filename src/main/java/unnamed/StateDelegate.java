/*
 * Declares a contract that reports an integer state and accepts a LifecycleDelegate.
 */
package unnamed;

import com.google.android.gms.dynamic.LifecycleDelegate;

public interface StateDelegate {
    int getState();

    void setDelegate(LifecycleDelegate lifecycleDelegate);
}
