/*
 * Screen that shows a list of about-us entries passed in its starting Intent and opens each
 * entry's target when tapped. The title comes from the SCREEN_TITLE extra and the list from the
 * ABOUTUS_ITEM_LIST parcelable extra. The list is built only when that extra is present. Taps are
 * dispatched on the entry's action type either to a Play Store intent or to BrowserActivity, which
 * receives WEB_URL and SCREEN_TITLE extras. Banner ads are requested at the end of onCreate.
 */
package prinotor.androidcommons.commonpages.aboutus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import prinotor.androidcommons.R;
import prinotor.androidcommons.baseviews.SuperActivity;
import prinotor.androidcommons.commonpages.browser.BrowserActivity;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutUsActivity extends SuperActivity {

    private static final String TAG = AboutUsActivity.class.getSimpleName();

    RecyclerView recyclerView;
    AboutUsRecyclerAdapter adapter;

    ArrayList<AboutusItem> items;

    private String screenTitle;


    /**
     * Returns null, so showEmptyView inherited from SuperActivity has no target view on this
     * screen.
     */
    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Assumes the layout holds a toolbar with id toolbar; it becomes the action bar so that
        // the Up button and the title set below work.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        screenTitle = intent.getStringExtra("SCREEN_TITLE");

        items = intent.getParcelableArrayListExtra("ABOUTUS_ITEM_LIST");


        if (screenTitle != null) {
            getSupportActionBar().setTitle(screenTitle);
        }

        // Without the list extra the recycler view is never configured and the screen stays empty.
        if (items != null) {
            setupRecyclerView();
        }

        // Load Ads
        loadBannerAds();
    }


    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        adapter = new AboutUsRecyclerAdapter(items);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnAboutUsItemClickListener(new AboutUsRecyclerAdapter.OnAboutUsItemClickListener() {
            @Override
            public void onAboutUsItemClick(AboutusItem item) {

                // Every item needs a non-null action, since its type is read here before a branch
                // is chosen; a type that matches no constant does nothing.
                if (item.getAction().getActionType() == AboutUsAction.ACTION_RATE_US) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getAction().getActionURL())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Intent i = new Intent(AboutUsActivity.this, BrowserActivity.class);
                        i.putExtra("WEB_URL", "https://play.google.com/store/apps/details?id=" + item.getAction().getActionURL());
                        i.putExtra("SCREEN_TITLE", item.getTitle());
                        startActivity(i);
                    }

                } else if (item.getAction().getActionType() == AboutUsAction.ACTION_MORE_APPS) {
                    try {
                        // More-apps ignores the action URL and searches the store with a fixed
                        // query, with the same browser fallback as rate-us.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=exampledev&c=apps")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Intent i = new Intent(AboutUsActivity.this, BrowserActivity.class);
                        i.putExtra("WEB_URL", "https://play.google.com/store/search?q=exampledev&c=apps");
                        i.putExtra("SCREEN_TITLE", item.getTitle());
                        startActivity(i);
                    }
                } else if (item.getAction().getActionType() == AboutUsAction.ACTION_OPEN_URL) {
                    Intent i = new Intent(AboutUsActivity.this, BrowserActivity.class);
                    i.putExtra("WEB_URL", item.getAction().getActionURL());
                    i.putExtra("SCREEN_TITLE", item.getTitle());
                    startActivity(i);
                } else if (item.getAction().getActionType() == AboutUsAction.ACTION_FACEBOOK) {
                    Intent i = new Intent(AboutUsActivity.this, BrowserActivity.class);
                    i.putExtra("WEB_URL", "https://www.facebook.com/exampledev");
                    i.putExtra("SCREEN_TITLE", item.getTitle());
                    startActivity(i);
                } else if (item.getAction().getActionType() == AboutUsAction.ACTION_TWITTER) {
                    Intent i = new Intent(AboutUsActivity.this, BrowserActivity.class);
                    i.putExtra("WEB_URL", "https://twitter.com/exampledev");
                    i.putExtra("SCREEN_TITLE", item.getTitle());
                    startActivity(i);
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // The Up button behaves like the back button rather than navigating to a parent
                // activity.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context for Calligraphy so custom fonts apply to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
