/*
 * Checks the library's screen helpers against the app's own empty-view layout and messages under
 * Robolectric. The tests cover the panel shown for each empty-view status, the progress dialog
 * versus a caller's bar, the long toast, preferences read back after writing, and the logger's
 * dev-mode gate. Tests that need a real activity and fragment manager start HomeActivity. The
 * logger test swaps the manager's messages and puts the app's own back in a finally block, so
 * later tests are not left in dev mode.
 */
package prinotor.androidcommons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evdenia.pnr.HomeActivity;
import com.evdenia.pnr.R;
import com.evdenia.pnr.conf.UserDefinedMessages;

import java.util.Hashtable;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prinotor.androidcommons.customviews.emptyviews.EmptyViewStatus;
import prinotor.androidcommons.customviews.emptyviews.EmptyViewUtils;
import prinotor.androidcommons.customviews.progress.ProgressBarUtils;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.logging.AppLogger;
import prinotor.androidcommons.logging.IUserDefinedMessages;
import prinotor.androidcommons.persistence.preferences.PreferenceManager;
import prinotor.androidcommons.uimsg.MessageType;
import prinotor.androidcommons.uimsg.UIMessageUtils;

/** The library's screen helpers, preferences and logger, with the app's own messages and layouts. */
@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    @Test
    public void emptyViewShowsThePanelIconAndTextOfEachStatus() {
        // Inflated with no parent, so the helper works on a standalone view tree that holds only
        // the loader, the panel, the icon and the message.
        View empty = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_empty_view, null);
        UserDefinedMessages messages = new UserDefinedMessages();

        EmptyViewUtils.showEmptyView(EmptyViewStatus.STATUS_PROGRESS, empty, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.LinearLayout_lodingIndicator).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.LinearLayout_messagePanel).getVisibility());

        assertMessage(empty, EmptyViewStatus.STATUS_NO_CONNECTION, null,
                messages.getNoConnectionErrorIcon(), messages.getNoConnectionErrorMessage());
        assertMessage(empty, EmptyViewStatus.STATUS_NO_DATA_FOUND, null,
                messages.getNoDataErrorIcon(), messages.getNoDataErrorMessage());
        assertMessage(empty, EmptyViewStatus.STATUS_INTERNAL_SERVER_ERROR, null,
                messages.getInternalServerErrorIcon(), messages.getInternalServerErrorMessage());
        // A non-empty custom text replaces the default custom-error message, while the icon stays
        // the custom-error one.
        assertMessage(empty, EmptyViewStatus.STATUS_CUSTOM_ERROR, "PNR must have 10 digits",
                messages.getCustomErrorIcon(), "PNR must have 10 digits");
        // An empty custom text counts as none, so the panel falls back to the message from
        // getCustomErrorMessage.
        assertMessage(empty, EmptyViewStatus.STATUS_CUSTOM_ERROR, "",
                messages.getCustomErrorIcon(), messages.getCustomErrorMessage());

        // Going back to progress after a message status must show the loader again, so each call
        // has to set the visibility of both parts, not only turn one on.
        EmptyViewUtils.showEmptyView(EmptyViewStatus.STATUS_PROGRESS, empty, null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.LinearLayout_lodingIndicator).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.LinearLayout_messagePanel).getVisibility());
    }

    /**
     * Each assertion carries the status name, so a failure says which status broke;
     * getCreatedFromResId compares the drawable's source resource with the icon id from the
     * messages.
     */
    private static void assertMessage(View empty, EmptyViewStatus status, String custom, int icon, String text) {
        EmptyViewUtils.showEmptyView(status, empty, custom);
        assertEquals(status.name(), View.GONE, empty.findViewById(R.id.LinearLayout_lodingIndicator).getVisibility());
        assertEquals(status.name(), View.VISIBLE, empty.findViewById(R.id.LinearLayout_messagePanel).getVisibility());
        ImageView iconView = empty.findViewById(R.id.ImageView_icon);
        assertEquals(status.name(), icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
        assertEquals(status.name(), text, ((TextView) empty.findViewById(R.id.TextView_message)).getText().toString());
    }

    @Test
    public void progressShowsThenHidesTheDialogOrOnlyTogglesTheGivenBar() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ProgressBar bar = new ProgressBar(activity);
        bar.setVisibility(View.GONE);

        // Without a bar, the interaction-blocking type shows a dialog fragment tagged "dialog"
        // that cannot be cancelled; executePendingTransactions runs the pending commit so the
        // lookup can find it.
        ProgressBarUtils.showProgress(activity, ProgressType.INTERACTION_NOT_ALLOWED, null);
        fragments.executePendingTransactions();
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isCancelable());

        ProgressBarUtils.hideProgress(activity, ProgressType.INTERACTION_NOT_ALLOWED, null);
        fragments.executePendingTransactions();
        // Idling the main looper lets the dismissal finish, so the fragment and its dialog are
        // both gone before the asserts run.
        ShadowLooper.idleMainLooper();
        assertNull(fragments.findFragmentByTag("dialog"));
        assertNull(dialog.getDialog());

        // The interaction-allowed type only toggles the given bar and adds no dialog fragment, so
        // the lookup by tag stays null.
        ProgressBarUtils.showProgress(activity, ProgressType.INTERACTION_ALLOWED, bar);
        fragments.executePendingTransactions();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNull(fragments.findFragmentByTag("dialog"));
        ProgressBarUtils.hideProgress(activity, ProgressType.INTERACTION_ALLOWED, bar);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void showMessageShowsALongToast() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        UIMessageUtils.showMessage(activity, MessageType.ERROR, "Invalid PNR");

        assertEquals("Invalid PNR", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void preferencesGiveNullForAnUnsetKeyAndReadBackWhatWasPut() {
        PreferenceManager preferences = AndroidCommonsManager.getInstance().getPreferenceManager();
        // A key that was never written reads back as null, not as an empty string.
        assertNull(preferences.getStringValue("never-set"));

        preferences.putValue("api_key", "k-123");
        Hashtable<String, String> values = new Hashtable<>();
        values.put("email", "a@b.in");
        values.put("name", "Asha");
        // putValues writes every entry of the table, and the asserts below read back each entry
        // the same way as a single putValue.
        preferences.putValues(values);

        assertEquals("k-123", preferences.getStringValue("api_key"));
        assertEquals("a@b.in", preferences.getStringValue("email"));
        assertEquals("Asha", preferences.getStringValue("name"));
    }

    @Test
    public void appLoggerLogsOnlyInDevMode() {
        AndroidCommonsManager manager = AndroidCommonsManager.getInstance();
        BaseAppController app = manager.getAppController();
        IUserDefinedMessages appMessages = manager.getUserDefinedMessages();
        // Clearing the log first means only this test's entries are counted.
        ShadowLog.clear();

        // With the app's own messages, dev mode is expected off, so nothing is logged under the
        // library's tag.
        AppLogger.log("Quiet", "not shown");
        assertTrue(ShadowLog.getLogsForTag("MTKDebug").isEmpty());

        // Re-running init with dev mode on changes the messages that AppLogger reads through the
        // manager.
        manager.init(app, new DevModeMessages());
        try {
            AppLogger.log("PNR", "looked up");
        } finally {
            manager.init(app, appMessages);
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MTKDebug");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        // The logged text is the tag, then ":>", then the message, so tag "PNR" with "looked up"
        // gives "PNR:>looked up", written at debug level.
        assertEquals("PNR:>looked up", logs.get(0).msg);
    }

    /** The app's messages with dev mode on. */
    private static final class DevModeMessages extends UserDefinedMessages {
        /**
         * Only the dev-mode flag is overridden, so the icons and texts stay the app's own.
         */
        @Override
        public boolean isDevMode() {
            return true;
        }
    }
}
