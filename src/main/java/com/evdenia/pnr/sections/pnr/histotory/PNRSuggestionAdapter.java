/*
 * Supplies autocomplete suggestions for the PNR field by querying stored PNRs that match the typed
 * text. The filter runs the database lookup on its background thread, showing the progress bar
 * meanwhile, and publishes a non-empty result into the suggestions list, which backs the count and
 * items instead of the ArrayAdapter's own storage.
 */
package com.evdenia.pnr.sections.pnr.histotory;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ProgressBar;

import com.evdenia.pnr.R;
import com.evdenia.pnr.database.DBManager;

import java.util.ArrayList;
import java.util.List;

public class PNRSuggestionAdapter extends ArrayAdapter<String> {
    protected static final String TAG = "SuggestionAdapter";
    /**
     * Only publishResults changes this list, on the UI thread; getCount and getItem read it.
     */
    List<String> suggestions = new ArrayList<String>();
    Activity activity;
    ProgressBar progressBar;

    public PNRSuggestionAdapter(final Activity context, String nameFilter, ProgressBar progressBar) {
        super(context, R.layout.layout_simple_spinner_item);
        this.activity = context;
        this.progressBar = progressBar;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public String getItem(int index) {
        return suggestions.get(index);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, all sharing the same suggestions list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    // Runs on the filter's worker thread, so the database query stays off the UI
                    // thread.
                    List<String> suggestions = fetchSuggestions(constraint.toString());

                    // An empty or failed lookup leaves the previous suggestions in the list but
                    // returns a zero count, which invalidates the drop-down. The list itself is
                    // only changed on the UI thread, in publishResults.
                    if (suggestions != null && suggestions.size() > 0) {
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                    }
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // A zero count covers a null constraint, an empty match and a failed lookup alike.
                if (results != null && results.count > 0) {
                    suggestions.clear();
                    suggestions.addAll((List<String>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    final List<String> fetchSuggestions(final String query) {

        if (progressBar != null) {
            // Visibility changes are posted to the UI thread because this method is called from
            // the filter's worker thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
        }
        try {
            // Exceptions are printed and turned into a null return; the finally block hides the
            // progress bar on both paths.
            return DBManager.getInstance().getPNRs(activity, query);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (progressBar != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

        }
        return null;
    }
}
