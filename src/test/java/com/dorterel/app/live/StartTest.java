/*
 * Launches the app under Robolectric as a user who is already signed in, then checks the home
 * screen's bottom navigation and its first destination. The test first confirms that Android
 * created MainApplication. It then signs in through AppHost so the launch goes straight to
 * HomeActivity. Finally it drains the main looper before reading any views.
 */
package com.dorterel.app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: MainApplication as Android creates it, then the launcher activity for a user who has been through the introduction. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void homeOpensWithItsFourTabsOnTheHomeTab() throws Exception {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof MainApplication);
        AppHost.signIn(ApplicationProvider.getApplicationContext()); // the introduction and consent are behind the user
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(HomeActivity.class)) {
            // Robolectric's main looper is paused, so idling it runs the pending fragment work.
            // Without this, the nav host and the tabs might not exist yet when onActivity reads
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> {
                Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.viewHomeBottomNav)).getMenu();
                // The menu must hold exactly four items, and the loop below checks that each of
                // the four expected ids is among them.
                assertEquals(4, tabs.size());
                for (int id : new int[] {R.id.action_home, R.id.action_buckets, R.id.action_unsorted, R.id.action_account}) {
                    assertNotNull(tabs.findItem(id));
                }
                NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
                // This assertion holds only while the graph's start destination uses the same id
                // as the Home tab's menu item.
                assertEquals(R.id.action_home, host.getNavController().getCurrentDestination().getId());
            });
        }
    }
}
