/*
 * Account screen that shows the user's name and email and lets the user edit and save the name.
 * onCreate sets up the toolbar and the click listeners on the change-password, sign-out and
 * delete-account views, and renders whatever account state the user preferences model already
 * holds. It then subscribes to the user and account view models and either forces a logout or
 * loads the user. Results come back through observer and listener classes that reach private
 * methods via the static access$ bridges: a loaded user is stored and re-rendered, and a saved
 * name is tracked before the screen closes. Errors either close the screen or show a dialog. The
 * view models and both intent flags are created lazily on first read.
 */
package com.dorterel.app.live.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import common.core.app.design.avatar.AvatarSetup;

import com.google.android.material.textfield.TextInputEditText;
import com.dorterel.app.domain.model.user.User;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ViewIds;
import com.dorterel.app.live.presentation.dialog.AlertDialogBuilder;
import com.dorterel.app.live.presentation.user.UserPreferencesViewModel;
import com.dorterel.app.live.presentation.user.UserViewModel;
import com.dorterel.app.live.tracking.TrackingEvent;
import com.dorterel.app.live.ui.auth.AuthorizationActivity;
import com.dorterel.app.live.ui.base.BaseAppCompatActivity;
import com.dorterel.app.live.ui.info.broadcast.AccountAuthorizationBroadcast;
import com.dorterel.app.live.ui.info.state.AccountState;
import com.dorterel.app.live.util.LiveDataObserver;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AccountActivity extends BaseAppCompatActivity {
    /**
     * Holds one property descriptor per lazy field, and each getter reads its slot by a fixed
     * index: 0 username, 1 avatar setup, 2 force logout, 3 show sign-in, 4 preferences model, 5
     * user model, 6 account model. Reordering the array means updating every getter.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    private final Lazy accountViewModel$delegate;
    private final Lazy defaultUnknownUsername$delegate;
    private final Lazy forceLogout$delegate;
    public Tracker tracker;
    /**
     * Maps a view id to its View. It is created on the first findViewCached call and is never
     * cleared, so entries belong to the layout set in onCreate.
     */
    private HashMap viewCache;
    private final Lazy showSignIn$delegate;
    private final Lazy textAvatarSetup$delegate;
    private final Lazy userPreferencesViewModel$delegate;
    private final Lazy userViewModel$delegate;

    // Metadata of the lazily delegated properties, indexed as used by the getters below.
    static {
        KProperty[] properties = new KProperty[7];
        PropertyReference1Impl defaultUnknownUsernameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "defaultUnknownUsername",
                "getDefaultUnknownUsername()Ljava/lang/String;");
        Reflection.property1(defaultUnknownUsernameProperty);
        properties[0] = defaultUnknownUsernameProperty;
        PropertyReference1Impl textAvatarSetupProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "textAvatarSetup",
                "getTextAvatarSetup()Lcom/dorterel/app/design/avatar/TextAvatarSetup;");
        Reflection.property1(textAvatarSetupProperty);
        properties[1] = textAvatarSetupProperty;
        PropertyReference1Impl forceLogoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "forceLogout", "getForceLogout()Z");
        Reflection.property1(forceLogoutProperty);
        properties[2] = forceLogoutProperty;
        PropertyReference1Impl showSignInProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "showSignIn", "getShowSignIn()Z");
        Reflection.property1(showSignInProperty);
        properties[3] = showSignInProperty;
        PropertyReference1Impl userPreferencesViewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "userPreferencesViewModel",
                "getUserPreferencesViewModel()Lcom/dorterel/app/live/ui/user/UserPreferencesViewModel;");
        Reflection.property1(userPreferencesViewModelProperty);
        properties[4] = userPreferencesViewModelProperty;
        PropertyReference1Impl userViewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "userViewModel",
                "getUserViewModel()Lcom/dorterel/app/live/ui/user/UserViewModel;");
        Reflection.property1(userViewModelProperty);
        properties[5] = userViewModelProperty;
        PropertyReference1Impl accountViewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "accountViewModel",
                "getAccountViewModel()Lcom/dorterel/app/live/ui/account/AccountViewModel;");
        Reflection.property1(accountViewModelProperty);
        properties[6] = accountViewModelProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts both booleans into the intent as extras. FLAG_ACTIVITY_NEW_TASK is added only when
         * both are true; a new intent's flags start at 0, so the addition sets exactly that flag.
         */
        public final Intent createIntent(Context context, boolean forceLogout, boolean showSignIn) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, AccountActivity.class);
            if (forceLogout && showSignIn) {
                intent.setFlags(intent.getFlags() + Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("EXTRA_FORCE_LOGOUT", forceLogout);
            intent.putExtra("EXTRA_SHOW_SIGN_IN", showSignIn);
            return intent;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AccountActivity() {
        // NONE mode does no locking, so these lazies must be read from a single thread, the
        // activity's main thread. No value is built here; each one is built on its first read,
        // which happens from onCreate onward.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.defaultUnknownUsername$delegate = LazyKt.lazy(mode, new DefaultUnknownUsernameInitializer(this));
        this.textAvatarSetup$delegate = LazyKt.lazy(mode, new TextAvatarSetupInitializer(this));
        this.forceLogout$delegate = LazyKt.lazy(mode, new ForceLogoutInitializer(this));
        this.showSignIn$delegate = LazyKt.lazy(mode, new ShowSignInInitializer(this));
        this.userPreferencesViewModel$delegate = LazyKt.lazy(mode, new UserPreferencesViewModelInitializer(this));
        this.userViewModel$delegate = LazyKt.lazy(mode, new UserViewModelInitializer(this));
        this.accountViewModel$delegate = LazyKt.lazy(mode, new AccountViewModelInitializer(this));
    }

    /**
     * A signed-in state fills the name and email fields, a signed-out state fills only the name,
     * and any other state leaves the views unchanged.
     */
    private final void applyInfoState() {
        AccountState state = getUserPreferencesViewModel().getAccountState();
        if (state instanceof AccountState.SignedInState) {
            showEmailInfo((AccountState.SignedInState) state);
        } else if (state instanceof AccountState.SignedOutState) {
            showErrorInfo((AccountState.SignedOutState) state);
        }
    }

    /**
     * Static bridges that let the nested listener, observer and dialog-config classes call this
     * activity's private members. Each one just forwards its arguments.
     */
    public static final void access$showErrorDialog(AccountActivity accountActivity) {
        accountActivity.showErrorDialog();
    }

    public static final void access$showSignOutDialog(AccountActivity accountActivity) {
        accountActivity.showSignOutDialog();
    }

    public static final void access$showChangePasswordDialog(AccountActivity accountActivity) {
        accountActivity.showChangePasswordDialog();
    }

    public static final AccountViewModel access$getAccountViewModel(AccountActivity accountActivity) {
        return accountActivity.getAccountViewModel();
    }

    public static final ViewModelProvider.Factory access$getViewModelFactory(AccountActivity accountActivity) {
        return accountActivity.getViewModelFactory();
    }

    public static final void access$signOut(AccountActivity accountActivity) {
        accountActivity.signOut();
    }

    public static final void access$setLoadingVisible(AccountActivity accountActivity, boolean visible) {
        accountActivity.setLoadingVisible(visible);
    }

    public static final void access$onNameUpdated(AccountActivity accountActivity, User user) {
        accountActivity.onNameUpdated(user);
    }

    public static final void access$updateUser(AccountActivity accountActivity, User user) {
        accountActivity.updateUser(user);
    }

    public static final boolean access$handleMenuItem(AccountActivity accountActivity, MenuItem menuItem) {
        return accountActivity.handleMenuItem(menuItem);
    }

    public static final void access$handleError(AccountActivity accountActivity, int code) {
        accountActivity.handleError(code);
    }

    public static final void access$trackNameUpdate(AccountActivity accountActivity, String eventName) {
        accountActivity.trackNameUpdate(eventName);
    }

    /**
     * Returns the lazily created account view model, building it on the first call, the same way
     * as the other delegate getters below.
     */
    private final AccountViewModel getAccountViewModel() {
        Lazy delegate = this.accountViewModel$delegate;
        KProperty property = $$delegatedProperties[6];
        return (AccountViewModel) delegate.getValue();
    }

    private final String getDefaultUnknownUsername() {
        Lazy delegate = this.defaultUnknownUsername$delegate;
        KProperty property = $$delegatedProperties[0];
        return (String) delegate.getValue();
    }

    private final AvatarSetup getTextAvatarSetup() {
        Lazy delegate = this.textAvatarSetup$delegate;
        KProperty property = $$delegatedProperties[1];
        return (AvatarSetup) delegate.getValue();
    }

    private final UserPreferencesViewModel getUserPreferencesViewModel() {
        Lazy delegate = this.userPreferencesViewModel$delegate;
        KProperty property = $$delegatedProperties[4];
        return (UserPreferencesViewModel) delegate.getValue();
    }

    private final UserViewModel getUserViewModel() {
        Lazy delegate = this.userViewModel$delegate;
        KProperty property = $$delegatedProperties[5];
        return (UserViewModel) delegate.getValue();
    }

    private final void handleError(int i) {
        // HTTP 401 closes the screen. Every other code opens the error dialog.
        if (isUnauthorized(i)) {
            finish();
        } else {
            showErrorDialog();
        }
    }

    /**
     * The checkmark item saves the name first. Every item, the checkmark included, is then passed
     * to the base onOptionsItemSelected, and that call's result is returned.
     */
    private final boolean handleMenuItem(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuCheckmark) {
            saveAccountName();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Unboxes the lazily read flag. This flag and the one from isShowSignIn are computed once and
     * stay fixed for the activity's life.
     */
    private final boolean isForceLogout() {
        Lazy delegate = this.forceLogout$delegate;
        KProperty property = $$delegatedProperties[2];
        return ((Boolean) delegate.getValue()).booleanValue();
    }

    private final boolean isShowSignIn() {
        Lazy delegate = this.showSignIn$delegate;
        KProperty property = $$delegatedProperties[3];
        return ((Boolean) delegate.getValue()).booleanValue();
    }

    private final boolean isUnauthorized(int i) {
        return i == 401;
    }

    /**
     * Both observe calls pass this activity as the owner. onCreate registers them before starting
     * logout or loadUser, so the results of those calls reach registered observers.
     */
    private final void observeAccountState() {
        LiveDataObserver.observe(getAccountViewModel().getState(), this, new AccountStateObserver(this));
    }

    private final void observeUserState() {
        LiveDataObserver.observe(getUserViewModel().getUserState(), this, new UserStateObserver(this));
    }

    /**
     * Runs after a successful name save. It records the tracking event, stores the returned user
     * in the preferences model, registers the account broadcast with this context, and closes the
     * screen.
     */
    private final void onNameUpdated(User user) {
        trackNameUpdate("name_updated");
        getUserPreferencesViewModel().setUser(user);
        AccountAuthorizationBroadcast.Companion.register(this);
        finish();
    }

    /**
     * Sends the field's text unchanged to the user view model. Nothing here trims it or checks for
     * blank, so a blank name is passed on as is.
     */
    private final void saveAccountName() {
        AppCompatEditText nameEditText = (TextInputEditText) findViewCached(ViewIds.viewAccountNameEditText);
        Intrinsics.checkExpressionValueIsNotNull(nameEditText, "viewAccountNameEditText");
        String name = String.valueOf(nameEditText.getText());
        getUserViewModel().updateName(name);
    }

    /**
     * The avatar gets the raw name plus a fallback string resource, while the text field shows the
     * default unknown-user name when the name is blank. For example, "  " puts the default label
     * in the field but still reaches the avatar unchanged.
     */
    private final void setAccountName(String str) {
        getTextAvatarSetup().setup(str, R.string.account_user_name_unknown);
        if (StringsKt.isBlank(str)) {
            str = getDefaultUnknownUsername();
        }
        ((TextInputEditText) findViewCached(ViewIds.viewAccountNameEditText)).setText(str);
    }

    private final void setLoadingVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int i;
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        // The delayed transition on the root layout has to start before the visibility change so
        // that the change is animated.
        TransitionManager.beginDelayedTransition((ConstraintLayout) findViewCached(ViewIds.viewAccountLayoutRoot));
        View progressView = findViewCached(ViewIds.viewProgressLoading);
        Intrinsics.checkExpressionValueIsNotNull(progressView, "viewProgressLoading");
        progressView.setVisibility(i);
    }

    private final void setupClickListeners() {
        ((TextView) findViewCached(ViewIds.viewAccountChangePassword)).setOnClickListener(new ChangePasswordClickListener(this));
        ((TextView) findViewCached(ViewIds.viewAccountSignOut)).setOnClickListener(new SignOutClickListener(this));
        ((TextView) findViewCached(ViewIds.viewAccountDeleteAccount)).setOnClickListener(new DeleteAccountClickListener(this));
    }

    /**
     * Swaps in a close icon and inflates the checkmark menu, then routes navigation clicks and
     * menu-item clicks to their listener classes.
     */
    private final void setupToolbar() {
        ((Toolbar) findViewCached(ViewIds.viewToolbar)).setNavigationIcon(R.drawable.vector_ic_close);
        ((Toolbar) findViewCached(ViewIds.viewToolbar)).setNavigationOnClickListener(new NavigationClickListener(this));
        ((Toolbar) findViewCached(ViewIds.viewToolbar)).inflateMenu(R.menu.checkmark);
        ((Toolbar) findViewCached(ViewIds.viewToolbar)).setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * Each dialog is built from a config object. The change-password and error configs are given
     * this activity, while the sign-out and delete-account configs are shared singletons.
     */
    private final void showChangePasswordDialog() {
        AlertDialogBuilder.build(this, new ChangePasswordDialogConfig(this)).show();
    }

    private final void showDeleteAccountDialog() {
        AlertDialogBuilder.build(this, DeleteAccountDialogConfig.INSTANCE).show();
    }

    private final void showEmailInfo(AccountState.SignedInState signedInState) {
        setAccountName(signedInState.getName());
        ((TextInputEditText) findViewCached(ViewIds.viewAccountEmailEditText)).setText(signedInState.getEmail());
    }

    private final void showErrorDialog() {
        AlertDialogBuilder.build(this, new ErrorDialogConfig(this)).show();
    }

    private final void showErrorInfo(AccountState.SignedOutState signedOutState) {
        setAccountName(signedOutState.getName());
    }

    private final void showSignOutDialog() {
        AlertDialogBuilder.build(this, SignOutDialogConfig.INSTANCE).show();
    }

    /**
     * Order matters here. The preferences model signs out and the broadcast is registered before
     * any new screen starts, and finish runs last so this activity closes either way. The sign-in
     * screen starts only when showSignIn is set, and at that point its argument is always true.
     */
    private final void signOut() {
        getUserPreferencesViewModel().signOut();
        AccountAuthorizationBroadcast.Companion.register(this);
        if (isShowSignIn()) {
            startActivity(AuthorizationActivity.Companion.createIntent(this, isShowSignIn()));
        }
        finish();
    }

    /**
     * Sends a TrackingEvent with the given name and "edit_account" as its second argument. It
     * throws an uninitialized-property exception when tracker was never set.
     */
    private final void trackNameUpdate(String str) {
        Tracker currentTracker = this.tracker;
        if (currentTracker != null) {
            currentTracker.track(new TrackingEvent(str, "edit_account", null, 4, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tracker");
            throw null;
        }
    }

    /**
     * Stores the user first so that applyInfoState, which reads the account state from the same
     * preferences model, renders the new values.
     */
    private final void updateUser(User user) {
        getUserPreferencesViewModel().setUser(user);
        applyInfoState();
    }

    // Caches looked-up views by id.
    public View findViewCached(int i) {
        // A null result from findViewById is stored as null, and a null get triggers a fresh
        // lookup, so a view that is missing is looked up again on every call rather than cached.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before setupToolbar and setupClickListeners, because both find
        // their views in it. applyInfoState then shows the stored state before any network result
        // arrives.
        setContentView(R.layout.activity_account);
        setupToolbar();
        setupClickListeners();
        applyInfoState();
        observeUserState();
        observeAccountState();
        // With forceLogout set, the user is never loaded and only the logout runs. Both branches
        // start after the observers are attached.
        if (isForceLogout()) {
            getAccountViewModel().logout();
        } else {
            getUserViewModel().loadUser();
        }
    }
}
