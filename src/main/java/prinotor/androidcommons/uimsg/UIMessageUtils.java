package prinotor.androidcommons.uimsg;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class UIMessageUtils {

    /**
     * Shows the text to the user as a long toast.
     */
    public static void showMessage(AppCompatActivity activity, MessageType type, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
