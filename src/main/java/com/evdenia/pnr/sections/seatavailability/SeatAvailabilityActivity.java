/*
 * Shows the cancelled trains for today in a scrolling list. onCreate sets up the toolbar and the
 * RecyclerView, then asks the controller to fetch trains for the current date. The controller
 * later calls showCancelledTrains, which appends the trains to the adapter. The adapter wraps the
 * same list object the activity holds in cancelledTrains. setupRecyclerView runs before the fetch,
 * so adapter is already set when results come back.
 */
package com.evdenia.pnr.sections.seatavailability;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.seatavailability.controller.ISeatAvailabilityView;
import com.evdenia.pnr.sections.seatavailability.controller.ISeatAvailabilityViewController;
import com.evdenia.pnr.sections.seatavailability.controller.SeatAvailabilityViewControllerImpl;
import com.evdenia.pnr.utils.Utils;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SeatAvailabilityActivity extends TTSuperActivity implements
        ISeatAvailabilityView {

    private static final String TAG = SeatAvailabilityActivity.class.getSimpleName();

    RecyclerView recyclerView;

    ISeatAvailabilityViewController controller;
    SeatAvailabilityRecyclerViewAdapter adapter;

    /**
     * The adapter keeps a reference to this exact list, so rows it adds land in this field too.
     */
    ArrayList<CancelledTrain> cancelledTrains = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_myfav_list);

        // The activity is passed twice: once as the view that receives results, and once as the
        // Context used for resources and the progress dialog.
        controller = new SeatAvailabilityViewControllerImpl(this, this);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists here. The
        // up arrow reports clicks as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cancelled Trains");
        setupRecyclerView();
        // Cancelled trains of today, in the date form CancelledTrainActivity sends.
        controller.getCancelledTrains(Utils.getCurrentDate("d-M-yyyy"), 0);

        loadBannerAds();

        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_name_cancelled_trains));
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.list);
        // The list's size is fixed by its layout, not by how many items it holds, so content
        // changes do not force a layout pass.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // The adapter wraps cancelledTrains directly, so the adapter and the activity share one
        // list.
        adapter = new SeatAvailabilityRecyclerViewAdapter(cancelledTrains);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is consumed here, and it acts like the back button. Every other item
        // falls through to the superclass.
        boolean isbackPressed = false;
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                isbackPressed = true;
                break;
            default:
                break;
        }
        if (isbackPressed) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showCancelledTrains(ArrayList<CancelledTrain> trains) {
        // This appends and never clears, so each call adds its trains after the ones already
        // shown.
        adapter.addItems(trains);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in Calligraphy so its font handling applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public View getEmptyView() {
        // Returning null means this screen supplies no placeholder view for an empty list.
        return null;
    }
}
