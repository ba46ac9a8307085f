package prinotor.androidcommons.customviews;

import android.text.InputFilter;

/**
 * Keeps a field's text to at most the given number of characters.
 */
public class InputFilterMinMax extends InputFilter.LengthFilter {

    public InputFilterMinMax(int max) {
        super(max);
    }
}
