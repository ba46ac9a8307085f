/*
 * Gives a static wrapper for asking Android whether the device counts as low-RAM.
 */
package unnamed;

import android.app.ActivityManager;

public class MemoryUtils {

    public static boolean isLowRam(ActivityManager am) {
        return am.isLowRamDevice();
    }
}
