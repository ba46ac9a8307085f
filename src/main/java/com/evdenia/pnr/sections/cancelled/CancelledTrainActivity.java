/*
 * Lets the user fill a date field and request cancelled trains for that date, listing the results
 * in a RecyclerView. Tapping the date field writes today's date into it, while setDate opens a
 * managed DatePickerDialog whose choice also fills the field. The search button sends the field's
 * text to the controller only when it is non-empty. The activity and adapter share one list, so
 * showCancelledTrains clears it and lets the adapter append the new results, replacing what was
 * shown.
 */
package com.evdenia.pnr.sections.cancelled;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.cancelled.controller.CancelledTrainViewControllerImpl;
import com.evdenia.pnr.sections.cancelled.controller.ICancelledTrainView;
import com.evdenia.pnr.sections.cancelled.controller.ICancelledTrainViewController;

import java.util.ArrayList;
import java.util.Calendar;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Screen where the user picks a date and gets cancelled trains for it; each answer replaces the
 * list.
 */
public class CancelledTrainActivity extends TTSuperActivity implements ICancelledTrainView {
    private static final String logTag = CancelledTrainActivity.class.getSimpleName();
    ICancelledTrainViewController controller;
    EditText dateEditText;

    Button searchButton;

    RecyclerView recyclerView;
    CancelledTrainRecyclerViewAdapter adapter;

    /**
     * Same list instance the adapter holds, so clearing it here also empties the adapter's data.
     */
    ArrayList<CancelledTrain> trains = new ArrayList<>();

    /**
     * Seed values for the date picker, set only by the date field's click listener and zero until
     * it runs.
     */
    int year;
    int month;
    int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancelled_trains);
        // Created before initViews, which wires the search button that calls it.
        controller = new CancelledTrainViewControllerImpl(this, this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cancelled Trains");
        initViews();
        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.cancelled_train_activity_screen_name));
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new CancelledTrainRecyclerViewAdapter(trains);
        recyclerView.setAdapter(adapter);

        dateEditText = (EditText) findViewById(R.id.dateEditText);
        searchButton = (Button) findViewById(R.id.searchButton);

        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months run 0 to 11, so the month is stored zero-based for the picker
                // and shifted by one only for display.
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                setDateText(year, month + 1, day);
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = dateEditText.getText().toString();
                // An empty date field sends no search.
                if (isValidInput(inputText)) {
                    // The second argument is how many trains are currently listed.
                    controller.getCancelledTrains(inputText, trains.size());
                }
            }
        });
    }

    private boolean isValidInput(String inputText) {
        return inputText != null && !inputText.isEmpty();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void showCancelledTrains(ArrayList<CancelledTrain> cancelledTrains) {
        // Clearing the shared list first makes addItems replace rather than extend the shown
        // results, and addItems then refreshes every row.
        trains.clear();
        adapter.addItems(cancelledTrains);
    }

    public void setDate(View view) {
        // 999 is the only id onCreateDialog recognises; the managed-dialog API builds the dialog
        // on first use and reuses it afterwards.
        showDialog(999);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 999) {
            // The picker opens on the stored year, month and day fields.
            return new DatePickerDialog(this,
                    dateSetListener,
                    year, month, day);
        }
        // Any other id yields no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // The picker also reports a zero-based month, hence the +1.
                    setDateText(year, month + 1, day);
                }
            };

    final void setDateText(int year, int month, int day) {
        // Builds day-month-year with no zero padding: day 5 and month 3 give "5-3-" followed by
        // the year, and this text is what the search sends.
        dateEditText.setText(new StringBuilder().append(day).append("-").append(month).append("-").append(year));
    }

}
