/*
 * Shows the web page named by an Intent extra inside an in-app WebView, under a toolbar with an up
 * arrow that acts as back. Missing extras are tolerated: with no title the default toolbar title
 * stays, and with no URL nothing is loaded. The base context is wrapped for Calligraphy before any
 * view is inflated.
 */
package prinotor.androidcommons.commonpages.browser;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import prinotor.androidcommons.R;
import prinotor.androidcommons.baseviews.SuperActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the page at the WEB_URL extra, titled with the SCREEN_TITLE extra.
 */
public class BrowserActivity extends SuperActivity {

    WebView webView;

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String screenTitle = getIntent().getStringExtra("SCREEN_TITLE");
        if (screenTitle != null) {
            getSupportActionBar().setTitle(screenTitle);
        }

        webView = (WebView) findViewById(R.id.webView);
        // Links open inside this screen rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("WEB_URL");
        if (url != null) {
            webView.loadUrl(url);
        }

        loadBannerAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the system back button, returning to
        // whichever screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate inflates the layout, so the wrapped context is in place for
        // every view this screen creates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
