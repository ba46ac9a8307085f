package com.evdenia.pnr.sections;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.evdenia.pnr.Looping;
import com.evdenia.pnr.utils.Constants;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import prinotor.androidcommons.AndroidCommonsManager;
import railapi.RailApi;

/** What the screen tests share: the stand-in, starting a screen, the drop-downs and list rows. */
final class Ui {

    private Ui() {
    }

    /**
     * Gives Filter back its framework behaviour, filtering on its own thread. Robolectric's default
     * ShadowFilter filters on the calling, main thread, where the app's suggestion adapters would wait
     * forever for a Volley answer that is delivered on that same thread.
     */
    @Implements(Filter.class)
    public static class FilterOnItsThread {
    }

    static RailApi api() {
        try {
            return RailApi.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores the stand-in's API key as the splash does, then starts the screen. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        AndroidCommonsManager.getInstance().getPreferenceManager().putValue(Constants.PREFERENCE_KEY_API_KEY, api().key());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs an action, then the main looper until the app has had the answer to every request it sent. */
    static <T> T answered(Supplier<T> action) {
        RequestQueue queue = AndroidCommonsManager.getInstance().getVolleyManager().getRequestQueue();
        AtomicInteger sent = new AtomicInteger();
        AtomicInteger done = new AtomicInteger();
        RequestQueue.RequestEventListener counter = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                sent.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                done.incrementAndGet();
            }
        };
        queue.addRequestEventListener(counter);
        try {
            T result = action.get();
            Looping.until(() -> sent.get() > 0 && done.get() == sent.get());
            return result;
        } finally {
            queue.removeRequestEventListener(counter);
        }
    }

    /**
     * Runs an action while the API answers with an HTML maintenance page, and checks that the app's
     * loading dialog is closed once the answer is in.
     */
    static void duringMaintenance(Runnable action) {
        api().setMaintenancePage(true);
        try {
            answered(() -> {
                action.run();
                return null;
            });
        } finally {
            api().setMaintenancePage(false);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types text into a suggestion field and returns the suggestions, once the API's answer is in. */
    static List<String> suggest(AutoCompleteTextView field, String text) {
        field.requestFocus();
        field.setText(text);
        ListAdapter adapter = field.getAdapter();
        Looping.until(() -> adapter.getCount() > 0);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    static ListView dropDown(AutoCompleteTextView field) {
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).getListView();
    }

    /** Taps a drop-down row. */
    static void tap(AutoCompleteTextView field, int position) {
        ListView list = dropDown(field);
        ListAdapter adapter = field.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    /** The view a list shows for one of its adapter's rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
