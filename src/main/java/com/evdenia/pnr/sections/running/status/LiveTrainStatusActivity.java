/*
 * Shows a train's live running status for one journey date as a list of route stops, with buttons
 * to step the date back or forward by one day. onCreate reads the train number, the journey date
 * (yyyyMMdd) and a title from the intent extras, binds the views, labels the date buttons and asks
 * the controller for the status. showRunningStatus receives the response and rebuilds the list
 * through the adapter. The adapter fills and clears the same list object held in statuses. Tapping
 * a stop opens the station detail screen with the title, the current position text and the chosen
 * item.
 */
package com.evdenia.pnr.sections.running.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.pnr.R;
import com.evdenia.pnr.controllers.getRunningStatus.ILiveTrainStatusView;
import com.evdenia.pnr.controllers.getRunningStatus.ILiveTrainStatusViewController;
import com.evdenia.pnr.controllers.getRunningStatus.LiveTrainStatusViewControllerImpl;
import com.evdenia.pnr.dtos.entities.LiveTrainStatus;
import com.evdenia.pnr.dtos.response.LiveTrainStatusResponseDto;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.running.details.TrainStatusDetailsAtStationActivity;
import com.evdenia.pnr.utils.Utils;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LiveTrainStatusActivity extends TTSuperActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        ILiveTrainStatusView {
    private static final String TAG = LiveTrainStatusActivity.class.getSimpleName();

    SuperRecyclerView recyclerView;

    Button previousDateButton;
    Button currentDateButton;
    Button nextDateButton;
    TextView positionView;

    /**
     * Built with this activity as both the context and the view, so responses come back through
     * showRunningStatus.
     */
    ILiveTrainStatusViewController controller;


    LiveTrainStatusRecyclerViewAdapter adapter;
    String title;
    String journeyDate;
    String trainNumber;
    /**
     * The adapter receives this same list object and adds to it and clears it. The activity never
     * reads it directly.
     */
    ArrayList<LiveTrainStatus> statuses = new ArrayList<>();
    /**
     * Holds the dd-MM-yyyy text that becomes the toolbar title after each response.
     */
    String displayDate = "";

    @Override
    public View getEmptyView() {
        return recyclerView.getEmptyView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_running_status);
        journeyDate = getIntent().getStringExtra("BUNDLE_KEY_DOJ");
        trainNumber = getIntent().getStringExtra("BUNDLE_KEY_TRAIN_NO");
        title = getIntent().getStringExtra("BUNDLE_KEY_TITLE");
        controller = new LiveTrainStatusViewControllerImpl(this, this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(title);

        bindViews();



        // If either extra is missing, nothing is fetched and the date buttons keep whatever text
        // the layout gives them.
        if (journeyDate != null && trainNumber != null) {
            showDate(journeyDate, "yyyyMMdd");
            controller.getRunningStatus(trainNumber, journeyDate);
        }

        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.screen_status_details_activity));
    }

    /**
     * Converts dateIn from dateInFormat to dd-MM-yyyy, or uses today when dateIn is null. It
     * stores the result in displayDate and relabels all three buttons around it. Every caller
     * passes journeyDate in yyyyMMdd, so the previous and next buttons always show the days either
     * side of the current one.
     */
    final void showDate(String dateIn, String dateInFormat) {
        String dateToShow = "";
        if (dateIn == null) {
            dateToShow = Utils.getCurrentDate("dd-MM-yyyy");
        } else {
            dateToShow = Utils.convertDateFormat(dateInFormat, dateIn, "dd-MM-yyyy");
        }
        displayDate = dateToShow;
        previousDateButton.setText(Utils.getPreviousDate("dd-MM-yyyy", dateToShow, "dd-MM-yyyy"));
        currentDateButton.setText(dateToShow);
        // The next label is derived from the displayed date, not from today, so it can be tomorrow
        // when today is shown.
        String nextDate = Utils.getNextDate("dd-MM-yyyy", dateToShow, "dd-MM-yyyy");
        nextDateButton.setText(nextDate);
        // The next date cannot be selected while it lies in the future
        if (Utils.isDateInFuture("dd-MM-yyyy", nextDate)) {
            nextDateButton.setClickable(false);
            nextDateButton.setEnabled(false);
        } else {
            nextDateButton.setClickable(true);
            nextDateButton.setEnabled(true);
        }

    }

    private void bindViews() {
        recyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);
        previousDateButton = (Button) findViewById(R.id.buttonPrevious);
        currentDateButton = (Button) findViewById(R.id.buttonCurrent);
        nextDateButton = (Button) findViewById(R.id.buttonNext);
        positionView = (TextView) findViewById(R.id.position);

        // A swipe-down gesture calls onRefresh, which refetches the same date.
        recyclerView.setRefreshListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveTrainStatusRecyclerViewAdapter(statuses);

        adapter.setOnItemClickListener(new LiveTrainStatusRecyclerViewAdapter.OnLiveTrainStatusItemClickListener() {
            @Override
            public void onItemClick(LiveTrainStatus item,String currentPosition) {
                Intent intent = new Intent(LiveTrainStatusActivity.this, TrainStatusDetailsAtStationActivity.class);
                intent.putExtra("BUNDLE_KEY_TITLE", title);
                intent.putExtra("BUNDLE_KEY_CURRENT_POSITION",currentPosition);
                intent.putExtra("BUNDLE_KEY_SELECTED_RUNNING_STATUS_AT_STATION", item);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        previousDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label is the source of the new date: it is converted back from
                // dd-MM-yyyy to yyyyMMdd for the request. Each tap therefore moves exactly one
                // day, because showDate then relabels the buttons around the new date.
                journeyDate = Utils.convertDateFormat("dd-MM-yyyy", previousDateButton.getText().toString().trim(), "yyyyMMdd");
                displayDate = previousDateButton.getText().toString().trim();
                controller.getRunningStatus(trainNumber, journeyDate);
                // Runs after journeyDate has been reassigned, so the buttons are relabelled around
                // the date just requested.
                showDate(journeyDate, "yyyyMMdd");

            }
        });

        currentDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        nextDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                journeyDate = Utils.convertDateFormat("dd-MM-yyyy", nextDateButton.getText().toString().trim(), "yyyyMMdd");
                displayDate = nextDateButton.getText().toString().trim();
                controller.getRunningStatus(trainNumber, journeyDate);
                showDate(journeyDate, "yyyyMMdd");
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                // The toolbar up arrow is routed through onBackPressed, so the interstitial also
                // shows on that path.
                onBackPressed();
                return true;
        }



        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested only after the base back handling has run.
        super.onBackPressed();
        AndroidCommonsManager.getInstance()
                .getAdMobManager()
                .showInterstitial();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to every view inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showRunningStatus(LiveTrainStatusResponseDto dto) {
        // A null response, a null route or an empty route all clear the list and the position
        // text. The toolbar title is set in both branches.
        if (dto != null && dto.getRoute() != null && dto.getRoute().size() > 0) {
            positionView.setText(dto.getPosition());
            // The list is cleared first because addItems appends rather than replaces.
            adapter.deleteAllItem();
            adapter.addItems(dto.getRoute(),dto.getPosition());
        } else {
            adapter.deleteAllItem();
            positionView.setText("");
        }
        if (displayDate != null) {
            getSupportActionBar().setTitle(displayDate);
        }
    }

    @Override
    public void onRefresh() {
        // Refreshes with the current journeyDate, which the date buttons may have changed since
        // onCreate.
        if (journeyDate != null && trainNumber != null) {
            controller.getRunningStatus(trainNumber, journeyDate);
        }
    }
}
