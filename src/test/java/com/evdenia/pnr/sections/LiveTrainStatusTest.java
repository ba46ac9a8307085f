/*
 * Drives the live train status screen against the RailApi from Ui.api(), with that API's clock
 * fixed so the answers do not depend on when the test runs. open builds the intent from the train
 * number, the journey date in BASIC_ISO_DATE form and a title, and it returns only after every
 * request sent while the screen starts has been answered. assertLate checks one row's late minutes
 * and their colour. The test moves from the current run to the previous day and back, then opens
 * an unknown train to check the error shown in the empty view.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.sections.running.status.LiveTrainStatusActivity;
import com.evdenia.pnr.utils.Constants;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveTrainStatusTest {

    /**
     * Puts the API's clock back to the system clock after each test, so the fixed time set below
     * does not carry into later tests.
     */
    @After
    public void realClock() {
        Ui.api().setClock(Clock.systemDefaultZone());
    }

    @Test
    public void listsTheRunDayByDayAndShowsTheErrorForAnUnknownTrain() {
        LocalDate today = LocalDate.now();
        // 22:00 today in the default zone; the expected rows and position text rely on the API
        // being asked at this instant.
        Ui.api().setClock(Clock.fixed(today.atTime(22, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        LiveTrainStatusActivity screen = open("12951", today);
        RecyclerView list = ((SuperRecyclerView) screen.findViewById(R.id.recycler_view)).getRecyclerView();
        TextView position = screen.findViewById(R.id.position);
        Button previous = screen.findViewById(R.id.buttonPrevious);
        Button next = screen.findViewById(R.id.buttonNext);

        // Five rows for the run; rows 1 to 4 are the stations checked below, and row 1 is Vadodara
        // Jn.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Vadodara Jn", Ui.text(Ui.row(list, 1), R.id.label_train_station));
        // Positive minutes are red and zero or negative minutes are green: 5 and 12 are red, -3
        // and 0 are green.
        assertLate(list, 1, "5", R.color.red_600);
        assertLate(list, 2, "12", R.color.red_600);
        assertLate(list, 3, "-3", R.color.green_600);
        assertLate(list, 4, "0", R.color.green_600);
        assertEquals("Departed from Vadodara Jn (BRC) at 21:05, 5 min late.", position.getText().toString());
        // The next button is disabled on the latest run and becomes enabled once the previous day
        // has been shown.
        assertFalse(next.isEnabled());

        // Ui.answered returns only after the request sent by the click has finished, so the list
        // and position below show the previous day's answer.
        Ui.answered(previous::performClick);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Reached New Delhi (NDLS) since 08:32, on time.", position.getText().toString());
        assertTrue(next.isEnabled());
        Ui.answered(next::performClick);
        assertEquals("Departed from Vadodara Jn (BRC) at 21:05, 5 min late.", position.getText().toString());

        // A train number the API does not know gives no rows, and its message appears in the
        // screen's empty view instead.
        LiveTrainStatusActivity unknown = open("99999", today);
        assertEquals("Train 99999 is not found.", Ui.text(unknown.getEmptyView(), R.id.TextView_message));
    }

    private static LiveTrainStatusActivity open(String train, LocalDate day) {
        Intent intent = new Intent()
                .putExtra(Constants.BUNDLE_KEY_TRAIN_NO, train)
                .putExtra(Constants.BUNDLE_KEY_DOJ, day.format(DateTimeFormatter.BASIC_ISO_DATE))
                .putExtra(Constants.BUNDLE_KEY_TITLE, train);
        // Ui.open stores the API key before starting the screen, and Ui.answered waits for the
        // requests sent during setup.
        return Ui.answered(() -> Ui.open(LiveTrainStatusActivity.class, intent));
    }

    /**
     * Binds the row at that position and compares its text with the colour resolved through
     * ContextCompat, because getCurrentTextColor returns a colour value, not a resource id.
     */
    private static void assertLate(RecyclerView list, int position, String minutes, int color) {
        TextView late = Ui.row(list, position).findViewById(R.id.label_train_latemin);
        assertEquals(minutes, late.getText().toString());
        assertEquals(ContextCompat.getColor(list.getContext(), color), late.getCurrentTextColor());
    }
}
