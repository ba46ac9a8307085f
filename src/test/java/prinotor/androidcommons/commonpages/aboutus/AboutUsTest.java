package prinotor.androidcommons.commonpages.aboutus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdenia.pnr.HomeActivity;
import com.evdenia.pnr.Looping;
import com.evdenia.pnr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import prinotor.androidcommons.commonpages.browser.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void clickingAUrlItemOpensItInTheBrowser() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.button_about_us).performClick();
        Intent aboutUsIntent = shadowOf(home).getNextStartedActivity();
        ArrayList<AboutusItem> items = aboutUsIntent.getParcelableArrayListExtra("ABOUTUS_ITEM_LIST");

        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, aboutUsIntent).setup().get();
        RecyclerView list = aboutUs.findViewById(R.id.recyclerView);
        Looping.until(() -> list.getChildCount() == items.size());
        AboutusItem item = items.get(1);
        assertEquals(item.getTitle(), ((TextView) list.getChildAt(1).findViewById(R.id.TextView_aboutUsItem)).getText().toString());
        list.getChildAt(1).performClick();

        Intent browserIntent = shadowOf(aboutUs).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browserIntent.getComponent().getClassName());
        assertEquals(item.getAction().getActionURL(), browserIntent.getStringExtra("WEB_URL"));
        assertEquals(item.getTitle(), browserIntent.getStringExtra("SCREEN_TITLE"));

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, browserIntent).setup().get();
        assertEquals(item.getAction().getActionURL(), shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(item.getTitle(), browser.getSupportActionBar().getTitle().toString());
    }
}
