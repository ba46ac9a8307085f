/*
 * Turns the "trains" array of a reply into display strings for the drop-down, using the progress
 * bar it is given while the lookup runs.
 */
package com.evdenia.pnr.base;

import android.app.Activity;
import android.widget.ProgressBar;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.Train;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests trains for the typed name or number, each as "Name (number)", the form that
 * RunningStatusHistoryActivity.parseTrain splits.
 */
public class TrainSuggestionAdapter extends ApiSuggestionAdapter<String> {

    public TrainSuggestionAdapter(Activity activity, String nameFilter, ProgressBar progressBar) {
        super(activity, progressBar);
    }

    @Override
    int urlFormat() {
        return R.string.url_suggest_train;
    }

    @Override
    List<String> parse(JsonObject response) {
        List<String> trains = new ArrayList<String>();
        JsonArray array = response.getAsJsonArray("trains");
        if (array != null) {
            for (Train train : new Gson().fromJson(array, Train[].class)) {
                // A train named "Sample Express" with number "12345" becomes "Sample Express
                // (12345)". A null name or number is printed as the text "null".
                trains.add(train.getName() + " (" + train.getNumber() + ")");
            }
        }
        // A reply without the array gives an empty list, not null.
        return trains;
    }
}
