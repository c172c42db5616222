/*
 * Exposes session checks and updates over two preference stores. Every write and most reads go to
 * AppPreferences, and only hasStoredToken reads from AuthTokenStore. Nothing is cached in the view
 * model, so each check reflects the stores at the moment of the call. After saveUser,
 * createUserProfile, getPublicId and hasEmptyName answer from the new user.
 */
package app.session;

import ah.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.auth2.AppPreferences;
import app.auth2.AuthTokenStore;

import com.dorterel.app.domain.model.auth.LoginUserInfo;

import profile.UserProfile;

import text.StringsKt;

public final class SessionViewModel extends ViewModel {

    private final AppPreferences preferenceManager;

    private final AuthTokenStore encryptedPreferenceManager;

    public SessionViewModel(AppPreferences preferenceManager, AuthTokenStore encryptedPreferenceManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(encryptedPreferenceManager, "encryptedPreferenceManager");
        this.preferenceManager = preferenceManager;
        this.encryptedPreferenceManager = encryptedPreferenceManager;
    }

    /**
     * Returns true only when the stored email has a non-whitespace character, so an empty email or
     * an email of spaces counts as no token.
     */
    public final boolean hasStoredToken() {
        return !StringsKt.isBlank(this.encryptedPreferenceManager.getEmail());
    }

    public final boolean isLoggedIn() {
        return this.preferenceManager.hasLoginEmail();
    }

    /**
     * Pro status of the stored user, read on each call.
     */
    public final boolean isPro() {
        return this.preferenceManager.getLoginUserInfo().isPro();
    }

    /**
     * Answers from the notifications-enabled preference and returns it unchanged.
     */
    public final boolean hasAcceptedTerms() {
        return this.preferenceManager.isNotificationsEnabled();
    }

    /**
     * Writes the given id through the auth-token setter of AppPreferences.
     */
    public final void storeSubscriberId(String subscriberId) {
        Intrinsics.checkNotNullParameter(subscriberId, "subscriberId");
        this.preferenceManager.setAuthToken(subscriberId);
    }

    public final void clearCollaborationIntroductionSeen() {
        this.preferenceManager.setCollaborationIntroductionSeen(false);
    }

    /**
     * Only a zero-length id counts as missing here, unlike the blank check used on email, so an id
     * of " " is treated as present.
     */
    public final boolean hasNoPublicId() {
        return getPublicId().length() == 0;
    }

    public final void saveUser(LoginUserInfo user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.preferenceManager.setLoginUserInfo(user);
    }

    /**
     * Reads the user info once, so every field comes from the same object. A blank email such as
     * "" or " " yields a guest profile that carries only the name. Any other email yields a
     * registered profile with the public id, name, email and subscription info.
     */
    public final UserProfile createUserProfile() {
        LoginUserInfo info = this.preferenceManager.getLoginUserInfo();
        String email = info.getEmail();
        String name = info.getName();
        if (StringsKt.isBlank(email)) {
            return new UserProfile.GuestProfile(name);
        }
        return new UserProfile.RegisteredProfile(info.getPublicId(), name, email, info.getSubscriptionInfo());
    }

    public final String getPublicId() {
        return this.preferenceManager.getLoginUserInfo().getPublicId();
    }

    /**
     * Only an empty name returns true, and a name of spaces returns false.
     */
    public final boolean hasEmptyName() {
        return this.preferenceManager.getLoginUserInfo().getName().length() == 0;
    }
}
