/*
 * Checks the station details screen, which shows one LiveTrainStatus passed in its intent.
 * parcelled sends the status through a Parcel, so the test also needs writeToParcel and CREATOR to
 * agree on the order of fields. text reads one TextView. labelled prefixes that text with the
 * first child of the view's parent row. The second test starts the screen with no extras and
 * expects empty fields.
 */
package com.evdenia.pnr.sections.running.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.LiveTrainStatus;
import com.evdenia.pnr.dtos.entities.Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationDetailsTest {

    private static LiveTrainStatus parcelled(LiveTrainStatus status) {
        Parcel parcel = Parcel.obtain();
        try {
            status.writeToParcel(parcel, 0);
            // The read position is rewound to 0; otherwise createFromParcel would start reading at
            // the end of the written data.
            parcel.setDataPosition(0);
            return LiveTrainStatus.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even if reading fails.
            parcel.recycle();
        }
    }

    private static String text(TrainStatusDetailsAtStationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row's label, then the value that the row shows beside it. */
    private static String labelled(TrainStatusDetailsAtStationActivity activity, int id) {
        // This assumes each value view shares a parent ViewGroup with its label as child 0; a
        // layout that moves the label breaks this helper.
        ViewGroup row = (ViewGroup) activity.findViewById(id).getParent();
        return ((TextView) row.getChildAt(0)).getText() + ": " + text(activity, id);
    }

    @Test
    public void showsTheSelectedStationFromItsParcel() {
        Station station = new Station();
        station.setName("New Delhi");
        station.setCode("NDLS");
        LiveTrainStatus status = new LiveTrainStatus();
        // The raw station string differs from station_'s name and code, so the assertions show
        // that the screen displays New Delhi (NDLS) from station_.
        status.setStation("NDLS-x");
        status.setStation_(station);
        status.setScharr_date("12 Jan");
        status.setScharr("10:05");
        status.setSchdep("10:15");
        status.setActarr_date("13 Jan");
        status.setActarr("10:10");
        status.setActdep("10:20");
        status.setLatemin("5");
        status.setHas_arrived("true");
        status.setStatus("5 mins late");
        status.setDistance("120");

        // The title and current position travel as plain string extras beside the parcelled
        // status.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainStatusDetailsAtStationActivity.class)
                .putExtra("BUNDLE_KEY_SELECTED_RUNNING_STATUS_AT_STATION", parcelled(status))
                .putExtra("BUNDLE_KEY_TITLE", "12951 Rajdhani")
                .putExtra("BUNDLE_KEY_CURRENT_POSITION", "Crossed Mathura");
        TrainStatusDetailsAtStationActivity activity =
                Robolectric.buildActivity(TrainStatusDetailsAtStationActivity.class, intent).setup().get();

        assertEquals("Train: 12951 Rajdhani", labelled(activity, R.id.TextView_title_station_status_details));
        assertEquals("Station: New Delhi (NDLS)", labelled(activity, R.id.TextView_station_name_station_status_details));
        assertEquals("12 Jan", text(activity, R.id.TextView_scharrdate_station_status_details));
        // Arrival times are shown with their date prefixed: "12 Jan" and "10:05" give "12 Jan
        // 10:05", and "13 Jan" and "10:10" give "13 Jan 10:10"; departures show the time alone.
        assertEquals("12 Jan 10:05", text(activity, R.id.TextView_scharr_station_status_details));
        assertEquals("10:15", text(activity, R.id.TextView_schdep_station_status_details));
        assertEquals("13 Jan 10:10", text(activity, R.id.TextView_actarr_station_status_details));
        assertEquals("10:20", text(activity, R.id.TextView_actdep_station_status_details));
        // The distance gets a " KM" suffix: "120" becomes "120 KM".
        assertEquals("120 KM", text(activity, R.id.TextView_distance_station_status_details));
        assertEquals("5 mins late", text(activity, R.id.TextView_status_station_status_details));
        assertEquals("Crossed Mathura", text(activity, R.id.TextView_position_station_status_details));
        // The action bar shows the station name, not the train title extra.
        assertEquals("New Delhi", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void startsWithEmptyFieldsWhenNoStationIsGiven() {
        // No extras at all; the screen still starts, and the checked fields stay empty.
        TrainStatusDetailsAtStationActivity activity =
                Robolectric.buildActivity(TrainStatusDetailsAtStationActivity.class).setup().get();
        assertEquals("", text(activity, R.id.TextView_title_station_status_details));
        assertEquals("", text(activity, R.id.TextView_distance_station_status_details));
    }
}
