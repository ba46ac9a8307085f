/*
 * Provides a screen where the user chooses a train, quota, source and destination stations, age
 * and journey date, then asks for fares. Each picked suggestion is stored in its input's tag: the
 * train string, or the station or quota code. The search button reads those tags, not the typed
 * text, checks them, and passes them to the controller. The controller later calls showTrainFare,
 * which fills the shared fares list shown by the recycler adapter. The journey date sits on the
 * date button as day-month-year, and the same year, month and day fields also seed the date picker
 * dialog.
 */
package com.evdenia.pnr.sections.fare;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.evdenia.pnr.R;
import com.evdenia.pnr.base.StationSuggestionAdapter;
import com.evdenia.pnr.base.TrainSuggestionAdapter;
import com.evdenia.pnr.dtos.entities.AutoSuggestStation;
import com.evdenia.pnr.dtos.entities.Fare;
import com.evdenia.pnr.dtos.entities.Quota;
import com.evdenia.pnr.dtos.response.TrainFareResponseDto;
import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.fare.controller.ITrainFareEnquiryView;
import com.evdenia.pnr.sections.fare.controller.ITrainFareEnquiryViewController;
import com.evdenia.pnr.sections.fare.controller.TrainFareEnquiryViewControllerImpl;

import java.util.ArrayList;
import java.util.Calendar;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.BetterSpinner;
import prinotor.androidcommons.customviews.SpinnerAdapter;
import prinotor.androidcommons.customviews.decorators.DividerItemDecoration;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class TrainFareEnquiryActivity extends TTSuperActivity implements ITrainFareEnquiryView {

    private static final String LOG_TAG = TrainFareEnquiryActivity.class.getSimpleName();

    RecyclerView recyclerView;

    AutoCompleteTextView trainInput;

    BetterSpinner quotaSpinner;

    AutoCompleteTextView sourceInput;

    AutoCompleteTextView destinationInput;

    EditText ageInput;

    Button dateButton;

    Button searchButton;

    ITrainFareEnquiryViewController controller;


    TrainFareEnquiryRecyclerViewAdapter adapter;


    /**
     * Hold the date in Calendar form, so month is zero-based here, and they are what the picker
     * dialog opens on.
     */
    int year;
    int month;
    int day;

    /**
     * The same list instance is handed to the adapter, so clearing it here also empties the
     * adapter's data.
     */
    ArrayList<Fare> fares = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trian_fare_enquiry);

        // Must be created before initViews, which asks the controller for the quota list.
        controller = new TrainFareEnquiryViewControllerImpl(this,this);



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Only valid after setSupportActionBar; the up arrow it enables is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Fare Enquiry");

        initViews();
        loadBannerAds();
        AndroidCommonsManager.getInstance().getGAManager().trackScreen(getString(R.string.train_fare_enquiry_title));

    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.activity_train_fare_enquiry_RecyclerView);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // specify an adapter
        adapter = new TrainFareEnquiryRecyclerViewAdapter(fares);
        recyclerView.setAdapter(adapter);

        trainInput = (AutoCompleteTextView) findViewById(R.id.activity_train_fare_enquiry_trainInputET);
        quotaSpinner = (BetterSpinner) findViewById(R.id.activity_train_fare_enquiry_quotaInputSpinner);
        sourceInput = (AutoCompleteTextView) findViewById(R.id.activity_train_fare_enquiry_fromStationInputET);
        destinationInput = (AutoCompleteTextView) findViewById(R.id.activity_train_fare_enquiry_toStationInputET);
        ageInput = (EditText) findViewById(R.id.activity_train_fare_enquiry_AgeInputEditText);
        dateButton = (Button) findViewById(R.id.activity_train_fare_enquiry_DOJ_button);
        searchButton = (Button) findViewById(R.id.activity_train_fare_enquiry_Button);

        trainInput.setAdapter(new TrainSuggestionAdapter(this, trainInput.getText().toString(), null));
        trainInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                String train = (String) adapterView.getItemAtPosition(position);
                // The tag, not the visible text, is what the search uses, so typed text that was
                // never picked from the list leaves the tag null; editing afterwards does not
                // clear an earlier pick.
                trainInput.setTag(train);
            }
        });

        sourceInput.setAdapter(new StationSuggestionAdapter(this, sourceInput.getText().toString()));
        sourceInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AutoSuggestStation station = (AutoSuggestStation) adapterView.getItemAtPosition(i);
                sourceInput.setTag(station.getCode());
            }
        });

        destinationInput.setAdapter(new StationSuggestionAdapter(this, destinationInput.getText().toString()));
        destinationInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AutoSuggestStation station = (AutoSuggestStation) adapterView.getItemAtPosition(i);
                destinationInput.setTag(station.getCode());
            }
        });

        // This local adapter shadows the fares adapter field only inside this method.
        SpinnerAdapter adapter = new SpinnerAdapter(this, controller.getQuotas(this));
        quotaSpinner.setAdapter(adapter);
        quotaSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Quota quota = (Quota) adapterView.getItemAtPosition(i);
                quotaSpinner.setTag(quota.getCode());
            }
        });


        // A click resets the stored date to today and shows it on the button; the picker dialog
        // itself opens through setDate.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);

                // Show today's date on the button
                setDateText(year, month + 1, day);

            }
        });


        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tag is null until an item is chosen from that input's list.
                String train = (String) trainInput.getTag();
                String quota = (String) quotaSpinner.getTag();
                String source = (String) sourceInput.getTag();
                String dest = (String) destinationInput.getTag();
                String age = ageInput.getText().toString();
                // The journey date is simply the button label, so validation can only check that
                // the label is non-empty.
                String doj = dateButton.getText().toString();


                if(validateInputs(train, quota, source, dest, age, doj)){
                    controller.getTrainFareEnquiry(train,source,dest,age, quota,doj);
                }



            }
        });

    }


    /**
     * Checks every field and gathers all the problems into one newline-separated message shown in
     * a single toast. For example, if train and age are missing, the message is "Select
     * Train\nEnter Age". If the train is set but the quota is missing, the message starts with a
     * newline. Returns true only when all six checks pass.
     */
    final boolean validateInputs(String train, String quota, String source, String dest, String age, String doj){
        boolean valid = true;
        String err_msg = "";


        if(train == null) {
            err_msg = "Select Train";
            valid = false;
        }

        if(quota == null) {
            err_msg = err_msg+ "\nSelect Quota";
            valid = false;
        }

        if(source == null) {
            err_msg = err_msg+ "\nEnter Source Station";
            valid = false;
        }
        if(dest == null) {
            err_msg = err_msg+ "\nEnter Destination Station";
            valid = false;
        }

        // Age is only checked for being present; its text is passed on unparsed.
        if(age == null || age.isEmpty()) {
            err_msg = err_msg+ "\nEnter Age";
            valid = false;
        }


        if(doj == null || doj.isEmpty()) {
            err_msg = err_msg+ "\nEnter DOJ";
            valid = false;
        }

        if(!valid){
            Toast.makeText(this, err_msg, Toast.LENGTH_SHORT).show();
        }
        return valid;

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }



    @Override
    public void showTrainFare(TrainFareResponseDto fareDto) {
        // The new answer replaces the fares of earlier searches.
        fares.clear();
        // addItems appends to the now-empty list and refreshes the whole view.
        adapter.addItems(fareDto.getFare());
    }

    @Override
    public View getEmptyView() {
        // Returning null means this screen offers no placeholder view for an empty result.
        return null;
    }



    /**
     * Opens the date picker through the managed dialog with id 999. After the first creation, the
     * Activity reuses that dialog and does not call onCreateDialog again.
     */
    public void setDate(View view) {
        showDialog(999);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The id has to match the one passed to showDialog in setDate.
        if (id == 999) {
            return new DatePickerDialog(this, dateSetListener, year, month, day);
        }
        return null;
    }



    /**
     * Expects a 1-based month and writes the parts without zero padding, for example "7-3-"
     * followed by the year.
     */
    final void setDateText(int year, int month, int day){
        dateButton.setText(new StringBuilder().append(day).append("-").append(month).append("-").append(year));
    }


    /**
     * The picker reports a zero-based month, so one is added before display; the stored year,
     * month and day fields are left unchanged.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            setDateText(year, month+1, day);
        }
    };





}
