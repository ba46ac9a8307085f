/*
 * Modal progress dialog. Its factory stores a string resource id under "title" in the arguments,
 * and its view, inflated from progress_dialog_fragment, is shown with the window title bar
 * removed.
 */
package prinotor.androidcommons.customviews.progress;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import prinotor.androidcommons.R;

/**
 * <h>ProgressDialogFragment</h>
 * <p>
 * DialogFragment showing a progress indicator without a title
 * </p>
 */

public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance(int title) {
        ProgressDialogFragment frag = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(
                R.layout.progress_dialog_fragment, container);
        return view;
    }
}
