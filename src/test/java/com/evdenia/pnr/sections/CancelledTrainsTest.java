/*
 * Robolectric test of the cancelled-trains screen. It picks a date in the picker dialog, searches,
 * and checks each listed train's name, number, source and destination. It searches again for
 * another date and then once more during maintenance.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evdenia.pnr.R;
import com.evdenia.pnr.sections.cancelled.CancelledTrainActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CancelledTrainsTest {

    @Test
    public void listsTheTrainsCancelledOnThePickedDate() {
        CancelledTrainActivity screen = Ui.open(CancelledTrainActivity.class, new Intent());
        EditText date = screen.findViewById(R.id.dateEditText);
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        date.performClick();
        // Tapping the date field fills in today's date as d-M-yyyy, with no leading zeros.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("d-M-yyyy")), date.getText().toString());
        screen.findViewById(R.id.pickDateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December, and the field should show
        // 25-12-2026.
        picker.updateDate(2026, 11, 25);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so the text is read after the picker's callback has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25-12-2026", date.getText().toString());

        Ui.answered(screen.findViewById(R.id.searchButton)::performClick);
        // A Friday: the Howrah Rajdhani is cancelled every Friday, the Mumbai Rajdhani on that date.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Howrah Rajdhani", " (12301)", "Howrah Jn", "New Delhi"), train(list, 0));
        assertEquals(Arrays.asList("Mumbai Rajdhani", " (12951)", "Mumbai Central", "New Delhi"), train(list, 1));

        // A Monday: only the Howrah Rajdhani, and the Friday's rows are gone.
        date.setText("21-12-2026");
        Ui.answered(screen.findViewById(R.id.searchButton)::performClick);
        // Only one row after the second search shows that the new results replace the old list
        // instead of being added to it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Howrah Rajdhani", " (12301)", "Howrah Jn", "New Delhi"), train(list, 0));

        // An HTML page instead of JSON keeps the rows.
        Ui.duringMaintenance(screen.findViewById(R.id.searchButton)::performClick);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Reads the row's name, number, source and destination texts; the number text keeps its
     * leading space and brackets.
     */
    private static List<String> train(RecyclerView list, int position) {
        View row = Ui.row(list, position);
        return Arrays.asList(Ui.text(row, R.id.trainName), Ui.text(row, R.id.trainNumber), Ui.text(row, R.id.sourceName), Ui.text(row, R.id.destName));
    }
}
