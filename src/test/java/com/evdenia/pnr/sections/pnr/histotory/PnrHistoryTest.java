/*
 * Tests the PNR history screen against the app's content provider. save inserts rows through the
 * ContentResolver before the screen is opened, so the screen's first load shows them. shownTitles
 * waits until the RecyclerView both reports and lays out the expected number of rows, then reads
 * their titles. The tests cover listing, checking the typed PNR before PNRStatusActivity is
 * started, suggestions drawn from saved PNRs, and deletion by long-press with confirmation.
 */
package com.evdenia.pnr.sections.pnr.histotory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.evdenia.pnr.Looping;
import com.evdenia.pnr.R;
import com.evdenia.pnr.database.TEContract.PNRStatusEntry;
import com.evdenia.pnr.sections.pnr.status.PNRStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PnrHistoryTest {

    /**
     * Only the PNR and title columns are filled, which is all the list and suggestions read.
     */
    private static void save(String pnr, String title) {
        ContentValues values = new ContentValues();
        values.put(PNRStatusEntry.COLUMN_PNR, pnr);
        values.put(PNRStatusEntry.COLUMN_TITLE, title);
        RuntimeEnvironment.getApplication().getContentResolver().insert(PNRStatusEntry.CONTENT_URI, values);
    }

    private static PNRHistoryActivity open() {
        // setup drives the screen through creation to a visible, resumed state, so its list has
        // loaded before the test reads it.
        return Robolectric.buildActivity(PNRHistoryActivity.class).setup().get();
    }

    /** The titles the list shows, once it shows {@code count} rows. */
    private static List<String> shownTitles(PNRHistoryActivity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both counts are needed: the adapter can report the rows before the RecyclerView has laid
        // out child views, and getChildAt below reads laid-out children.
        Looping.until(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Children are read in screen order, so the titles come back in the order the list
            // displays them.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_title)).getText().toString());
        }
        return titles;
    }

    private static void search(PNRHistoryActivity activity, String text) {
        ((AutoCompleteTextView) activity.findViewById(R.id.input_pnr)).setText(text);
        // The text is set before the click, so the click handler reads the new input.
        activity.findViewById(R.id.button_search).performClick();
    }

    @Test
    public void savedPnrsAreListed() {
        save("1234567890", "Delhi - Mumbai");
        save("5550000000", "Pune - Goa");
        PNRHistoryActivity activity = open();
        assertEquals("PNR Status", activity.getSupportActionBar().getTitle());
        // The titles appear in the order the rows were saved.
        assertEquals(List.of("Delhi - Mumbai", "Pune - Goa"), shownTitles(activity, 2));
    }

    @Test
    public void searchChecksTheInputBeforeOpeningTheStatus() {
        PNRHistoryActivity activity = open();
        AutoCompleteTextView input = activity.findViewById(R.id.input_pnr);

        // Empty input sets an error on the field and starts no activity.
        search(activity, "");
        assertEquals("Please enter PNR", String.valueOf(input.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A 5-digit PNR is reported by a toast instead, with no field error, and still starts
        // nothing.
        search(activity, "12345");
        assertEquals("Enter Valid PNR.", ShadowToast.getTextOfLatestToast());
        assertNull(input.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A 10-digit PNR passes and opens the status screen.
        search(activity, "1234567890");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PNRStatusActivity.class.getName(), started.getComponent().getClassName());
        // The PNR is passed under the "BUNDLE_KEY_PNR" extra.
        assertEquals("1234567890", started.getStringExtra("BUNDLE_KEY_PNR"));
    }

    @Test
    public void suggestionsAreTheSavedPnrsContainingTheTypedTextAndATapOpensTheStatus() {
        // "123" is at the start of the first PNR and in the middle of the second, and not in the
        // third, so two matches show that suggestions match anywhere in the PNR.
        save("1234567890", "a");
        save("9912345000", "b");
        save("5550000000", "c");
        PNRHistoryActivity activity = open();
        AutoCompleteTextView input = activity.findViewById(R.id.input_pnr);
        ListAdapter suggestions = input.getAdapter();

        input.requestFocus();
        input.setText("123");
        // Filtering finishes after setText returns, so the test waits for exactly the two matches.
        Looping.until(() -> suggestions.getCount() == 2);
        assertEquals(List.of("1234567890", "9912345000"), List.of(suggestions.getItem(0), suggestions.getItem(1)));

        input.showDropDown();
        // The drop-down's ListView is only reachable through the private mPopup field of
        // AutoCompleteTextView.
        ListView dropDown = ((ListPopupWindow) ReflectionHelpers.getField(input, "mPopup")).getListView();
        // Clicking position 1 picks 9912345000, which is passed on to the status screen.
        dropDown.performItemClick(suggestions.getView(1, null, dropDown), 1, suggestions.getItemId(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PNRStatusActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9912345000", started.getStringExtra("BUNDLE_KEY_PNR"));
    }

    @Test
    public void longPressAsksAndDeleteRemovesTheRow() {
        save("1234567890", "Delhi - Mumbai");
        save("5550000000", "Pune - Goa");
        PNRHistoryActivity activity = open();
        // Waits until both rows are laid out, so getChildAt(0) below returns a view.
        shownTitles(activity, 2);

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performLongClick();
        // The latest dialog is the confirmation, and its message names the PNR of the first row.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("1234567890"));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Only the second saved row remains shown after confirming.
        assertEquals(List.of("Pune - Goa"), shownTitles(activity, 1));
        // The provider is checked too, so the row is gone from storage and not only from the list;
        // the survivor is 5550000000.
        try (Cursor rows = activity.getContentResolver().query(PNRStatusEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("5550000000", rows.getString(rows.getColumnIndex(PNRStatusEntry.COLUMN_PNR)));
        }
    }
}
