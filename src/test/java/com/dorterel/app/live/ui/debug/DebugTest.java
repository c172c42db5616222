/*
 * Signs a user in, reads the device token from AppPreferences and the access token from
 * AuthTokenStore, then launches DebugActivity and checks that its two text views show exactly
 * those values and that a tap on the auth token's container puts that token on the clipboard.
 */
package com.dorterel.app.live.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The debug screen shows the signed-in app's device and auth tokens and copies one on a tap. */
@RunWith(RobolectricTestRunner.class)
public class DebugTest extends AppTestBase {
    /**
     * Robolectric's application context, used for sign-in, for the launch intent and for the
     * clipboard read.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void showsTheCurrentTokensAndCopiesTheTappedOne() throws Exception {
        AppHost.signIn(app);
        // the device token that the signed-in app's requests carried, and its session's auth token
        String deviceToken = AppHost.get(AppPreferences.class).getDeviceToken();
        String authToken = AppHost.get(AuthTokenStore.class).getAccessToken();
        // Both tokens must be non-empty, because an unfilled text view also reads as an empty
        // string and would match an empty token.
        assertFalse(deviceToken.isEmpty() || authToken.isEmpty());
        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(new Intent(app, DebugActivity.class))) {
            scenario.onActivity(activity -> {
                assertEquals(deviceToken, ((TextView) activity.findViewById(R.id.viewDebugDeviceToken)).getText().toString());
                assertEquals(authToken, ((TextView) activity.findViewById(R.id.viewDebugAuthToken)).getText().toString());
                AppHost.tap(activity.findViewById(R.id.viewDebugAuthTokenContainer));
            });
            // The tap is on the container, not on the auth token's text view, and the clipboard
            // must hold the auth token rather than the device token.
            assertEquals(authToken, AppHost.copied(app));
        }
    }
}
