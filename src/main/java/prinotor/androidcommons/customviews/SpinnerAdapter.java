package prinotor.androidcommons.customviews;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import android.widget.ArrayAdapter;

/**
 * Drop-down adapter over a list of items shown by their toString. It works on the list it is
 * given, so items added to that list later show the next time the list is opened; a null list
 * gives an empty drop-down.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    public SpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items != null ? items : new ArrayList<T>());
    }
}
