/*
 * Drives the account screen reached from the Account tab: renaming, deleting the account, the
 * storage bar, and the sales screen's purchase refusal. The @Before method signs in and keeps the
 * email, which the Backend queries use as the user's key. openAccount moves from the tab to the
 * profile header, waiting each time until the view can take a tap. It also waits for the screen's
 * loading indicator to hide, so that later actions don't race the screen's first fetch. Tests that
 * check dialogs reset ShadowDialog first, so getLatestDialog sees only dialogs raised after that
 * point.
 */
package com.dorterel.app.live.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.auth2.AppPreferences;
import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The account screen, opened from the Account tab's profile: rename, and delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Email of the signed-in user, set anew before each test; it is the key for the Backend's
     * name, file and paid-state lookups.
     */
    private String email;

    @Before
    public void signIn() throws Exception {
        email = AppHost.signIn(app);
    }

    @Test
    public void renameStoresTheNewNameAndAnEmptyNameIsRefused() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = openAccount()) {
            // Clearing the recorded dialogs means the next non-null getLatestDialog must come from
            // the empty-name save.
            ShadowDialog.reset();
            save(scenario, "");
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null));
            // The refused save leaves the backend name at its value after sign-in, which equals
            // the email.
            assertEquals(email, Backend.userName(email));

            save(scenario, "Alex Doe");
            assertTrue(AppHost.await(() -> "Alex Doe".equals(Backend.userName(email))));
            // The new name must also reach the locally stored login info, not just the backend.
            assertTrue(AppHost.await(() -> "Alex Doe".equals(AppHost.get(AppPreferences.class).getLoginUserInfo().getName())));
        }
    }

    @Test
    public void deletingTheAccountSignsOutAndRemovesTheUser() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = openAccount()) {
            ShadowDialog.reset();
            scenario.onActivity(activity -> {
                AppHost.scrollTo(activity.findViewById(R.id.viewAccountDeleteText));
                AppHost.tap(activity.findViewById(R.id.viewAccountDeleteText));
            });
            // The wait's result is not asserted. If no dialog appeared, the cast and getButton on
            // the next line fail instead.
            AppHost.await(() -> ShadowDialog.getLatestDialog() != null);
            AppHost.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(AppHost.await(() -> Backend.userName(email) == null));
            // Sign-out is seen in the preferences: no login email stays stored.
            assertTrue(AppHost.await(() -> !AppHost.get(AppPreferences.class).hasLoginEmail()));
            // getLoginUserInfo still returns an object with a non-null email after sign-out, but
            // that email is no longer the deleted user's.
            assertFalse(AppHost.get(AppPreferences.class).getLoginUserInfo().getEmail().equals(email));
        }
    }

    @Test
    public void settingsShowTheStorageThatTheBackendCounts() throws Exception {
        // The text is 300 × 1024 = 307,200 single-byte characters, so the upload's size is exactly
        // 300 KB.
        String text = "x".repeat(300 * 1024);
        try (ActivityScenario<HomeActivity> scenario = AppHost.paste(app, text, R.id.action_unsorted)) {
            assertTrue(AppHost.await(() -> Backend.uploadedFiles(email, "Unsorted").contains(text)));
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_account));
            // The bar counts kilobytes: 300 used of the free plan's 2 GB.
            assertTrue(AppHost.await(() -> {
                // Views can only be read inside onActivity, so the values leave the lambda through
                // an array. A missing bar gives -1, which fails the comparison and keeps await
                // polling.
                int[] progress = new int[2];
                scenario.onActivity(activity -> {
                    LinearProgressIndicator bar = activity.findViewById(R.id.viewStorageProgress);
                    progress[0] = bar == null ? -1 : bar.getProgress();
                    progress[1] = bar == null ? -1 : bar.getMax();
                });
                // The max is 2 × 1024 × 1024 = 2,097,152 KB, the free plan's 2 GB expressed in the
                // same kilobyte unit as the progress.
                return progress[0] == 300 && progress[1] == 2 * 1024 * 1024;
            }));
        }
    }

    @Test
    public void theSalesScreenListsBothOffersAndABuyLeavesTheUserUnpaid() throws Exception {
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class))) {
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_account));
            // The wait lets the link's text appear before the tap. Its result is not asserted, so
            // a slow load surfaces at the price check instead.
            AppHost.await(() -> !AppHost.texts(scenario, R.id.viewSettingsLearnMoreLink).isEmpty());
            scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewSettingsLearnMoreLink)));
            // Both price views must each hold exactly one text, the monthly and the yearly offer.
            assertTrue(AppHost.await(() -> AppHost.texts(scenario, R.id.viewSalesPageMonthlyPrice).equals(List.of("$4.99"))
                    && AppHost.texts(scenario, R.id.viewSalesPagePrimaryPrice).equals(List.of("$39.99"))));
            ShadowDialog.reset();
            // A tap on the yearly offer starts the purchase, which the store refuses with a
            // dialog.
            scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewSalesPageYearlyContainer)));
            assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog() != null));
            // The store stand-in takes no payment: the app says why, and the user stays on the free plan.
            java.util.ArrayList<android.view.View> title = new java.util.ArrayList<>();
            // Searching the dialog's decor view for the refusal title shows that this dialog, and
            // not some other one, is on screen.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(title,
                    app.getString(R.string.purchase_not_allowed_error_title), android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, title.size());
            // The refused purchase leaves the user unpaid on the backend.
            assertFalse(Backend.isPaid(email));
        }
    }

    /** The Account tab, then its profile header. */
    private ActivityScenario<HomeActivity> openAccount() throws Exception {
        ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(new Intent(app, HomeActivity.class));
        scenario.onActivity(activity -> ((BottomNavigationView) activity.findViewById(R.id.viewHomeBottomNav)).setSelectedItemId(R.id.action_account));
        // The header must exist and have a click listener; a tap before the listener is set would
        // do nothing.
        AppHost.await(() -> {
            android.view.View[] header = new android.view.View[1];
            scenario.onActivity(activity -> header[0] = activity.findViewById(R.id.viewSettingsProfileHeader));
            return header[0] != null && header[0].hasOnClickListeners();
        });
        scenario.onActivity(activity -> AppHost.tap(activity.findViewById(R.id.viewSettingsProfileHeader)));
        AppHost.await(() -> AppHost.currentScreen(scenario) instanceof AccountFragment);
        // The screen's own user fetch has ended (its answer would otherwise land after a delete).
        AppHost.await(() -> {
            // The loading view's visibility comes out of onActivity through an array. GONE marks
            // the end of the account screen's own user fetch.
            int[] loading = new int[1];
            scenario.onActivity(activity -> loading[0] = activity.findViewById(R.id.viewAccountLoading).getVisibility());
            return loading[0] == android.view.View.GONE;
        });
        return scenario;
    }

    /**
     * Sets the name field and taps the Save menu item's action view, both inside one onActivity
     * call so they run on the main thread in that order.
     */
    private static void save(ActivityScenario<HomeActivity> scenario, String name) throws Exception {
        scenario.onActivity(activity -> {
            ((TextView) activity.findViewById(R.id.viewAccountNameEditText)).setText(name);
            AppHost.tap(AppHost.saveItem(scenario).getActionView());
        });
    }
}
