/*
 * Builds the landing screen: it inflates the layout, sets the toolbar, and connects each section
 * button to an Intent that opens that section. The About Us button is given a list of link items
 * and a title, which travel with its Intent as extras. The buttons are looked up in the layout, so
 * each listener is attached only after setContentView has run. Banner ads are requested last, once
 * the views exist.
 */
package com.evdenia.pnr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evdenia.pnr.sections.TTSuperActivity;
import com.evdenia.pnr.sections.arrivals.TrainArrivalsAtStationActivity;
import com.evdenia.pnr.sections.cancelled.CancelledTrainActivity;
import com.evdenia.pnr.sections.fare.TrainFareEnquiryActivity;
import com.evdenia.pnr.sections.pnr.histotory.PNRHistoryActivity;
import com.evdenia.pnr.sections.route.TrainRouteInformationActivity;
import com.evdenia.pnr.sections.running.histotory.RunningStatusHistoryActivity;
import com.evdenia.pnr.sections.seatavailability.SeatAvailabilityActivity;
import com.evdenia.pnr.sections.trainbetween.TrainBetweenStationsActivity;
import com.evdenia.pnr.utils.APIs;

import java.util.ArrayList;

import prinotor.androidcommons.commonpages.aboutus.AboutUsAction;
import prinotor.androidcommons.commonpages.aboutus.AboutUsActivity;
import prinotor.androidcommons.commonpages.aboutus.AboutusItem;

/**
 * Landing screen opened by the splash: one button per section.
 */
public class HomeActivity extends TTSuperActivity {

    /**
     * This screen gives the base activity no empty-state view, because it shows only fixed
     * buttons.
     */
    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // Each Intent is built once, here, and the same object is started on every click of its
        // button, so a change made to it later would show up on the next launch.
        openOnClick(R.id.button_pnr_history, new Intent(this, PNRHistoryActivity.class));
        openOnClick(R.id.button_running_status, new Intent(this, RunningStatusHistoryActivity.class));
        openOnClick(R.id.button_arrivals, new Intent(this, TrainArrivalsAtStationActivity.class));
        openOnClick(R.id.button_cancelled_trains, new Intent(this, CancelledTrainActivity.class));
        openOnClick(R.id.button_fare_enquiry, new Intent(this, TrainFareEnquiryActivity.class));
        openOnClick(R.id.button_route_information, new Intent(this, TrainRouteInformationActivity.class));
        openOnClick(R.id.button_seat_availability, new Intent(this, SeatAvailabilityActivity.class));
        openOnClick(R.id.button_trains_between, new Intent(this, TrainBetweenStationsActivity.class));

        // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so the list is
        // declared as an ArrayList and not as a List.
        ArrayList<AboutusItem> items = new ArrayList<>();
        items.add(new AboutusItem(android.R.drawable.ic_menu_info_details, "Terms of Use", new AboutUsAction(AboutUsAction.ACTION_OPEN_URL, APIs.URL_TERMS_OF_USE)));
        items.add(new AboutusItem(android.R.drawable.ic_menu_info_details, "Privacy Policy", new AboutUsAction(AboutUsAction.ACTION_OPEN_URL, APIs.URL_PRIVACY_POLICY)));
        items.add(new AboutusItem(android.R.drawable.ic_menu_info_details, "License", new AboutUsAction(AboutUsAction.ACTION_OPEN_URL, APIs.URL_LICENSE)));
        Intent aboutUs = new Intent(this, AboutUsActivity.class);
        aboutUs.putParcelableArrayListExtra("ABOUTUS_ITEM_LIST", items);
        // SCREEN_TITLE is the same extra key that BrowserActivity reads for its toolbar title.
        aboutUs.putExtra("SCREEN_TITLE", "About Us");
        openOnClick(R.id.button_about_us, aboutUs);

        loadBannerAds();
    }

    /**
     * The button has to exist in the inflated activity_home layout; if findViewById returns null,
     * setting the listener throws a NullPointerException.
     */
    private void openOnClick(int buttonId, final Intent intent) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener starts the Intent captured when it was made. That is why the
                // parameter is final, as the anonymous class requires.
                startActivity(intent);
            }
        });
    }
}
