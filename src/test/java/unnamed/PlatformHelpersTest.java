package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    /** Counts the options menus the platform builds for it. */
    public static class MenuActivity extends Activity {
        int menusCreated;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.R.style.Theme_Material);
            super.onCreate(savedInstanceState);
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menusCreated++;
            return true;
        }
    }

    private static final String ANIM_ENTER = "android:activity.animEnterRes";

    @Test
    public void helpersHandTheirCallsOnToThePlatform() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        shadowOf(activityManager).setIsLowRamDevice(true);
        assertTrue(MemoryUtils.isLowRam(activityManager));
        shadowOf(activityManager).setIsLowRamDevice(false);
        assertFalse(MemoryUtils.isLowRam(activityManager));

        Uri caller = Uri.parse("android-app://com.example.caller");
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class,
                new Intent(app, MenuActivity.class).putExtra(Intent.EXTRA_REFERRER, caller)).setup().get();
        assertEquals(caller, ReferrerHelper.referrerOf(activity));

        shadowOf(Looper.getMainLooper()).idle();
        int menus = activity.menusCreated;
        MenuHelper.refreshOptionsMenu(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(menus + 1, activity.menusCreated);

        int enter = android.R.anim.fade_in;
        ActivityOptionsWrapper basic = new ActivityOptionsWrapper(new ActivityOptionsImpl(ActivityOptions.makeBasic()));
        ActivityOptionsWrapper custom = new ActivityOptionsWrapper(new ActivityOptionsImpl(
                ActivityOptions.makeCustomAnimation(app, enter, android.R.anim.fade_out)));
        assertEquals(ActivityOptions.makeCustomAnimation(app, enter, android.R.anim.fade_out).toBundle().toString(),
                custom.toBundle().toString());
        assertEquals(enter, custom.toBundle().getInt(ANIM_ENTER));

        basic.update(ActivityOptionsCompat.makeCustomAnimation(app, enter, 0));
        assertEquals("only a wrapper is handed on", 0, basic.toBundle().getInt(ANIM_ENTER));
        basic.update(custom);
        assertEquals(enter, basic.toBundle().getInt(ANIM_ENTER));
    }
}
