/*
 * Exercises the running status history screen. Typing in the search field fetches train
 * suggestions. Tapping one saves it in the live train status table and opens the live status
 * screen for today. A long-press followed by the dialog's positive button removes the saved row
 * from both the list and the table. savedRows counts every row of that table through the
 * ContentResolver.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import com.evdenia.pnr.Looping;
import com.evdenia.pnr.R;
import com.evdenia.pnr.database.TEContract;
import com.evdenia.pnr.sections.running.histotory.RunningStatusHistoryActivity;
import com.evdenia.pnr.sections.running.status.LiveTrainStatusActivity;
import com.evdenia.pnr.utils.Constants;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The search field's suggestions come from a Filter, which the Ui.FilterOnItsThread shadow runs on
 * its own thread so Ui.suggest can wait for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.FilterOnItsThread.class)
public class RunningStatusHistoryTest {

    @Test
    public void pickedSuggestionIsSavedOnceOpensLiveStatusAndLongPressDeletesIt() {
        RunningStatusHistoryActivity screen = Ui.open(RunningStatusHistoryActivity.class, new Intent());
        AutoCompleteTextView search = screen.findViewById(R.id.AutoCompleteTextView_common_search_view);
        RecyclerView saved = screen.findViewById(R.id.RecyclerView_train_route_information);

        // Both Rajdhani trains match, in the order the API answers them.
        assertEquals(Arrays.asList("Mumbai Rajdhani (12951)", "Howrah Rajdhani (12301)"), Ui.suggest(search, "Rajdhani"));
        // Position 1 is the second suggestion, Howrah Rajdhani (12301).
        Ui.tap(search, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveTrainStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12301", opened.getStringExtra(Constants.BUNDLE_KEY_TRAIN_NO));
        // The journey date is today's date, written with the same BASIC_ISO_DATE format the live
        // status screen receives elsewhere.
        assertEquals(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), opened.getStringExtra(Constants.BUNDLE_KEY_DOJ));
        assertEquals("Howrah Rajdhani (12301)", opened.getStringExtra(Constants.BUNDLE_KEY_TITLE));
        // Tapping the same suggestion a second time still leaves one saved row, so picking a train
        // twice does not duplicate it.
        Ui.tap(search, 1);
        assertEquals(1, savedRows(screen));

        // The saved list fills in after the tap rather than at once, so the test waits for its
        // single row.
        Looping.until(() -> saved.getAdapter().getItemCount() == 1);
        assertEquals("Howrah Rajdhani (12301)", Ui.text(Ui.row(saved, 0), R.id.TextView_row_title));
        Ui.row(saved, 0).performLongClick();
        // A long-press alone only opens the confirmation dialog; the row stays in the table until
        // the positive button is clicked.
        assertEquals(1, savedRows(screen));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list empties after the confirmation, and the table check after it shows the row is
        // gone from storage too.
        Looping.until(() -> saved.getAdapter().getItemCount() == 0);
        assertEquals(0, savedRows(screen));
    }

    private static int savedRows(RunningStatusHistoryActivity screen) {
        try (Cursor rows = screen.getContentResolver().query(TEContract.LiveTrainStatusEntry.CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }
}
