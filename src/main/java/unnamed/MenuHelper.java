/*
 * Lets callers ask an Activity to rebuild its options menu.
 */
package unnamed;

import android.app.Activity;

public class MenuHelper
{
    public static void refreshOptionsMenu(Activity activity)
    {
        activity.invalidateOptionsMenu();
    }
}
