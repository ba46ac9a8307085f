package prinotor.androidcommons.network.urlconnection;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {
    private static String tag = Utils.class.getSimpleName();

    // Given a URL, establishes an HttpUrlConnection and retrieves
    // the web page content as a InputStream, which it returns as
    // a string.
    public static String getStringByGet(String myUrl) throws IOException {
        InputStream is = null;
        // Only display the first 500 characters of the retrieved
        // web page content.
        int len = 500;

        try {
            URL url = new URL(myUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Read timeout is 10 s and connect timeout 15 s; exceeding either throws an
            // IOException out of this method.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            // Starts the query
            conn.connect();
            // The status code is only logged; for error statuses getInputStream throws an
            // IOException instead of returning the error body.
            int response = conn.getResponseCode();
            Log.d(tag, "The response is: " + response);
            is = conn.getInputStream();

            // Convert the InputStream into a string
            String contentAsString = readIt(is, len);
            return contentAsString;

            // Makes sure that the InputStream is closed after the app is
            // finished using it.
        } finally {
            // is stays null when the failure happens before the stream opens, hence the check.
            if (is != null) {
                is.close();
            }
        }
    }

    // Reads an InputStream and converts it to a String.
    public static String readIt(InputStream stream, int len) throws IOException {
        Reader reader = null;
        // Always decodes as UTF-8, whatever charset the response declares.
        reader = new InputStreamReader(stream, "UTF-8");
        char[] buffer = new char[len];
        // Reads until len characters or the end of the body; only what was read is returned.
        int read = 0;
        int n;
        while (read < len && (n = reader.read(buffer, read, len - read)) != -1) {
            read += n;
        }
        return new String(buffer, 0, read);
    }

    /**
     * BitmapFactory returns null when the data cannot be decoded as an image.
     */
    public static Bitmap getBitmap(InputStream in) {
        //To convert the InputStream to Bitmap use
        return BitmapFactory.decodeStream(in);
    }
}
