/*
 * Switches a list's placeholder view between a loading panel and a message panel, and fills the
 * message panel's icon and text to match the given status. Icons and texts are read from the
 * messages object that AndroidCommonsManager.getInstance() supplies, on every call. A null view
 * makes the call do nothing.
 */
package prinotor.androidcommons.customviews.emptyviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.R;

/**
 * <h>EmptyViewUtils</h>
 * <p>
 * Utility class to provide implementation for showing empty view of a list
 * </p>
 */
public class EmptyViewUtils {

    /**
     * The view must contain the loading panel, message panel, icon and message children with these
     * ids; a missing one makes findViewById return null and the matching call below throw. A null
     * status throws NullPointerException at the switch.
     */
    public static void showEmptyView(EmptyViewStatus status, View emptyView, String customErrorMessage) {

        if(emptyView != null) {
            LinearLayout linearLayoutLoading = (LinearLayout) emptyView.findViewById(R.id.LinearLayout_lodingIndicator);
            LinearLayout linearLayoutMessage = (LinearLayout) emptyView.findViewById(R.id.LinearLayout_messagePanel);
            ImageView imageViewIcon = (ImageView) emptyView.findViewById(R.id.ImageView_icon);
            TextView textViewErrorMessage = (TextView) emptyView.findViewById(R.id.TextView_message);

            // Each error case hides the loader and shows the message panel with its own icon and
            // text. The progress case only swaps visibility and leaves the icon and text from the
            // previous status untouched.
            switch (status) {
                case STATUS_PROGRESS:
                    linearLayoutLoading.setVisibility(View.VISIBLE);
                    linearLayoutMessage.setVisibility(View.GONE);
                    break;
                case STATUS_NO_CONNECTION:
                    linearLayoutLoading.setVisibility(View.GONE);
                    linearLayoutMessage.setVisibility(View.VISIBLE);
                    imageViewIcon.setImageResource(AndroidCommonsManager.getInstance().getUserDefinedMessages().getNoConnectionErrorIcon());
                    textViewErrorMessage.setText(AndroidCommonsManager.getInstance().getUserDefinedMessages().getNoConnectionErrorMessage());
                    break;
                case STATUS_NO_DATA_FOUND:
                    linearLayoutLoading.setVisibility(View.GONE);
                    linearLayoutMessage.setVisibility(View.VISIBLE);
                    imageViewIcon.setImageResource(AndroidCommonsManager.getInstance().getUserDefinedMessages().getNoDataErrorIcon());
                    textViewErrorMessage.setText(AndroidCommonsManager.getInstance().getUserDefinedMessages().getNoDataErrorMessage());
                    break;
                case STATUS_INTERNAL_SERVER_ERROR:
                    linearLayoutLoading.setVisibility(View.GONE);
                    linearLayoutMessage.setVisibility(View.VISIBLE);
                    imageViewIcon.setImageResource(AndroidCommonsManager.getInstance().getUserDefinedMessages().getInternalServerErrorIcon());
                    textViewErrorMessage.setText(AndroidCommonsManager.getInstance().getUserDefinedMessages().getInternalServerErrorMessage());
                    break;
                case STATUS_CUSTOM_ERROR:
                    linearLayoutLoading.setVisibility(View.GONE);
                    linearLayoutMessage.setVisibility(View.VISIBLE);
                    imageViewIcon.setImageResource(AndroidCommonsManager.getInstance().getUserDefinedMessages().getCustomErrorIcon());
                    // A null or empty custom message falls back to the configured default: for
                    // example "Session expired" is shown as given, while "" shows the default
                    // text.
                    if (customErrorMessage == null || customErrorMessage.length() <= 0) {
                        textViewErrorMessage.setText(AndroidCommonsManager.getInstance().getUserDefinedMessages().getCustomErrorMessage());
                    } else {
                        textViewErrorMessage.setText(customErrorMessage);
                    }
                    break;
            }
        }
    }

}
