/*
 * Drives the real screens under Robolectric through AppHost's scripted introduction, taps and
 * polling, then checks the outcome in the app's own singletons: AppPreferences and AuthTokenStore
 * for the session, Backend for the user's record, shown dialogs, and the intent that the logout
 * broadcast starts. Each singleton comes from the app's current Koin graph through get, so every
 * check assumes that the app has started its graph. Asynchronous results are polled with
 * AppHost.await rather than read once.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.auth0.android.jwt.JWT;
import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import app.broadcast.LogoutReceiver;
import backend.Backend;
import usecase.SignOutUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in through HomeActivity's sign-in extra and the Account tab's guest Log in, sign-out, and the forced sign-out broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    /**
     * Looks the instance up in the app's current Koin graph; Koin throws an IllegalStateException
     * if no graph has been started.
     */
    private static <T> T get(Class<T> type) {
        return AppHost.get(type);
    }

    /**
     * Runs the whole introduction, sign-in and consent flow; the email that AppHost returns is
     * dropped, and the tests read it back from AppPreferences instead.
     */
    private static void signIn() throws InterruptedException {
        AppHost.signIn(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void signInCreatesTheUserOnTheBackendAndStoresTheSession() throws Exception {
        signIn();
        AuthTokenStore tokens = get(AuthTokenStore.class);
        // hasLoginEmail is what SessionViewModel.isLoggedIn reads.
        assertTrue(get(AppPreferences.class).hasLoginEmail());
        assertFalse(get(AppPreferences.class).getLoginUserInfo().getEmail().isEmpty());
        assertFalse(tokens.getRefreshToken().isEmpty());
        // The value that d() reads from the stored access token must be one that Backend.knows,
        // which ties the session to a user created on the backend.
        assertTrue(Backend.knows(new JWT(tokens.getAccessToken()).d()));
    }

    @Test
    public void aSignedInUserIsNotToldThatTheAccountIsNotPro() throws Exception {
        signIn();
        String notPro = ApplicationProvider.getApplicationContext().getString(R.string.wt_auth_not_pro_error_title);
        // Each dialog shown so far is searched for the not-pro title text; an empty match list
        // means that dialog did not carry it, and no dialogs at all also passes.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            java.util.ArrayList<View> title = new java.util.ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(title, notPro, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(title.isEmpty());
        }
    }

    @Test
    public void aGuestLogsInFromTheAccountTab() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Choosing Skip on the introduction's last page opens HomeActivity as a guest, with no
        // sign-in.
        Intent home = AppHost.introductionChoice(app, AppHost.introduction(app), R.string.skip);
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(home)) {
            AppHost.acceptConsent(scenario);
            scenario.onActivity(activity -> AppHost.tab(activity, R.id.action_account));
            // The guest card's Sign in.
            String signIn = app.getString(R.string.introduction_sign_in);
            // One-element array so that the lambda can hand the decor view back out of onActivity.
            View[] window = new View[1];
            scenario.onActivity(activity -> window[0] = activity.getWindow().getDecorView());
            // Waits until exactly one shown view carries the Sign in text, because tap asserts a
            // single match and would fail on zero or two.
            assertTrue(AppHost.await(() -> AppHost.shownWithText(window[0], signIn).size() == 1));
            scenario.onActivity(activity -> AppHost.tap(window[0], signIn));
            // Sign-in finishes in the background, so success is polled until both an email and a
            // non-empty refresh token are stored.
            assertTrue(AppHost.await(() -> get(AppPreferences.class).hasLoginEmail() && !get(AuthTokenStore.class).getRefreshToken().isEmpty()));
        }
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        signIn();
        get(SignOutUseCase.class).signOut();
        AuthTokenStore tokens = get(AuthTokenStore.class);
        assertFalse(get(AppPreferences.class).hasLoginEmail());
        // After sign-out the token store reads as empty strings, not null.
        assertEquals("", tokens.getRefreshToken());
        assertEquals("", tokens.getEmail());
    }

    @Test
    public void logoutBroadcastOpensHomeWithForcedSignOut() {
        Application app = ApplicationProvider.getApplicationContext();
        // Idling the main looper after the broadcast lets the receiver run and start its activity
        // before the next started intent is read; without it, started could still be null.
        LogoutReceiver.SENDER.sendLogout(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("WT.APP.ACTION_FORCE_SIGN_OUT", started.getAction());
    }
}
