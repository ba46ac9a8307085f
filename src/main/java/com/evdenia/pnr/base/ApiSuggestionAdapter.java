/*
 * Feeds drop-down suggestions from a remote lookup. Filter.performFiltering runs on a worker
 * thread and calls fetchSuggestions, which formats the subclass's URL, queues a Volley GET, waits
 * for the body and passes the parsed JSON to the subclass's parse. publishResults runs on the main
 * thread and copies the items into the suggestions list, which getCount and getItem read in place
 * of ArrayAdapter's own storage. Subclasses supply only urlFormat and parse. The optional progress
 * bar is switched through runOnUiThread.
 */
package com.evdenia.pnr.base;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.evdenia.pnr.R;
import com.evdenia.pnr.utils.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prinotor.androidcommons.AndroidCommonsManager;

/**
 * Drop-down adapter whose items the railway API suggests for the typed text. The lookup runs on
 * the filter thread and blocks there until Volley answers, as TTBaseController.getQuotas does.
 */
abstract class ApiSuggestionAdapter<T> extends ArrayAdapter<T> {
    /**
     * Changed only in publishResults, which runs on the main thread, so the adapter's readers
     * never see it half-filled.
     */
    final List<T> suggestions = new ArrayList<T>();
    final Activity activity;
    final ProgressBar progressBar;

    ApiSuggestionAdapter(Activity activity, ProgressBar progressBar) {
        super(activity, R.layout.layout_simple_spinner_item);
        this.activity = activity;
        this.progressBar = progressBar;
    }

    /**
     * The URL format string: the typed text, then the API key.
     */
    abstract int urlFormat();

    /**
     * The items of a parsed API answer.
     */
    abstract List<T> parse(JsonObject response);

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public T getItem(int index) {
        return suggestions.get(index);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint, or a failed or key-less fetch, leaves results with count 0
                // and values null.
                List<T> found = constraint == null ? null : fetchSuggestions(constraint.toString());
                if (found != null) {
                    results.values = found;
                    results.count = found.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With nothing found, the old suggestions stay in the list while the view is told
                // its data is invalid.
                if (results != null && results.count > 0) {
                    suggestions.clear();
                    suggestions.addAll((List<T>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Returns null without an API key or on any error; the progress bar shows meanwhile.
     */
    final List<T> fetchSuggestions(String query) {
        String apiKey = AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue(Constants.PREFERENCE_KEY_API_KEY);
        if (apiKey == null) {
            return null;
        }
        // The bar is shown only after the key check passes, so the early return above never leaves
        // it visible. The finally block hides it on every path that showed it.
        setProgressVisibility(View.VISIBLE);
        try {
            // The typed text is escaped before it goes into the URL, so "new delhi" is inserted as
            // "new%20delhi".
            String url = String.format(activity.getString(urlFormat()), Uri.encode(query), apiKey);
            RequestFuture<String> future = RequestFuture.newFuture();
            StringRequest request = new StringRequest(Request.Method.GET, url, future, future);
            AndroidCommonsManager.getInstance().getVolleyManager().addToRequestQueue(request, "train_auto_suggest_request");
            // This blocks the filter thread for up to 30 seconds. A timeout, a Volley error, or a
            // reply that is not a JSON object throws, and the catch below turns that into null.
            return parse(JsonParser.parseString(future.get(30L, TimeUnit.SECONDS)).getAsJsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            setProgressVisibility(View.GONE);
        }
    }

    /**
     * Views may be touched only on the main thread, and this is called from the filter thread.
     * With no progress bar it does nothing.
     */
    private void setProgressVisibility(final int visibility) {
        if (progressBar != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(visibility);
                }
            });
        }
    }
}
