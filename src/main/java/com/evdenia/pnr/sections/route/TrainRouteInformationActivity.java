/*
 * Shows today's cancelled trains as a vertical list. onCreate sets a "Cancelled Trains" toolbar
 * and builds the list around the cancelledTrains field, then asks the controller for the day's
 * trains. The activity is also the ITrainRouteInformationView handed to the controller, and
 * results arrive through showCancelledTrains, which appends them to the adapter.
 */
package com.evdenia.pnr.sections.route;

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
import com.evdenia.pnr.sections.route.controller.ITrainRouteInformationView;
import com.evdenia.pnr.sections.route.controller.ITrainRouteInformationViewController;
import com.evdenia.pnr.sections.route.controller.TrainRouteInformationViewControllerImpl;
import com.evdenia.pnr.utils.Utils;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrainRouteInformationActivity extends TTSuperActivity implements ITrainRouteInformationView {

    private static final String tag = TrainRouteInformationActivity.class.getSimpleName();
    /**
     * The adapter holds this same list instance, so items it adds or removes also change this
     * field.
     */
    ArrayList<CancelledTrain> cancelledTrains = new ArrayList<>();


    RecyclerView recyclerView;

    TrainRouteInformationRecyclerViewAdapter adapter;

    ITrainRouteInformationViewController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_information);

        controller = new TrainRouteInformationViewControllerImpl(this, this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cancelled Trains");


        // The adapter has to exist before the request below, because showCancelledTrains writes
        // into it.
        initRecyclerView();
        // Cancelled trains of today, in the date form CancelledTrainActivity sends.
        controller.getCancelledTrains(Utils.getCurrentDate("d-M-yyyy"), 0);

        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_train_route_information_activity));

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Fixed size tells RecyclerView that content changes do not resize the list view itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));


        adapter = new TrainRouteInformationRecyclerViewAdapter(cancelledTrains);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean wasHandled = true;
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow behaves like the back key.
                onBackPressed();
                break;

            default:
                wasHandled = super.onOptionsItemSelected(item);
        }
        return wasHandled;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showCancelledTrains(ArrayList<CancelledTrain> trains) {
        // addItems appends, so each delivery adds to the rows already shown rather than replacing
        // them.
        adapter.addItems(trains);
    }

    @Override
    public View getEmptyView() {
        // Returning null means this screen supplies no empty-state view.
        return null;
    }
}
