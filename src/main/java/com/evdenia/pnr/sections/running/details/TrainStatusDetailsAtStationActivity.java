/*
 * Shows the live-running details of one train at one station. Everything it displays comes from
 * the launching Intent: a title, a current-position text and a parcelled LiveTrainStatus. onCreate
 * inflates the layout, installs the toolbar, looks up the text views and then fills them.
 * bindViews must therefore run after setContentView and before showStatus, or the lookups or the
 * setText calls would fail.
 */
package com.evdenia.pnr.sections.running.details;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.LiveTrainStatus;
import com.evdenia.pnr.sections.TTSuperActivity;

import prinotor.androidcommons.AndroidCommonsManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrainStatusDetailsAtStationActivity extends TTSuperActivity {

    private final static String logTag = TrainStatusDetailsAtStationActivity.class.getSimpleName();

    String title;
    /**
     * Overwritten in onCreate by the Intent extra, which is null when the caller did not supply
     * it.
     */
    String currentPosition = "";
    LiveTrainStatus liveStatus;

    TextView titleView;
    TextView stationView;
    TextView schArrDateView;
    TextView schArrView;
    TextView actArrView;
    TextView distanceView;
    TextView schDepView;
    TextView actDepView;
    TextView statusView;
    TextView positionView;

    /**
     * Returns null, so the base activity gets no empty-state view for this screen.
     */
    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_status_details);

        title = getIntent().getStringExtra("BUNDLE_KEY_TITLE");
        currentPosition = getIntent().getStringExtra("BUNDLE_KEY_CURRENT_POSITION");
        // Null when the extra is absent; showStatus then leaves every view at its layout default
        // and sets no toolbar title.
        liveStatus = getIntent().getParcelableExtra("BUNDLE_KEY_SELECTED_RUNNING_STATUS_AT_STATION");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Relies on the toolbar installed just above having become the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bindViews();
        showStatus();

        loadBannerAds();

        AndroidCommonsManager.getInstance().getGAManager().trackScreen(TrainStatusDetailsAtStationActivity.this.getString(R.string.screen_live_running_detail_at_station_status));

    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.TextView_title_station_status_details);
        stationView = (TextView) findViewById(R.id.TextView_station_name_station_status_details);
        schArrDateView = (TextView) findViewById(R.id.TextView_scharrdate_station_status_details);
        schArrView = (TextView) findViewById(R.id.TextView_scharr_station_status_details);
        actArrView = (TextView) findViewById(R.id.TextView_actarr_station_status_details);
        distanceView = (TextView) findViewById(R.id.TextView_distance_station_status_details);
        schDepView = (TextView) findViewById(R.id.TextView_schdep_station_status_details);
        actDepView = (TextView) findViewById(R.id.TextView_actdep_station_status_details);
        statusView = (TextView) findViewById(R.id.TextView_status_station_status_details);
        positionView = (TextView) findViewById(R.id.TextView_position_station_status_details);
    }

    private void showStatus() {
        if (liveStatus != null) {

            // The station name becomes the toolbar title and the passed title its subtitle;
            // getStation_ must be non-null whenever liveStatus is.
            getSupportActionBar().setTitle(liveStatus.getStation_().getName());
            getSupportActionBar().setSubtitle(title);

            titleView.setText(title);
            // A station named N with code C is shown as "N (C)".
            stationView.setText(liveStatus.getStation_().getName() + " ("+ liveStatus.getStation_().getCode()+")");
            schArrDateView.setText(liveStatus.getScharr_date());
            // The scheduled and actual arrival views pair date with time, so date D and time T
            // give "D T", while the departure views show the time alone.
            schArrView.setText(liveStatus.getScharr_date()+ " " + liveStatus.getScharr());
            actArrView.setText(liveStatus.getActarr_date() + " " + liveStatus.getActarr());
            // The distance gets a kilometre suffix, so 120 is shown as "120 KM".
            distanceView.setText(liveStatus.getDistance() + " KM");
            schDepView.setText(liveStatus.getSchdep());
            actDepView.setText(liveStatus.getActdep());
            statusView.setText(liveStatus.getStatus());
            positionView.setText(currentPosition);

        }
    }

    /**
     * Adds no items of its own; the menu is whatever the base activity builds.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button and returns to the previous
            // screen.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with Calligraphy so its configured fonts apply to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
