/*
 * Adapts an ActivityOptionsImpl to the ActivityOptionsCompat API by forwarding bundle conversion
 * and updates to the wrapped object.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

public class ActivityOptionsWrapper extends ActivityOptionsCompat {

  private final ActivityOptionsImpl delegate;
  
  public ActivityOptionsWrapper(ActivityOptionsImpl delegate) {
    this.delegate = delegate;
  }

  @Override
  public Bundle toBundle() {
    return delegate.toBundle();
  }

  @Override
  public void update(ActivityOptionsCompat otherOptions) {
    // Options of any other type are ignored silently, since only a wrapper exposes a delegate to
    // merge.
    if (!(otherOptions instanceof ActivityOptionsWrapper)) {
        return;
    }
    ActivityOptionsWrapper otherOptionsWrapper = (ActivityOptionsWrapper) otherOptions;
    delegate.update(otherOptionsWrapper.delegate);
  }

}
