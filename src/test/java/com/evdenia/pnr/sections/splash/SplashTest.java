/*
 * Tests the splash screen's two outcomes. When the settings request cannot connect, it shows the
 * maintenance toast and still starts the home screen, which can then be built from that intent.
 * showSettings stores the key from a reply and keeps it when a later reply has no key or is null.
 * The first test restores the proxy port property afterwards. The second cancels the splash's
 * pending settings request.
 */
package com.evdenia.pnr.sections.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.net.ServerSocket;

import com.evdenia.pnr.HomeActivity;
import com.evdenia.pnr.Looping;
import com.evdenia.pnr.dtos.response.GetSettingsResponseDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prinotor.androidcommons.AndroidCommonsManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void aServerErrorIsReportedAndHomeStillOpens() throws Exception {
        // Point the app's HTTPS at a port where nothing listens, so the settings request fails.
        String proxyPort = System.getProperty("https.proxyPort");
        // Port 0 lets the system pick a free port; the socket closes when the try ends, leaving
        // that port with nothing listening.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            // The splash sends its settings request while being set up, and the connection then
            // fails.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent[] next = new Intent[1];
            // Waits until the splash starts its next activity, keeping the intent through the
            // one-element array.
            Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);

            assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("Servers are under maintenance, Please try after some time", ShadowToast.getTextOfLatestToast());
            // Building HomeActivity from the very intent the splash sent shows home can start
            // after the failure.
            Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        } finally {
            // Puts the earlier proxy port back so later tests connect as before.
            System.setProperty("https.proxyPort", proxyPort);
        }
    }

    @Test
    public void settingsKeyIsStoredAndKeptWhenAReplyHasNone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GetSettingsResponseDto reply = new GetSettingsResponseDto();
        reply.setKey("key-1");

        // Three replies in turn: one with "key-1", one with no key, then null; the stored key must
        // survive the last two.
        splash.showSettings(reply);
        splash.showSettings(new GetSettingsResponseDto());
        splash.showSettings(null);

        // Reads the preference by its literal name, PREFERENCE_KEY_API_KEY.
        assertEquals("key-1", AndroidCommonsManager.getInstance().getPreferenceManager()
                .getStringValue("PREFERENCE_KEY_API_KEY"));
        // The splash's own settings request must not answer into a later test.
        AndroidCommonsManager.getInstance().getVolleyManager().cancelPendingRequests("getSettings");
    }
}
