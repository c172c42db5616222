/*
 * Drives a first start end to end. The test launches the introduction, selects every ViewPager
 * page to collect its title, and taps the sign-in text. It then opens HomeActivity from the intent
 * the introduction started and accepts the consent and the terms dialog until navigation rests on
 * the home tab. A second launch must reach that tab directly, with no introduction start. A
 * separate test follows the create-account choice and waits for a stored login email. The
 * destination helper reads the NavHostFragment tagged MainFragment, so both tests depend on that
 * tag.
 */
package com.dorterel.app.live.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.auth2.AppPreferences;
import app.terms.TermsDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A user's first start: the introduction's pages, then sign-in, the data-collection consent and the terms, then the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest extends AppTestBase {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aFirstStartGoesThroughTheIntroductionConsentAndTermsToTheHomeTabs() throws Exception {
        // An install updated from an earlier version: the app asks for the current terms then.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).lastUpdateTime = 1;
        Intent introduction = AppHost.introduction(app);
        try (ActivityScenario<IntroductionActivity> scenario = ActivityScenario.launch(introduction)) {
            List<String> titles = new ArrayList<>();
            scenario.onActivity(activity -> {
                ViewPager pager = activity.findViewById(R.id.viewIntroductionFragmentPager);
                for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                    pager.setCurrentItem(page, false);
                    // Each page is selected without animation, and the main looper is idled so the
                    // pager's pending fragment work runs before that page's title view is read.
                    shadowOf(Looper.getMainLooper()).idle();
                    titles.add(((TextView) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page)
                            .requireView().findViewById(R.id.titleText)).getText().toString());
                }
                AppHost.tap(activity.getWindow().getDecorView(), app.getString(R.string.introduction_sign_in));
            });
            // The titles are compared in pager order, so adding, removing or reordering a page
            // changes this list.
            assertEquals(List.of("Welcome", "Save anything", "Keep it sorted", "Share with others", "You are ready"), titles);
        }
        // This scenario continues from the first one: HomeActivity is launched from the intent the
        // sign-in tap started, not from a fresh intent.
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(AppHost.started(app, HomeActivity.class))) {
            AppPreferences preferences = AppHost.get(AppPreferences.class);
            assertTrue(AppHost.await(preferences::hasLoginEmail)); // signed in: the account's email is stored
            AppHost.acceptConsent(scenario);
            scenario.onActivity(activity -> {
                // Every fragment is scanned because the terms dialog is found by its type, not by
                // a tag; its positive button accepts the terms.
                for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof TermsDialogFragment) {
                        AppHost.tap(((AlertDialog) ((DialogFragment) fragment).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                }
            });
            // Reaching the home destination shows that no further gate remains after the consent
            // and the terms.
            assertTrue(AppHost.await(() -> R.id.action_home == destination(scenario)));
            assertEquals(0, preferences.getVersion()); // the terms version accepted
        }
        // The next start opens the home tabs at once.
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(HomeActivity.class)) {
            assertTrue(AppHost.await(() -> R.id.action_home == destination(scenario)));
            assertNull(AppHost.started(app, IntroductionActivity.class));
        }
    }

    @Test
    public void createAccountOnTheIntroductionsLastPageSignsTheNewUserUp() throws Exception {
        Intent signUp = AppHost.introductionChoice(app, AppHost.introduction(app), R.string.introduction_create_account);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(signUp)) {
            assertTrue(AppHost.await(() -> AppHost.get(AppPreferences.class).hasLoginEmail()));
        }
    }

    /**
     * Reads the current destination id on the main thread through onActivity and carries it out in
     * a one-element array, since a lambda can't assign a local variable. It throws a
     * NullPointerException if no fragment has the MainFragment tag or if there is no current
     * destination.
     */
    private static int destination(ActivityScenario<HomeActivity> scenario) {
        int[] id = new int[1];
        scenario.onActivity(activity -> id[0] = ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment"))
                .getNavController().getCurrentDestination().getId());
        return id[0];
    }
}
