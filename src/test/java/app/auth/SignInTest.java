package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.auth0.android.jwt.JWT;
import com.dorterel.app.live.AppHost;
import com.dorterel.app.live.AppTestBase;
import com.dorterel.app.live.ui.home.HomeActivity;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;
import app.broadcast.LogoutReceiver;
import backend.Backend;
import usecase.SignOutUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in through HomeActivity's sign-in extra, sign-out, and the forced sign-out broadcast. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppTestBase {

    private static <T> T get(Class<T> type) {
        return AppHost.get(type);
    }

    private static void signIn() throws InterruptedException {
        AppHost.signIn(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void signInCreatesTheUserOnTheBackendAndStoresTheSession() throws Exception {
        signIn();
        AuthTokenStore tokens = get(AuthTokenStore.class);
        // isDarkTheme is what SessionViewModel.isLoggedIn reads: a stored login email.
        assertTrue(get(AppPreferences.class).isDarkTheme());
        assertFalse(get(AppPreferences.class).getLoginUserInfo().getEmail().isEmpty());
        assertFalse(tokens.getRefreshToken().isEmpty());
        assertTrue(Backend.knows(new JWT(tokens.getAccessToken()).d()));
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        signIn();
        get(SignOutUseCase.class).signOut();
        AuthTokenStore tokens = get(AuthTokenStore.class);
        assertFalse(get(AppPreferences.class).isDarkTheme());
        assertEquals("", tokens.getRefreshToken());
        assertEquals("", tokens.getEmail());
    }

    @Test
    public void logoutBroadcastOpensHomeWithForcedSignOut() {
        Application app = ApplicationProvider.getApplicationContext();
        LogoutReceiver.SENDER.sendLogout(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("WT.APP.ACTION_FORCE_SIGN_OUT", started.getAction());
    }
}
