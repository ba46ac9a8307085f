/*
 * Shows the reservation status for the PNR passed in the intent extra "BUNDLE_KEY_PNR" as a header
 * row plus one row per passenger. onCreate sets up the toolbar and the list, then asks the
 * controller for the status. The activity passes itself to the controller as the IPNRStatusView,
 * and results arrive through showPNRStatus. Pull-to-refresh repeats the same request. A response
 * with at least one passenger replaces the list and is recorded once per PNR in the history
 * content provider; any other response clears the list.
 */
package com.evdenia.pnr.sections.pnr.status;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.pnr.R;
import com.evdenia.pnr.controllers.getPNRStatus.IPNRStatusView;
import com.evdenia.pnr.controllers.getPNRStatus.IPNRStatusViewController;
import com.evdenia.pnr.controllers.getPNRStatus.PNRStatusViewControllerImpl;
import com.evdenia.pnr.database.TEContract;
import com.evdenia.pnr.dtos.response.GetPNRStatusResponseDto;
import com.evdenia.pnr.sections.TTSuperActivity;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class PNRStatusActivity extends TTSuperActivity implements SwipeRefreshLayout.OnRefreshListener, IPNRStatusView {
    private static final String tag = PNRStatusActivity.class.getSimpleName();

    SuperRecyclerView recyclerView;


    IPNRStatusViewController controller;


    GetPNRStatusResponseDto pnrStatus;
    PNRStatusRecyclerViewAdapter adapter;
    String pnrNumber;

    @Override
    public View getEmptyView() {
        // Delegates to the SuperRecyclerView's own empty view, so it is valid only after
        // initRecyclerView has assigned recyclerView.
        return recyclerView.getEmptyView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pnr_status);

        // If the extra is absent, pnrNumber stays null: the title then reads "PNR : null" and both
        // the first fetch and refresh are skipped.
        pnrNumber = getIntent().getStringExtra("BUNDLE_KEY_PNR");

        controller = new PNRStatusViewControllerImpl(this, this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PNR : " + pnrNumber);


        // Must run before the fetch below, because showPNRStatus writes into the adapter created
        // here.
        initRecyclerView();

        if (pnrNumber != null) {
            controller.getPNRStatus(pnrNumber);

        }

        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_pnr_status_from_history));
    }

    private void initRecyclerView() {

        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // pnrStatus is still null at this point, so the adapter starts with zero rows until a
        // response arrives.
        adapter = new PNRStatusRecyclerViewAdapter(pnrStatus);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed so it also shows the
        // interstitial.
        boolean wasHandled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                wasHandled = super.onOptionsItemSelected(item);
        }
        return wasHandled;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the normal back handling, so the ad is requested as the activity is leaving.
        AndroidCommonsManager.getInstance().getAdMobManager().showInterstitial();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public void onRefresh() {
        // Refresh reuses the PNR from the intent; with a null PNR nothing is requested.
        if (pnrNumber != null) {
            controller.getPNRStatus(pnrNumber);
        }
    }

    @Override
    public void showPNRStatus(GetPNRStatusResponseDto data) {
        // A non-empty passenger list is required, because the adapter counts rows from
        // getPassengers(). A response with no passengers therefore shows nothing rather than a
        // header with no passenger rows.
        if (data != null && data.getPassengers() != null && data.getPassengers().size() > 0) {
            // Clearing before adding leaves the adapter holding only this response, whatever it
            // showed before.
            adapter.deleteAllItem();
            adapter.addItems(data);

            // Only responses that reached the list are written to history; the boolean result is
            // ignored here.
            saveHistory(pnrNumber, data);
        } else {
            adapter.deleteAllItem();
        }
    }


    // Stores the PNR in the history provider unless it is already there
    private boolean saveHistory(String pnr, GetPNRStatusResponseDto pnrStatus) {

        try {


            Cursor c = getContentResolver().query(TEContract.PNRStatusEntry.CONTENT_URI, null, "pnr=?", new String[]{pnr}, null);
            // An existing row for this PNR counts as success without inserting, so the history
            // keeps one entry per PNR.
            if (c != null && c.getCount() > 0) {
                c.close();
                return true;
            }
            if (c != null) {
                c.close();
            }


            ContentValues values = new ContentValues();
            values.put("pnr", pnr);
            // The title joins the fields as pnr->trainName(trainNum)->doj, e.g. PNR "123", train
            // "Mail", number "456" gives "123->Mail(456)->" followed by the journey date.
            values.put("title", pnr + "->" + pnrStatus.getTrain_name() + "(" + pnrStatus.getTrain_num() + ")->" + pnrStatus.getDoj());

            getContentResolver().insert(TEContract.PNRStatusEntry.CONTENT_URI, values);


            return true;

        } catch (Exception e) {
            // Any failure in the query or insert is only printed, and the method falls through to
            // return false.
            e.printStackTrace();
        }
        return false;
    }

}
