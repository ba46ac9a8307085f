/*
 * Lists previously searched trains from a content provider and opens live running status for one
 * of them or for a newly searched train. A CursorLoader over the live-status history URI feeds the
 * RecyclerView adapter. Tapping a row opens the status screen for today, and a long press asks
 * whether to delete it. Choosing an autocomplete suggestion parses out the train number, records
 * the entry in history if its title is new, and then opens the status screen. History rows are
 * keyed by their display title for both de-duplication and deletion.
 */
package com.evdenia.pnr.sections.running.histotory;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evdenia.pnr.R;
import com.evdenia.pnr.base.TrainSuggestionAdapter;
import com.evdenia.pnr.database.TEContract;
import com.evdenia.pnr.dtos.entities.RunningStatusHistory;
import com.evdenia.pnr.dtos.entities.Train;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.running.status.LiveTrainStatusActivity;
import com.evdenia.pnr.utils.Utils;

import java.util.regex.Pattern;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RunningStatusHistoryActivity extends TTSuperActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    private final static String logTag = RunningStatusHistoryActivity.class.getSimpleName();

    ProgressBar progressBar;
    AutoCompleteTextView searchView;
    RecyclerView recyclerView;

    RunningStatusHistoryRecyclerViewAdapter adapter;

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_route_information);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Trains Live Running Status");

        // The views and the adapter must exist before initLoader, because the loader's result goes
        // straight to adapter.swapCursor.
        setupViews();

        // Loader id 0 with no arguments; onCreateLoader does not look at either.
        getSupportLoaderManager().initLoader(0, null, this);

        loadBannerAds();

        AndroidCommonsManager.getInstance().getGAManager().trackScreen(RunningStatusHistoryActivity.this.getString(R.string.screen_running_status_recent_search_history));
    }

    private void setupViews() {

        recyclerView = (RecyclerView) findViewById(R.id.RecyclerView_train_route_information);
        searchView = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_common_search_view);
        progressBar = (ProgressBar) findViewById(R.id.ProgressBar_common_search_view);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Starts with no cursor; rows appear once the loader delivers one.
        adapter = new RunningStatusHistoryRecyclerViewAdapter(this, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnRowClickListener(new RunningStatusHistoryRecyclerViewAdapter.OnRowClickListener() {
            @Override
            public void onClick(RunningStatusHistory history) {
                // The journey date is today's date in yyyyMMdd form, because history rows store no
                // date.
                String currentDate = Utils.getCurrentDate("yyyyMMdd");
                openLiveStatus(history.getTrain_no(), currentDate, history.getTitle());
            }

            @Override
            public void onLongClick(RunningStatusHistory history) {
                confirmDelete(history.getTrain_no(), history.getTitle());
            }
        });

        // Suggestions come from TrainSuggestionAdapter, which is given the progress bar; the text
        // passed is whatever the field holds at setup time.
        searchView.setAdapter(new TrainSuggestionAdapter(this, searchView.getText().toString(), progressBar));
        // Item selection and item click both run the same validate, parse, save and open sequence;
        // this path reads the adapter's selected item, and the click path reads the tapped row's
        // text.
        searchView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String station = (String)adapterView.getSelectedItem();
                String currentDate = Utils.getCurrentDate("yyyyMMdd");
                if (validateInput(station, currentDate)) {
                    Train train = parseTrain(station);
                    saveHistory(train.getNumber(), station);
                    openLiveStatus(train.getNumber(), currentDate, station);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Suggestion rows must be TextViews, otherwise this cast throws.
                TextView textView = (TextView)view;
                String station = textView.getText().toString();
                String currentDate = Utils.getCurrentDate("yyyyMMdd");
                if (validateInput(station, currentDate)) {
                    Train train = parseTrain(station);
                    saveHistory(train.getNumber(), station);
                    openLiveStatus(train.getNumber(), currentDate, station);
                }
            }
        });

    }

    /**
     * Only a null station is rejected, with a toast; an empty string passes, and the date argument
     * is never checked.
     */
    final boolean validateInput(String station, String date) {
        String msg = "";
        boolean valid = true;
        if (station == null) {
            msg += "Enter Train Code";
            valid = false;
        }

        if (!valid) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Starts LiveTrainStatusActivity with the journey date, train number and display title as
     * extras.
     */
    final void openLiveStatus(String trainNo, String doj, String title) {

        Intent showFare = new Intent(this, LiveTrainStatusActivity.class);
        showFare.putExtra("BUNDLE_KEY_DOJ", doj);
        showFare.putExtra("BUNDLE_KEY_TRAIN_NO", trainNo);
        showFare.putExtra("BUNDLE_KEY_TITLE", title);
        startActivity(showFare);
    }

    /**
     * Splits a suggestion into a name and a number for two shapes. For "Mail Express (12345)" the
     * first pattern matches; the last "(" is at index 13, so the name is "Mail Express " with its
     * trailing space and the code is "12345". For "12345 (Mail Express)" the second pattern
     * matches, and the code is the text before " (", here "12345". Any other text leaves both the
     * name and the number equal to the whole input, which is then saved and sent as the train
     * number.
     */
    private Train parseTrain(String source) {

        String code = source;
        String name = source;

        if (Pattern.matches("(\\D+)\\s\\(\\d+\\)", source)) { // name is first
            int i = source.lastIndexOf("(");
            name = source.substring(0, i);
            code = source.substring(i+1, source.length()-1);

        } else if (Pattern.matches("(\\d+)\\s\\(\\D+\\)", source)) { // code is first
            int i = source.indexOf(" (", 0);
            code = source.substring(0, i);
            name = source.substring(i+1, source.length()-1);
        }

        Train train = new Train();
        train.setName(name);
        train.setNumber(code);

        return train;
    }

    /**
     * Returns true whether the title was already stored or has just been inserted, and false only
     * if the query or the insert threw. A duplicate title is skipped even when it carries a
     * different train number.
     */
    final boolean saveHistory(String trainNo, String title) {

        boolean ok = false;
        try {
            Cursor cursor = getContentResolver().query(TEContract.LiveTrainStatusEntry.CONTENT_URI, null, "title=?", new String[]{title}, null);
            if (cursor != null && cursor.getCount() > 0) {
                ok = true;
            } else {

                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("train_no", trainNo);

                getContentResolver().insert(TEContract.LiveTrainStatusEntry.CONTENT_URI, values);
                ok = true;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ok;
    }

    /**
     * Rows are matched by title alone, the same key saveHistory uses to avoid duplicates.
     */
    final void confirmDelete(final String trainNo, final String title) {
        // Not cancellable, so the user must choose DELETE or CANCEL; CANCEL has no listener and
        // simply closes the dialog.
        new AlertDialog.Builder(RunningStatusHistoryActivity.this)
                .setTitle("CAUTION")
                .setMessage("Are you want to delete history?")
                .setCancelable(false)
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            getContentResolver().delete(TEContract.LiveTrainStatusEntry.CONTENT_URI, "title=?", new String[]{title});
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("CANCEL", null)
                .show();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loads every history row with all columns and the provider's default order.
        return new CursorLoader(this, TEContract.LiveTrainStatusEntry.CONTENT_URI, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Hands the new cursor to the adapter, which rebinds the list from it.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor so it stops using the one the loader is about to release.
        adapter.swapCursor(null);
    }
}
