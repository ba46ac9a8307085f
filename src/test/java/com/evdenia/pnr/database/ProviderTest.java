/*
 * Robolectric tests of the app's content provider and of DBManager, which reads through it. Rows
 * are written and read through the ContentResolver, and the tests check row ids, MIME types,
 * change notifications and filtering. Each test expects to start with empty tables, because the
 * first insert must get id 1.
 */
package com.evdenia.pnr.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.evdenia.pnr.database.TEContract.LiveTrainStatusEntry;
import com.evdenia.pnr.database.TEContract.PNRStatusEntry;
import com.evdenia.pnr.dtos.entities.RunningStatusHistory;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Inserts one row with the key column and a title, and returns the URI of the new row.
     */
    private static Uri insert(Uri table, String column, String value, String title) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        values.put("title", title);
        return context().getContentResolver().insert(table, values);
    }

    /**
     * Reads the column from every row in query order; try-with-resources closes the cursor even if
     * an assertion fails.
     */
    private static List<String> column(Uri table, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor rows = context().getContentResolver().query(table, null, null, null, null)) {
            while (rows.moveToNext()) {
                values.add(rows.getString(rows.getColumnIndexOrThrow(column)));
            }
        }
        return values;
    }

    @Test
    public void unknownUrisAreRejected() {
        // Calls the provider object directly, so each exception it throws reaches assertThrows as
        // is.
        ContentProvider provider = context().getContentResolver()
                .acquireContentProviderClient(TEContract.CONTENT_AUTHORITY).getLocalContentProvider();
        // Two URIs to reject: the fare path, which the provider does not serve, and a single PNR
        // row by id. Each must fail all five operations.
        for (Uri uri : new Uri[]{Uri.withAppendedPath(TEContract.BASE_CONTENT_URI, TEContract.PATH_TRAIN_FARE),
                PNRStatusEntry.buildUri(1)}) {
            ContentValues values = new ContentValues();
            values.put("title", "x");
            for (ThrowingRunnable call : new ThrowingRunnable[]{
                    () -> provider.query(uri, null, null, null, null),
                    () -> provider.insert(uri, values),
                    () -> provider.update(uri, values, null, null),
                    () -> provider.delete(uri, null, null),
                    () -> provider.getType(uri)}) {
                // The URI is the failure message, so a failure shows which URI was accepted.
                assertThrows(uri.toString(), UnsupportedOperationException.class, call);
            }
        }
    }

    @Test
    public void bothTablesInsertQueryUpdateAndDelete() {
        ContentResolver resolver = context().getContentResolver();
        // Each row holds the table URI, its key column and the MIME type getType must report for
        // the whole table.
        String[][] tables = {{PNRStatusEntry.CONTENT_URI.toString(), PNRStatusEntry.COLUMN_PNR, PNRStatusEntry.CONTENT_TYPE},
                {LiveTrainStatusEntry.CONTENT_URI.toString(), LiveTrainStatusEntry.COLUMN_TRAIN_NO, LiveTrainStatusEntry.CONTENT_TYPE}};
        for (String[] t : tables) {
            Uri table = Uri.parse(t[0]);
            String key = t[1];
            assertEquals(t[2], resolver.getType(table));

            Uri first = insert(table, key, "A", "first");
            insert(table, key, "B", "second");
            // The first row in an empty table gets id 1, so its URI is the table URI plus "/1".
            assertEquals(Uri.withAppendedPath(table, "1"), first);
            // An insert must notify observers of the table URI.
            assertTrue(shadowOf(resolver).getNotifiedUris().stream().anyMatch(n -> n.uri.equals(table)));
            assertEquals(List.of("A", "B"), column(table, key));

            ContentValues renamed = new ContentValues();
            renamed.put(key, "C");
            assertEquals(1, resolver.update(table, renamed, key + "=?", new String[]{"B"}));
            assertEquals(List.of("A", "C"), column(table, key));

            // The notification count is taken before a delete that matches nothing, so the next
            // assertion can show the count did not grow.
            int notified = shadowOf(resolver).getNotifiedUris().size();
            assertEquals(0, resolver.delete(table, key + "=?", new String[]{"Z"}));
            assertEquals("nothing removed, nothing notified", notified, shadowOf(resolver).getNotifiedUris().size());
            assertEquals(1, resolver.delete(table, key + "=?", new String[]{"A"}));
            assertEquals(List.of("C"), column(table, key));
            // A null selection deletes every remaining row, and here only "C" is left.
            assertEquals(1, resolver.delete(table, null, null));
            assertEquals(List.of(), column(table, key));
            // Ids are not reused after deletes: A and B took 1 and 2, and D is expected to get 3.
            assertEquals(2, ContentUris.parseId(insert(table, key, "D", "after")) - 1);
        }
    }

    @Test
    public void dbManagerReadsPnrsAndRunningStatusHistory() {
        DBManager db = DBManager.getInstance();
        // An empty database gives empty lists whether the filter is null or a digit string.
        assertEquals(List.of(), db.getPNRs(context(), null));
        assertEquals(List.of(), db.getPNRs(context(), "123"));
        assertEquals(List.of(), db.getRunningStatusHistory(context()));

        insert(PNRStatusEntry.CONTENT_URI, PNRStatusEntry.COLUMN_PNR, "1234567890", "a");
        insert(PNRStatusEntry.CONTENT_URI, PNRStatusEntry.COLUMN_PNR, "9912345000", "b");
        insert(PNRStatusEntry.CONTENT_URI, PNRStatusEntry.COLUMN_PNR, "5550000000", "c");
        // An empty filter returns every PNR in insertion order.
        assertEquals(List.of("1234567890", "9912345000", "5550000000"), db.getPNRs(context(), ""));
        // The filter matches anywhere in the number: "1234567890" starts with 123, and
        // "9912345000" has it at the third digit.
        assertEquals(List.of("1234567890", "9912345000"), db.getPNRs(context(), "123"));
        // Only "5550000000" holds seven zeros in a row; the other two numbers hold one and three
        // zeros.
        assertEquals(List.of("5550000000"), db.getPNRs(context(), "0000000"));
        assertEquals(List.of(), db.getPNRs(context(), "777"));

        insert(LiveTrainStatusEntry.CONTENT_URI, LiveTrainStatusEntry.COLUMN_TRAIN_NO, "12951", "Rajdhani");
        insert(LiveTrainStatusEntry.CONTENT_URI, LiveTrainStatusEntry.COLUMN_TRAIN_NO, "12002", "Shatabdi");
        List<RunningStatusHistory> history = db.getRunningStatusHistory(context());
        assertEquals(2, history.size());
        RunningStatusHistory second = history.get(1);
        // The id comes back as a string, and "2" is the second row inserted into an empty table.
        assertEquals(List.of("2", "12002", "Shatabdi"), List.of(second.getId(), second.getTrain_no(), second.getTitle()));
        assertEquals("12951", history.get(0).getTrain_no());
    }
}
