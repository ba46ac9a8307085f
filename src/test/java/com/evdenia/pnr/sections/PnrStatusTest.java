/*
 * Checks the PNR status screen. It shows a journey header followed by one row per passenger, and
 * it stores the PNR once in the content provider, even after a refresh. It explains an unknown PNR
 * and does not save it. When no key is stored, it requests the settings before the PNR. savedRows
 * counts matching rows through the ContentResolver. texts and passenger read the TextViews of a
 * freshly bound row, in the order of the ids given.
 */
package com.evdenia.pnr.sections;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evdenia.pnr.R;
import com.evdenia.pnr.database.TEContract;
import com.evdenia.pnr.sections.pnr.status.PNRStatusActivity;
import com.evdenia.pnr.utils.Constants;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prinotor.androidcommons.AndroidCommonsManager;

@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    @Test
    public void showsThePnrSavesItOnceAndExplainsAnUnknownOne() {
        PNRStatusActivity screen = open("4521367890");
        RecyclerView list = ((SuperRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView();
        // Three rows: row 0 is the journey header and rows 1 and 2 are the two passengers.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Mumbai Rajdhani (12951)", "20-12-2026", "Mumbai Central (MMCT)", "New Delhi (NDLS)", "3A", "N"),
                texts(Ui.row(list, 0), R.id.trainName, R.id.dateOfJourney, R.id.fromStation, R.id.toStation, R.id.trainClass, R.id.chartPrepared));
        // Each passenger row gives number, booking status, current status and coach position; the
        // second passenger booked on a waiting list and now holds RAC 3.
        assertEquals(Arrays.asList("1", "CNF/B2/34/GN", "CNF", "7"), passenger(list, 1));
        assertEquals(Arrays.asList("2", "W/L 12,GNWL", "RAC 3", "0"), passenger(list, 2));
        // One matching row proves the screen saved the PNR after showing it.
        assertEquals(1, savedRows(screen, "4521367890"));

        // onRefresh returns nothing, so it is wrapped in a Supplier returning null to fit
        // Ui.answered.
        Ui.answered(() -> {
            screen.onRefresh();
            return null;
        });
        assertEquals(3, list.getAdapter().getItemCount());
        // Still one row after the refresh, so showing the same PNR again does not add a duplicate.
        assertEquals(1, savedRows(screen, "4521367890"));

        // An unknown PNR leaves the list empty and puts the retry hint in the empty view.
        PNRStatusActivity unknown = open("1234567890");
        assertEquals("Please check your PNR Number and Try pull to refresh.", Ui.text(unknown.getEmptyView(), R.id.TextView_message));
        // Zero rows: a PNR that could not be shown is not saved.
        assertEquals(0, savedRows(unknown, "1234567890"));
    }

    @Test
    public void withoutAStoredKeyTheKeyIsFetchedFirstAndBothTravelOverHttps() {
        // Clears the URLs the API has recorded, so the assertion at the end sees only this
        // screen's requests.
        Ui.api().served().clear();
        // With the key cleared, the screen is built directly rather than through Ui.open, which
        // would store the key again.
        AndroidCommonsManager.getInstance().getPreferenceManager().putValue(Constants.PREFERENCE_KEY_API_KEY, null);
        PNRStatusActivity screen = Ui.answered(() -> Robolectric.buildActivity(PNRStatusActivity.class,
                new Intent().putExtra(Constants.BUNDLE_KEY_PNR, "4521367890")).setup().get());

        assertEquals(3, ((SuperRecyclerView) screen.findViewById(R.id.recyclerView)).getRecyclerView().getAdapter().getItemCount());
        // The order matters: the settings request comes first, then the PNR request with the
        // fetched key in its path, and both use https.
        assertEquals(Arrays.asList("https://railapp.example/apis/pnr/getSettings.php",
                "https://api.railwayapi.com/pnr_status/pnr/4521367890/apikey/" + Ui.api().key() + "/"), Ui.api().served());
    }

    private static PNRStatusActivity open(String pnr) {
        return Ui.answered(() -> Ui.open(PNRStatusActivity.class, new Intent().putExtra(Constants.BUNDLE_KEY_PNR, pnr)));
    }

    private static List<String> passenger(RecyclerView list, int position) {
        return texts(Ui.row(list, position), R.id.passengerNo, R.id.passengerBookingStatus, R.id.passangerCurrentStatus, R.id.coachPosition);
    }

    /**
     * The returned list follows the order of ids, so callers can compare it with an expected list
     * written in the same order.
     */
    private static List<String> texts(View view, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = Ui.text(view, ids[i]);
        }
        return Arrays.asList(texts);
    }

    private static int savedRows(PNRStatusActivity screen, String pnr) {
        // The selection binds the PNR as an argument to "pnr=?", and try-with-resources closes the
        // cursor even when the count throws.
        try (Cursor rows = screen.getContentResolver().query(TEContract.PNRStatusEntry.CONTENT_URI, null, "pnr=?", new String[]{pnr}, null)) {
            return rows.getCount();
        }
    }
}
