/*
 * Screen that lists cancelled trains. onCreate builds the toolbar and a RecyclerView whose adapter
 * wraps the activity's own cancelledTrains list. It then asks a
 * TrainBetweenStationsViewControllerImpl, given this activity as both view and Context, for
 * today's trains. The controller answers asynchronously through showCancelledTrains, which appends
 * to the adapter, so the RecyclerView must be set up before that request is made.
 */
package com.evdenia.pnr.sections.trainbetween;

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
import com.evdenia.pnr.sections.trainbetween.controller.ITrainBetweenStationsView;
import com.evdenia.pnr.sections.trainbetween.controller.ITrainBetweenStationsViewController;
import com.evdenia.pnr.sections.trainbetween.controller.TrainBetweenStationsViewControllerImpl;
import com.evdenia.pnr.utils.Utils;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrainBetweenStationsActivity extends TTSuperActivity implements ITrainBetweenStationsView {
    private final static String TAG = TrainBetweenStationsActivity.class.getSimpleName();
    RecyclerView recyclerView;
    ITrainBetweenStationsViewController controller;
    TrainBetweenStationsRecyclerViewAdapter adapter;
    ArrayList<CancelledTrain> cancelledTrains;

    /**
     * The list is created here so it already exists when setupRecyclerView hands it to the
     * adapter; the adapter keeps this same instance, so items it adds also appear in this field.
     */
    public TrainBetweenStationsActivity() {
        this.cancelledTrains = new ArrayList<>();
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_between_stations);
        // The controller uses this activity as Context for its progress dialog and string
        // resources, and as the view that receives results.
        controller = new TrainBetweenStationsViewControllerImpl(this, this);
        setSupportActionBar((Toolbar) findViewById(R.id.tzt_toolbar));
        // getSupportActionBar returns the toolbar installed on the previous line, so these calls
        // depend on setSupportActionBar running first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cancelled Trains");
        // Must come before the fetch below, because showCancelledTrains calls into adapter, which
        // is only created here.
        setupRecyclerView();
        // Cancelled trains of today, in the date form CancelledTrainActivity sends.
        controller.getCancelledTrains(Utils.getCurrentDate("d-M-yyyy"), 0);

        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_cancelled_trains));
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
       recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new TrainBetweenStationsRecyclerViewAdapter(cancelledTrains);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCancelledTrains(ArrayList<CancelledTrain> trains) {
        // Each call appends; nothing is cleared or de-duplicated, so a second delivery of the same
        // trains would list them twice.
        adapter.addItems(trains);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
            case android.R.id.home: {
                onBackPressed();
                handled = true;
                break;
            }
            default: {
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context lets the Calligraphy library apply its font handling to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }
}
