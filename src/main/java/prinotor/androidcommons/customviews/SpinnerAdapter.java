package prinotor.androidcommons.customviews;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down adapter over a list of items shown by their toString. Like a spinner it always shows
 * the whole list it was given, so items added to that list later show when it is next opened; a
 * null list gives an empty drop-down.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    public SpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items != null ? items : new ArrayList<T>());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                return new FilterResults();
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
