/*
 * Suggests stations by parsing the "stations" array of the reply into AutoSuggestStation objects,
 * whose toString is what the drop-down shows. No progress bar is passed up, so the base class's
 * progress updates do nothing.
 */
package com.evdenia.pnr.base;

import android.app.Activity;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.AutoSuggestStation;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Suggests stations whose name or code matches the typed text; the screens read the picked
 * station's code.
 */
public class StationSuggestionAdapter extends ApiSuggestionAdapter<AutoSuggestStation> {

    public StationSuggestionAdapter(Activity activity, String nameFilter) {
        super(activity, null);
    }

    @Override
    int urlFormat() {
        return R.string.url_suggest_station;
    }

    @Override
    List<AutoSuggestStation> parse(JsonObject response) {
        JsonArray array = response.getAsJsonArray("stations");
        // A reply without the array gives an empty list, so publishResults sees count 0. Wrapping
        // the list in an ArrayList makes it resizable.
        return array == null ? new ArrayList<AutoSuggestStation>()
                : new ArrayList<AutoSuggestStation>(Arrays.asList(new Gson().fromJson(array, AutoSuggestStation[].class)));
    }
}
