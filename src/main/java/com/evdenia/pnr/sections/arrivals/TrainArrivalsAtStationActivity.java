/*
 * Screen where the user picks a station from suggestions and a window of 2 or 4 hours, then
 * searches for trains arriving there. Picking a suggestion stores the station code as the input's
 * tag. The search button reads that tag and the spinner text, validates both, and passes them to
 * the controller. The controller reports back through showArrivalsTrains, which refills the list
 * of trains. That list is the same instance the recycler adapter holds, so changing it here
 * changes what the adapter shows once it is notified.
 */
package com.evdenia.pnr.sections.arrivals;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.evdenia.pnr.R;
import com.evdenia.pnr.base.StationSuggestionAdapter;
import com.evdenia.pnr.dtos.entities.ArrivalTrain;
import com.evdenia.pnr.dtos.entities.AutoSuggestStation;
import com.evdenia.pnr.dtos.response.TrainArrivalsAtStationResponseDto;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.arrivals.controller.ITrainArrivalsAtStationController;
import com.evdenia.pnr.sections.arrivals.controller.ITrainArrivalsAtStationView;
import com.evdenia.pnr.sections.arrivals.controller.TrainArrivalsAtStationViewControllerImpl;

import java.util.ArrayList;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.BetterSpinner;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrainArrivalsAtStationActivity extends TTSuperActivity implements
        ITrainArrivalsAtStationView {

    private static final String TAG = TrainArrivalsAtStationActivity.class.getSimpleName();

    RecyclerView trainsRecyclerView;
    AutoCompleteTextView stationInput;
    BetterSpinner hoursSpinner;
    Button searchButton;
    /**
     * Created in onCreate with this activity as both the context and the view that receives
     * results.
     */
    ITrainArrivalsAtStationController controller;
    TrainArrivalsAtStationRecyclerViewAdapter adapter;

    /**
     * Handed to the recycler adapter by reference, not copied, so this field and the adapter
     * always share one list.
     */
    ArrayList<ArrivalTrain> trains = new ArrayList<>();

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_arrivals_at_station_details);

        controller = new TrainArrivalsAtStationViewControllerImpl(this, this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Arrivals at Station");
        // Must follow setContentView, because initViews looks up every widget by id in that
        // layout.
        initViews();

        loadBannerAds();

        AndroidCommonsManager.getInstance().getGAManager()
                .trackScreen(getString(R.string.google_analytics_screen_name_train_arrivals_at_station));
    }

    private void initViews(){

        trainsRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        trainsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        trainsRecyclerView.setLayoutManager(linearLayoutManager);
        trainsRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1));
        // Passing the field itself is what lets showArrivalsTrains clear the rows by clearing
        // trains.
        adapter = new TrainArrivalsAtStationRecyclerViewAdapter(trains);
        trainsRecyclerView.setAdapter(adapter);



        stationInput = (AutoCompleteTextView)findViewById(R.id.stationInput);
        hoursSpinner = (BetterSpinner)findViewById(R.id.hoursSpinner);
        searchButton = (Button)findViewById(R.id.searchButton);

        // The only two choices; the chosen text is sent to the controller unchanged, e.g. "4".
        String hours[] = new String[2];
        hours[0] = "2";
        hours[1] = "4";

        // This local shadows the adapter field and feeds only the spinner, so the recycler's
        // adapter in the field is untouched.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, hours);

        hoursSpinner.setAdapter(adapter);

        stationInput.setAdapter(new StationSuggestionAdapter(this, stationInput.getText().toString()));
        stationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoSuggestStation station = (AutoSuggestStation) parent.getItemAtPosition(position);
                // The tag is set only when a suggestion is picked, so typed text alone leaves it
                // null and validation rejects the search.
                stationInput.setTag(station.getCode());
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the station code stored by the suggestion click, not the visible text.
                String station = (String)stationInput.getTag();
                String hour = hoursSpinner.getText().toString();
                // Only input that passes validation reaches the controller; otherwise the toast
                // explains what is missing.
                if(validateInputs(station, hour)){
                    controller.getTrainArrivalsAtStation(station, hour);
                }

            }
        });
    }

    /**
     * Returns true only when a station is picked and the hours are given. One toast lists every
     * missing input. For example, neither shows "Enter Station" and "Enter Hours" on two lines.
     */
    final boolean validateInputs(String station, String hours){
        boolean isValid = true;
        String msg = "";
        if(station == null){
            isValid = false;
            msg = msg+"Enter Station";
        }
        if(hours == null || hours.isEmpty()){
            isValid = false;
            // With a station but no hours the message starts with the line break, giving "\nEnter
            // Hours".
            msg += "\nEnter Hours";
        }
        if(!isValid){
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSuper = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow acts like the back button, and true is returned to mark
                // the item handled.
                onBackPressed();
                break;
            default:
                // Every other item is left to the base class, whose answer is returned.
                isSuper = super.onOptionsItemSelected(item);
                break;
        }
        return isSuper;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    public void showArrivalsTrains(TrainArrivalsAtStationResponseDto response) {
        // The new answer replaces the rows of earlier searches.
        trains.clear();
        // addItems appends and calls notifyDataSetChanged, which also covers the clear above
        // because both act on the same list.
        adapter.addItems(response.getTrain());
    }
}
