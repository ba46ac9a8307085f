/*
 * Tests the arrivals-at-station screen. Searching with neither a station nor a number of hours set
 * gives a toast naming both. Picking a suggested station and an hours value lists the trains due
 * there within that window. A second search replaces the earlier rows instead of adding to them. A
 * maintenance page answer leaves the shown rows in place. The API clock is fixed at 19:00 today
 * and reset after the test.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.evdenia.pnr.R;
import com.evdenia.pnr.sections.arrivals.TrainArrivalsAtStationActivity;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prinotor.androidcommons.customviews.BetterSpinner;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.FilterOnItsThread.class)
public class TrainArrivalsTest {

    /**
     * Restores the system clock so the fixed 19:00 does not reach later tests.
     */
    @After
    public void realClock() {
        Ui.api().setClock(Clock.systemDefaultZone());
    }

    @Test
    public void listsTheTrainsDueAtThePickedStationWithinThePickedHours() {
        // At 19:00, a train scheduled at 20:52 falls within both the 4-hour and the 2-hour window.
        Ui.api().setClock(Clock.fixed(LocalDate.now().atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        TrainArrivalsAtStationActivity screen = Ui.open(TrainArrivalsAtStationActivity.class, new Intent());
        AutoCompleteTextView station = screen.findViewById(R.id.stationInput);
        BetterSpinner hours = screen.findViewById(R.id.hoursSpinner);
        Button search = screen.findViewById(R.id.searchButton);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals("Arrivals at Station", screen.getSupportActionBar().getTitle());

        search.performClick();
        // Both missing inputs are reported in one toast, one per line.
        assertEquals("Enter Station\nEnter Hours", ShadowToast.getTextOfLatestToast());
        // Lower-case "vadodara" still matches Vadodara Jn (BRC), so suggestion matching ignores
        // case here.
        assertEquals(Collections.singletonList("Vadodara Jn (BRC)"), Ui.suggest(station, "vadodara"));
        Ui.tap(station, 0);
        Ui.tap(hours, 1);
        // Spinner position 1 is the 4-hour choice.
        assertEquals("4", hours.getText().toString());

        Ui.answered(search::performClick);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Ui.row(list, 0);
        // The number is shown with a leading space in brackets, next to the name; the delay is
        // 20:57 − 20:52 = 5 minutes.
        assertEquals(Arrays.asList("Mumbai Rajdhani", " (12951)", "20:52", "20:57", "5 min late"), Arrays.asList(
                Ui.text(row, R.id.trainName), Ui.text(row, R.id.trainNumber), Ui.text(row, R.id.scheduledArrival),
                Ui.text(row, R.id.actualArrival), Ui.text(row, R.id.delayArrival)));

        // The same train is due within 2 hours too: the new answer replaces the old one.
        Ui.tap(hours, 0);
        Ui.answered(search::performClick);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mumbai Rajdhani", Ui.text(Ui.row(list, 0), R.id.trainName));

        // An HTML page instead of JSON keeps the rows.
        Ui.duringMaintenance(search::performClick);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
