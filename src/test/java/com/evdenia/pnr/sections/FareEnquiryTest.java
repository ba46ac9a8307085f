/*
 * Robolectric test of the fare enquiry screen. It waits for the quota list to load and checks the
 * toast for an empty form. It then fills each field through suggestions and the quota drop-down,
 * and checks the fare listed for each class for an adult and for a child.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import com.evdenia.pnr.Looping;
import com.evdenia.pnr.R;
import com.evdenia.pnr.sections.fare.TrainFareEnquiryActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prinotor.androidcommons.customviews.BetterSpinner;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.FilterOnItsThread.class)
public class FareEnquiryTest {

    @Test
    public void listsAFarePerClassForTheJourney() {
        TrainFareEnquiryActivity screen = Ui.open(TrainFareEnquiryActivity.class, new Intent());
        AutoCompleteTextView train = screen.findViewById(R.id.activity_train_fare_enquiry_trainInputET);
        AutoCompleteTextView source = screen.findViewById(R.id.activity_train_fare_enquiry_fromStationInputET);
        AutoCompleteTextView destination = screen.findViewById(R.id.activity_train_fare_enquiry_toStationInputET);
        BetterSpinner quota = screen.findViewById(R.id.activity_train_fare_enquiry_quotaInputSpinner);
        Button search = screen.findViewById(R.id.activity_train_fare_enquiry_Button);
        RecyclerView list = screen.findViewById(R.id.activity_train_fare_enquiry_RecyclerView);
        assertEquals("Fare Enquiry", screen.getSupportActionBar().getTitle());

        // The quota list fills in later on the main looper, so the test runs the looper until it
        // has items and then expects exactly four.
        Looping.until(() -> quota.getAdapter().getCount() > 0);
        assertEquals(4, quota.getAdapter().getCount());
        search.performClick();
        // A search with an empty form shows one toast that lists every missing field, one per
        // line, in this order.
        assertEquals("Select Train\nSelect Quota\nEnter Source Station\nEnter Destination Station\nEnter Age\nEnter DOJ", ShadowToast.getTextOfLatestToast());

        // Trains are matched by number and stations by code; "delhi" finding "New Delhi (NDLS)"
        // shows a name matches regardless of case.
        assertEquals(Collections.singletonList("Mumbai Rajdhani (12951)"), Ui.suggest(train, "12951"));
        Ui.tap(train, 0);
        assertEquals(Collections.singletonList("Vadodara Jn (BRC)"), Ui.suggest(source, "BRC"));
        Ui.tap(source, 0);
        assertEquals(Collections.singletonList("New Delhi (NDLS)"), Ui.suggest(destination, "delhi"));
        Ui.tap(destination, 0);
        Ui.tap(quota, 0);
        // The quota field cannot be typed into, so its text can only come from picking an item,
        // and the first item is General Quota.
        assertEquals("General Quota", quota.getText().toString());
        EditText age = screen.findViewById(R.id.activity_train_fare_enquiry_AgeInputEditText);
        age.setText("30");
        screen.findViewById(R.id.activity_train_fare_enquiry_DOJ_button).performClick();

        Ui.answered(search::performClick);
        // 994 km from Vadodara to New Delhi at each class's rate per km.
        assertEquals(3, list.getAdapter().getItemCount());
        // Each fare is 994 km times a per-km rate: 994 × 3.6 = 3578.4 gives 3578, 994 × 2.1 =
        // 2087.4 gives 2087, and 994 × 1.5 = 1491.
        assertEquals(Arrays.asList("First AC", " (1A)", "3578"), fare(list, 0));
        assertEquals(Arrays.asList("Second AC", " (2A)", "2087"), fare(list, 1));
        assertEquals(Arrays.asList("Third AC", " (3A)", "1491"), fare(list, 2));

        // A child pays half, and only the child's fares are listed.
        age.setText("8");
        Ui.answered(search::performClick);
        assertEquals(3, list.getAdapter().getItemCount());
        // Half of the adult First AC fare of 3578 is 1789.
        assertEquals(Arrays.asList("First AC", " (1A)", "1789"), fare(list, 0));

        // An HTML page instead of JSON keeps the rows.
        Ui.duringMaintenance(search::performClick);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Reads the row's class name, the class code in brackets with a leading space, and the fare.
     */
    private static List<String> fare(RecyclerView list, int position) {
        View row = Ui.row(list, position);
        return Arrays.asList(Ui.text(row, R.id.list_item_fare_nameText), Ui.text(row, R.id.list_item_fare_codeText), Ui.text(row, R.id.list_item_fare_fareText));
    }
}
