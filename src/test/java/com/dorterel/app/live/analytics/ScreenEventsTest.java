/*
 * Signs in, launches HomeActivity, selects the Buckets tab, then polls until the Backend has
 * recorded the tab's screen event. The event reaches the collector asynchronously after the tab
 * change, which is why the check waits rather than asserting at once.
 */
package com.dorterel.app.live.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's analytics tracker: a screen that the user opens reaches the collector (the backend stand-in) as an event. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void openingATabSendsItsScreenEventToTheCollector() throws Exception {
        AppHost.signIn(app);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(HomeActivity.class)) {
            // AppHost.tab runs inside onActivity, so the tab change happens on the main thread
            // with the activity resumed.
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_buckets));
            // await yields a boolean that assertTrue checks, so an event that never arrives shows
            // up as a failed assertion, not an exception.
            assertTrue(AppHost.await(() -> Backend.eventActions().contains("buckets_tab_selected")));
        }
    }
}
