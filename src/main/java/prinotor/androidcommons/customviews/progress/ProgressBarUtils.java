/*
 * Shows and hides a busy indicator in one of two ways chosen by ProgressType: an inline
 * ProgressBar toggled between VISIBLE and GONE, or a non-cancelable modal ProgressDialogFragment
 * added under the tag "dialog". Calls must pair up with the same type, because hideProgress only
 * undoes the branch it is given.
 */
package prinotor.androidcommons.customviews.progress;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import prinotor.androidcommons.R;

/**
 * <h>ProgressBarUtils</h>
 * <p>
 * Utility class for providing implementation of showing and hiding the ProgressBar
 * </p>
 */

public class ProgressBarUtils {

    /**
     * Last modal dialog shown, shared by all callers and cleared on hide.
     */
    private static DialogFragment progressDialog;

    public static void showProgress(AppCompatActivity activity, ProgressType type, ProgressBar progressBar) {
        if (type == ProgressType.INTERACTION_ALLOWED) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        } else {
            progressDialog = ProgressDialogFragment.newInstance(R.string.please_wait);
            progressDialog.setCancelable(false);
            progressDialog.show(activity.getSupportFragmentManager(), "dialog");
        }
    }

    public static void hideProgress(AppCompatActivity activity, ProgressType type, ProgressBar progressBar) {
        if (type == ProgressType.INTERACTION_ALLOWED) {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        } else {
            // The tag lookup finds the dialog the fragment manager holds. The static reference
            // covers a dialog whose show transaction has not yet run.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
                progressDialog = null;
            } else if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
                progressDialog = null;
            }
        }
    }
}
