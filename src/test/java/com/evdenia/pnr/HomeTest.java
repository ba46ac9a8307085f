/*
 * Robolectric tests of the home screen's nine buttons. Each button is clicked, the intent
 * Robolectric records for the started activity is read back, and its target class is checked. That
 * same intent is then used to start the section itself.
 */
package com.evdenia.pnr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdenia.pnr.sections.arrivals.TrainArrivalsAtStationActivity;
import com.evdenia.pnr.sections.cancelled.CancelledTrainActivity;
import com.evdenia.pnr.sections.fare.TrainFareEnquiryActivity;
import com.evdenia.pnr.sections.pnr.histotory.PNRHistoryActivity;
import com.evdenia.pnr.sections.route.TrainRouteInformationActivity;
import com.evdenia.pnr.sections.running.histotory.RunningStatusHistoryActivity;
import com.evdenia.pnr.sections.seatavailability.SeatAvailabilityActivity;
import com.evdenia.pnr.sections.trainbetween.TrainBetweenStationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import prinotor.androidcommons.commonpages.aboutus.AboutUsActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A LinkedHashMap keeps the buttons in the order they are put, so clicks and any failure
     * follow this order.
     */
    private static Map<Integer, Class<? extends Activity>> sections() {
        Map<Integer, Class<? extends Activity>> s = new LinkedHashMap<>();
        s.put(R.id.button_pnr_history, PNRHistoryActivity.class);
        s.put(R.id.button_running_status, RunningStatusHistoryActivity.class);
        s.put(R.id.button_arrivals, TrainArrivalsAtStationActivity.class);
        s.put(R.id.button_cancelled_trains, CancelledTrainActivity.class);
        s.put(R.id.button_fare_enquiry, TrainFareEnquiryActivity.class);
        s.put(R.id.button_route_information, TrainRouteInformationActivity.class);
        s.put(R.id.button_seat_availability, SeatAvailabilityActivity.class);
        s.put(R.id.button_trains_between, TrainBetweenStationsActivity.class);
        s.put(R.id.button_about_us, AboutUsActivity.class);
        return s;
    }

    /**
     * Robolectric's getNextStartedActivity takes the intent off its queue, so each click's intent
     * is read fresh and is never left over from an earlier click.
     */
    private static Intent click(HomeActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsSection() {
        // setup runs the activity through create, start and resume, so its buttons are laid out
        // and have their click listeners.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Map.Entry<Integer, Class<? extends Activity>> e : sections().entrySet()) {
            Intent started = click(home, e.getKey());
            // The simple name is the failure message, so a button that starts nothing names its
            // section.
            assertNotNull(e.getValue().getSimpleName(), started);
            assertEquals(e.getValue().getName(), started.getComponent().getClassName());
        }
        // About Us is clicked again because the loop has already taken its intent; the extras
        // expected are its title and a list of three items.
        Intent aboutUs = click(home, R.id.button_about_us);
        assertEquals("About Us", aboutUs.getStringExtra("SCREEN_TITLE"));
        assertEquals(3, aboutUs.getParcelableArrayListExtra("ABOUTUS_ITEM_LIST").size());
    }

    @Test
    public void everySectionStartsFromItsHomeIntent() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Map.Entry<Integer, Class<? extends Activity>> e : sections().entrySet()) {
            // Building each section from the exact intent home sent proves the section starts with
            // the extras home gives it.
            Activity section = Robolectric.buildActivity(e.getValue(), click(home, e.getKey())).setup().get();
            assertEquals(e.getValue(), section.getClass());
        }
    }
}
