/*
 * Drives the account screen: it shows the user's avatar, name, email and subscription, lets the
 * name be saved, and offers upgrade, password reset, sign-out and account deletion. onViewCreated
 * binds the avatar, wires click listeners, renders the profile the session view model already
 * holds, subscribes to three LiveData streams, then asks the user view model to fetch the user.
 * Each stream has an observer class that turns a state into a spinner change, a re-render, a
 * dialog, a snackbar or navigating up. Dialog buttons call back through the static access$
 * helpers. Views come from an id-keyed cache emptied in onDestroyView, so lookups need a live
 * view.
 */
package com.dorterel.app.live.ui.account;

import accountsync.ProfileViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.transition.TransitionManager;

import app.auth.Auth0Authenticator;

import app.base.BaseFragment;

import app.colors.AvatarViewBinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.subscription.SubscriptionInfo;
import com.dorterel.app.domain.model.subscription.SubscriptionStatus;
import com.dorterel.app.live.R;

import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringsKt;

import presentation.CloudStorageUseCase;
import presentation.EventTracker;
import presentation.SalesDirections;

import profile.UserProfile;

import app.resources.ResourceIds;

import app.session.SessionViewModel;
import app.session.UserViewModel;

import app.snackbar.ActionSnackbarBuilder;

import app.bucket.state.SpaceshipState;
import app.bucket.state.ToggleState;
import app.bucket.state.UserState;

import subscription.BackPressCallback;

import toast.Toaster;

import app.tracking.TrackingEvent;

import app.ui.LiveDataObserveKt;
import app.ui.ViewExtensions;

/**
 * Every dependency below is resolved lazily on its first getter call, so construction touches
 * neither Koin nor resources; the view model providers scope to this fragment's ViewModelStore and
 * the others query Koin through it as ComponentCallbacks.
 */
public final class AccountFragment extends BaseFragment {

    /**
     * SYNCHRONIZED lets only one thread run the Koin lookup on first access; the null qualifier
     * and null parameters ask for the unqualified binding.
     */
    private final Lazy analyticsTracker$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AnalyticsTrackerProvider(this, null, null));
    /**
     * Deferred because getString needs an attached context; NONE skips locking, as its only
     * reader, setAccountName, is reached from view and LiveData callbacks on the main thread.
     */
    private final Lazy unknownUserName$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UnknownUserNameProvider());
    /**
     * Session view model: source of the stored profile, the terms flag and the token check, and
     * where fetched and updated users are saved.
     */
    private final Lazy userInfoViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserInfoViewModelProvider(this, null, null));
    private final Lazy nameViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NameViewModelProvider(this, null, null));
    private final Lazy accountViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountViewModelProvider(this, null, null));
    private final Lazy profileViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileViewModelProvider(this, null, null));
    /**
     * Built in the constructor around UserRefreshCallback, registered in onAttach and unregistered
     * in onDetach, so it is active only while the fragment is attached.
     */
    private final BackPressCallback backPressCallback;
    private final Lazy signOutHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SignOutHelperProvider(this, null, null));
    /**
     * Created in onViewCreated from the avatar text view; both render methods throw if they run
     * before that.
     */
    private AvatarViewBinder textAvatarSetup;
    // Views looked up by id, cleared when the view is destroyed.
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    /**
     * Supplies the placeholder name for blank user names; invoke runs at most once, through
     * unknownUserName$delegate.
     */
    private final class UnknownUserNameProvider extends Lambda<String> implements Function0<String> {
        UnknownUserNameProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            return getString(R.string.account_user_name_unknown);
        }
    }

    public AccountFragment() {
        this.backPressCallback = new BackPressCallback(new UserRefreshCallback());
    }

    /**
     * The avatar gets the public id (for its colours) and the user name (for its initials), plus a
     * fallback resource. The name field shows the user name only.
     */
    private final void renderAccount(UserProfile.RegisteredProfile profile) {
        String username = profile.getPublicId();
        String username2 = profile.getUserName();

        // Throws UninitializedPropertyAccessException when onViewCreated hasn't set the binder
        // yet; that call always throws, so the throw null after it never runs.
        AvatarViewBinder textAvatarSetup = this.textAvatarSetup;
        if (textAvatarSetup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textAvatarSetup");
            throw null;
        }
        textAvatarSetup.bind(username, username2, R.string.account_user_name_unknown);
        // Goes through setAccountName so a blank name shows the placeholder, while the email below
        // is set as it comes, even when empty.
        setAccountName(profile.getUserName());
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ResourceIds.viewAccountEmailEditText);
        String email = profile.getEmail();
        textInputEditText.setText(email);
        // Whether the subscription is shown at all depends on the terms flag, checked in
        // bindSubscription.
        SubscriptionInfo subscription = profile.getSubscription();
        bindSubscription(subscription);
    }

    /**
     * Guests get the fallback-only avatar and a name; the email and subscription views are not
     * touched, so they keep whatever they last showed.
     */
    private final void renderAnonymous(UserProfile.GuestProfile guest) {
        AvatarViewBinder textAvatarSetup = this.textAvatarSetup;
        if (textAvatarSetup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textAvatarSetup");
            throw null;
        }
        textAvatarSetup.bindGuest(R.string.account_user_name_unknown);
        setAccountName(guest.getUserName());
    }

    private final void setAccountName(String str) {
        // When StringsKt.isBlank reports the name blank, the lazily loaded placeholder is shown
        // instead.
        if (StringsKt.isBlank(str)) {
            str = getUnknownUserName();
        }
        // Fails fast with an exception if the chosen string is null rather than setting null text.
        Intrinsics.checkNotNullExpressionValue(str, "if (userName.isBlank()) …ownUsername else userName");
        ((TextInputEditText) _$_findCachedViewById(ResourceIds.viewAccountNameEditText)).setText(str);
    }

    private final void bindSubscription(final SubscriptionInfo subscriptionInfo) {
        // The terms flag picks the layout: accepted shows the subscription field and hides the
        // upgrade link; not accepted does the reverse and leaves the subscription text as it was.
        if (getUserInfoViewModel().hasAcceptedTerms()) {
            ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountUpgradeText)).setVisibility(8);
            ((TextInputLayout) _$_findCachedViewById(ResourceIds.viewAccountSubscriptionLayout)).setVisibility(0);
            ((TextInputEditText) _$_findCachedViewById(ResourceIds.viewAccountSubscriptionEditText)).setText(StringsKt.k(subscriptionInfo.getSubscriptionType()));
            // Status strings are compared with each state's value; Active or Pending read as
            // renewing, any other status, null included, reads as ending, with the same expiration
            // date in both messages.
            if (Intrinsics.areEqual(subscriptionInfo.getStatus(), SubscriptionStatus.Active.INSTANCE.getValue()) || Intrinsics.areEqual(subscriptionInfo.getStatus(), SubscriptionStatus.Pending.INSTANCE.getValue())) {
                ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountSubscriptionDateText)).setText(getString(R.string.account_subscription_renews_on, subscriptionInfo.expirationDate()));
                // Returning here skips the fallback below, which would show the upgrade link
                // again.
                return;
            } else {
                ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountSubscriptionDateText)).setText(getString(R.string.account_subscription_ends_on, subscriptionInfo.expirationDate()));
                return;
            }
        }
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountUpgradeText)).setVisibility(0);
        ((TextInputLayout) _$_findCachedViewById(ResourceIds.viewAccountSubscriptionLayout)).setVisibility(8);
    }

    private final void setLoading(boolean z) {
        // 0 is View.VISIBLE and 8 is View.GONE, so false removes the spinner from layout; all
        // three observers call this, so the last reported flag wins.
        int i = z ? 0 : 8;
        // Must run before the visibility change so the transition captures the start state and
        // animates the change.
        TransitionManager.beginDelayedTransition((ConstraintLayout) _$_findCachedViewById(ResourceIds.viewAccountConstraintLayout));
        _$_findCachedViewById(ResourceIds.viewAccountLoading).setVisibility(i);
    }

    private final void updateDeleteVisibility() {
        // The token check controls the reset-password link; this runs only from onViewCreated, so
        // later fetches don't refresh it.
        int i = getUserInfoViewModel().hasStoredToken() ? 0 : 8;
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountResetPasswordText)).setVisibility(i);
    }

    private final void renderAccountState() {
        // The profile is rebuilt from what the session view model holds; a subtype other than
        // these two, or null, leaves the screen as it was.
        UserProfile profile = getUserInfoViewModel().createUserProfile();
        if (profile instanceof UserProfile.RegisteredProfile) {
            renderAccount((UserProfile.RegisteredProfile) profile);
        } else if (profile instanceof UserProfile.GuestProfile) {
            renderAnonymous((UserProfile.GuestProfile) profile);
        }
    }

    private final void showNoInternetDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The shared instance suffices because its builder captures nothing; dialogs whose buttons
        // call into this fragment are built fresh for each call.
        AlertDialogKt.alertDialog(requireContext, NoInternetDialog.instance).show();
    }

    private final void showDeleteAccountDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AlertDialogKt.alertDialog(requireContext, new DeleteAccountDialog()).show();
    }

    private final void showResetPasswordDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AlertDialogKt.alertDialog(requireContext, new ResetPasswordDialog()).show();
    }

    private final void showSignOutDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AlertDialogKt.alertDialog(requireContext, new SignOutDialog()).show();
    }

    private final void showSignOutUploadWarning() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Shown when sign-out is requested while the account view model reports work in progress.
        AlertDialogKt.alertDialog(requireContext, new SignOutUploadDialog()).show();
    }

    private final void showErrorDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        AlertDialogKt.alertDialog(requireContext, ErrorDialog.instance).show();
    }

    private final void showResetSuccessMessage() {
        // Called when ProfileEventObserver sees ToggleState.Done; the event is logged before the
        // snackbar appears in the coordinator layout.
        logEvent("sso_reset_password_requested");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _$_findCachedViewById(ResourceIds.viewAccountCoordinatorLayout);
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "viewAccountCoordinatorLayout");
        String string = getString(R.string.reset_password_success_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reset_password_success_message)");
        new ActionSnackbarBuilder(requireContext, coordinatorLayout, string, "", 0, 16, null).build().show();
    }

    private final void applyUserInfo(LoginUserInfo loginUserInfo) {
        // Saved first so that renderAccountState, which reads from the session view model, renders
        // this user; swapping the two calls would show the previous data.
        getUserInfoViewModel().saveUser(loginUserInfo);
        renderAccountState();
    }

    private final void applyErrorCode(int i) {
        // An unauthorized code pops this screen off the back stack; any other code shows the
        // generic error dialog.
        if (isUnauthorized(i)) {
            FragmentKt.findNavController(this).navigateUp();
        } else {
            showErrorDialog();
        }
    }

    private final void applyNameUpdate(LoginUserInfo loginUserInfo) {
        // Handles UserUpdatedLocally: logs, stores the user in the session view model, shows a
        // toast and leaves the screen, so nothing is re-rendered here.
        logEvent("name_updated");
        getUserInfoViewModel().saveUser(loginUserInfo);
        Toaster.Companion companion = Toaster.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        companion.show(requireContext);
        FragmentKt.findNavController(this).navigateUp();
    }

    private final void applyEmailUpdate(LoginUserInfo loginUserInfo) {
        // Handles UserUpdatedRemotely by passing the returned user straight to
        // updateUsernameLocally; this method itself saves nothing and doesn't navigate.
        getNameViewModel().updateUsernameLocally(loginUserInfo);
    }

    private final void confirmSignOut() {
        // Only starts the sign-out; its outcome arrives as account states in AccountStateObserver,
        // which calls finishSignOut or shows a dialog.
        logEvent("log_out_confirmed");
        getAccountViewModel().signOut();
    }

    private final void signOutOrWarn() {
        // While work is in progress the user must confirm once more in the upload warning, whose
        // confirm calls confirmSignOut directly so this check isn't repeated.
        boolean isInProgress = getAccountViewModel().isInProgress();
        if (isInProgress) {
            showSignOutUploadWarning();
        } else {
            confirmSignOut();
        }
    }

    private final void finishSignOut() {
        // Reached on Idle, Ready or Done account states: logs out through the helper with the host
        // activity, shows a toast and pops this screen.
        Auth0Authenticator signOutHelper2 = getSignOutHelper();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        signOutHelper2.logout(requireActivity);
        Toaster.Companion companion = Toaster.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        companion.show(requireContext);
        FragmentKt.findNavController(this).navigateUp();
    }

    private final void saveAccountName() {
        // Sends the name field's current text to updateUsernameRemotely untrimmed and unchecked.
        String valueOf = String.valueOf(((TextInputEditText) _$_findCachedViewById(ResourceIds.viewAccountNameEditText)).getText());
        getNameViewModel().updateUsernameRemotely(valueOf);
    }

    private final void setupClickListeners() {
        // Needs the inflated view, so it runs from onViewCreated; each listener forwards the
        // fragment to a static handler below.
        AccountFragment fragment = this;
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountUpgradeText)).setOnClickListener(view -> onUpgradeClick(fragment, view));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountResetPasswordText)).setOnClickListener(view -> onResetPasswordClick(fragment, view));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountSignOutText)).setOnClickListener(view -> onSignOutClick(fragment, view));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.viewAccountDeleteText)).setOnClickListener(view -> onDeleteAccountClick(fragment, view));
    }

    private static final void onUpgradeClick(AccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The "edit_account" source matches the screen name logEvent attaches to every tracked
        // event.
        NavDirections actionNavAccountToNavEditAccount = SalesDirections.Companion.actionEditAccount("edit_account");
        FragmentKt.findNavController(fragment).navigate(actionNavAccountToNavEditAccount);
    }

    private static final void onResetPasswordClick(AccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logEvent("sso_reset_password_tapped");
        fragment.showResetPasswordDialog();
    }

    private static final void onSignOutClick(AccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logEvent("log_out_tapped");
        // Users without accepted terms see a confirm dialog first, whose confirm button then runs
        // signOutOrWarn; others go straight to signOutOrWarn.
        if (fragment.getUserInfoViewModel().hasAcceptedTerms()) {
            fragment.signOutOrWarn();
        } else {
            fragment.showSignOutDialog();
        }
    }

    private static final void onDeleteAccountClick(AccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only logs and opens the confirm dialog; deletion starts from that dialog's positive
        // button.
        fragment.logEvent("delete_account_tapped");
        fragment.showDeleteAccountDialog();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach comes first so requireContext has a context to return; registering ties
        // the back-press handling to this attachment.
        super.onAttach(context);
        BackPressCallback backPressCallback = this.backPressCallback;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        backPressCallback.register(requireContext);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, onCreateOptionsMenu is never called and the save action does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_save, menu);
        AccountFragment fragment = this;
        // menuSave must define an action view: getActionView returns null otherwise and the next
        // line throws. Clicks on an action view don't reach onOptionsItemSelected, so the listener
        // is set here.
        View actionView = menu.findItem(R.id.menuSave).getActionView();
        actionView.setOnClickListener(view -> onSaveClick(fragment, view));
    }

    private static final void onSaveClick(AccountFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextInputEditText textInputEditText = (TextInputEditText) fragment._$_findCachedViewById(ResourceIds.viewAccountNameEditText);
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "viewAccountNameEditText");
        // The keyboard is hidden before the save request starts.
        ViewExtensions.hideKeyboard(textInputEditText);
        fragment.saveAccountName();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed views so the next view hierarchy gets fresh
        // lookups instead of stale ones.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        // Unregisters before super.onDetach, while requireContext still returns the context it was
        // registered with.
        BackPressCallback backPressCallback = this.backPressCallback;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        backPressCallback.unregister(requireContext);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        int i = ResourceIds.viewAccountTextAvatar;
        MaterialTextView materialTextView = (MaterialTextView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(materialTextView, "viewAccountTextAvatar");
        // The binder must exist before renderAccountState, which uses it for the avatar.
        this.textAvatarSetup = new AvatarViewBinder(materialTextView);
        setupClickListeners();
        updateDeleteVisibility();
        // Renders stored data at once; fetchUser below refreshes it, and the fetched user
        // re-renders through NameEventObserver and applyUserInfo.
        renderAccountState();
        observeNameEvents();
        observeAccountState();
        observeProfileEvents();
        getNameViewModel().fetchUser();
    }

    /**
     * Wrapped by backPressCallback; invoking it re-fetches the user the same way onViewCreated
     * does.
     */
    private final class UserRefreshCallback extends Lambda<Unit> implements Function0<Unit> {
        UserRefreshCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            resetName();
            return Unit.INSTANCE;
        }

        public final void resetName() {
            getNameViewModel().fetchUser();
        }
    }

    /**
     * Each getter resolves its lazy delegate on first call and returns the same object afterwards.
     */
    private final CloudStorageUseCase getAccountViewModel() {
        return (CloudStorageUseCase) this.accountViewModel$delegate.getValue();
    }

    private final Auth0Authenticator getSignOutHelper() {
        return (Auth0Authenticator) this.signOutHelper$delegate.getValue();
    }

    private final String getUnknownUserName() {
        return (String) this.unknownUserName$delegate.getValue();
    }

    private final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.profileViewModel$delegate.getValue();
    }

    private final EventTracker getAnalyticsTracker() {
        return (EventTracker) this.analyticsTracker$delegate.getValue();
    }

    private final SessionViewModel getUserInfoViewModel() {
        return (SessionViewModel) this.userInfoViewModel$delegate.getValue();
    }

    private final UserViewModel getNameViewModel() {
        return (UserViewModel) this.nameViewModel$delegate.getValue();
    }

    private final boolean isUnauthorized(int i) {
        // 401 is the HTTP Unauthorized status; any other code, e.g. 500, counts as a general
        // failure in applyErrorCode.
        return 401 == i;
    }

    private final void observeAccountState() {
        // Observed with viewLifecycleOwner, so the observer stops with the view and a recreated
        // view registers a new one without stacking on the old.
        LiveData<SpaceshipState> state = getAccountViewModel().getState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LiveDataObserveKt.observeNonNull(state, viewLifecycleOwner, new AccountStateObserver());
    }

    private final void observeProfileEvents() {
        // ResetPasswordConfirmAction calls requestPasswordReset on this view model; its states
        // arrive here.
        LiveData<ToggleState> toggleState = getProfileViewModel().getToggleState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LiveDataObserveKt.observeNonNull(toggleState, viewLifecycleOwner, new ProfileEventObserver());
    }

    private final void observeNameEvents() {
        LiveData<UserState> userState = getNameViewModel().getUserState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LiveDataObserveKt.observeNonNull(userState, viewLifecycleOwner, new NameEventObserver());
    }

    private final void logEvent(String str) {
        // Every event carries "edit_account" as its second argument, the same value onUpgradeClick
        // passes as its navigation source.
        getAnalyticsTracker().track(new TrackingEvent(str, "edit_account", null, 4, null));
    }

    /**
     * Maps account view model states; both signOut and deleteAccount are called on that view
     * model, whose states land here.
     */
    private final class AccountStateObserver extends Lambda<Unit> implements Function1<SpaceshipState, Unit> {
        AccountStateObserver() {
            super(1);
        }

        @Override
        public Unit invoke(SpaceshipState spaceshipState) {
            onAccountState(spaceshipState);
            return Unit.INSTANCE;
        }

        public final void onAccountState(SpaceshipState spaceshipState) {
            Intrinsics.checkNotNullParameter(spaceshipState, "it");
            // Loading carries the spinner flag; Idle, Ready and Done all end in finishSignOut;
            // SpaceshipError goes to applyErrorCode; Cancelled shows the no-internet dialog. Any
            // other subtype is ignored.
            if (spaceshipState instanceof SpaceshipState.Loading) {
                setLoading(((SpaceshipState.Loading) spaceshipState).getValue());
            } else if (spaceshipState instanceof SpaceshipState.Idle) {
                finishSignOut();
            } else if (spaceshipState instanceof SpaceshipState.Ready) {
                finishSignOut();
            } else if (spaceshipState instanceof SpaceshipState.Done) {
                finishSignOut();
            } else if (spaceshipState instanceof SpaceshipState.SpaceshipError) {
                applyErrorCode(((SpaceshipState.SpaceshipError) spaceshipState).getErrorCode());
            } else if (spaceshipState instanceof SpaceshipState.Cancelled) {
                showNoInternetDialog();
            }
        }
    }

    /**
     * Maps profile view model states, the ones observed after a password-reset request.
     */
    private final class ProfileEventObserver extends Lambda<Unit> implements Function1<ToggleState, Unit> {
        ProfileEventObserver() {
            super(1);
        }

        @Override
        public Unit invoke(ToggleState toggleState) {
            onProfileEvent(toggleState);
            return Unit.INSTANCE;
        }

        public final void onProfileEvent(ToggleState toggleState) {
            Intrinsics.checkNotNullParameter(toggleState, "it");
            // Loading toggles the spinner, Done shows the reset snackbar, the Reset singleton
            // (matched by equality, not type) shows the error dialog, and Idle shows the
            // no-internet dialog.
            if (toggleState instanceof ToggleState.Loading) {
                setLoading(((ToggleState.Loading) toggleState).getLoading());
            } else if (toggleState instanceof ToggleState.Done) {
                showResetSuccessMessage();
            } else if (Intrinsics.areEqual(toggleState, ToggleState.Reset.INSTANCE)) {
                showErrorDialog();
            } else if (toggleState instanceof ToggleState.Idle) {
                showNoInternetDialog();
            }
        }
    }

    private final class NameEventObserver extends Lambda<Unit> implements Function1<UserState, Unit> {
        NameEventObserver() {
            super(1);
        }

        @Override
        public Unit invoke(UserState userState) {
            onNameEvent(userState);
            return Unit.INSTANCE;
        }

        public final void onNameEvent(UserState userState) {
            Intrinsics.checkNotNullParameter(userState, "it");
            // UserFetched saves and re-renders, UserUpdatedRemotely chains into the local update,
            // UserUpdatedLocally saves and closes the screen, UserNetworkError goes through
            // applyErrorCode, and UserIdle shows the no-internet dialog.
            if (userState instanceof UserState.UserLoadingFlag) {
                setLoading(((UserState.UserLoadingFlag) userState).getValue());
            } else if (userState instanceof UserState.UserFetched) {
                applyUserInfo(((UserState.UserFetched) userState).getUser());
            } else if (userState instanceof UserState.UserUpdatedRemotely) {
                applyEmailUpdate(((UserState.UserUpdatedRemotely) userState).getUser());
            } else if (userState instanceof UserState.UserUpdatedLocally) {
                applyNameUpdate(((UserState.UserUpdatedLocally) userState).getUser());
            } else if (userState instanceof UserState.UserNetworkError) {
                applyErrorCode(((UserState.UserNetworkError) userState).getErrorCode());
            } else if (userState instanceof UserState.UserIdle) {
                showNoInternetDialog();
            }
        }
    }

    /**
     * Confirm logs and asks the account view model to delete the account; cancel only logs.
     */
    private final class DeleteAccountDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
        DeleteAccountDialog() {
            super(1);
        }

        @Override
        public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
            configureDialog(alertDialogBuilder);
            return Unit.INSTANCE;
        }

        public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
            Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
            alertDialogBuilder.setIcon(R.string.account_delete_prompt_title);
            alertDialogBuilder.setMessageRes(R.string.account_delete_prompt_message);
            alertDialogBuilder.addPositiveButton(R.string.account_delete_confirmation_button, new DeleteAccountConfirmAction(AccountFragment.this));
            alertDialogBuilder.addNegativeButton(R.string.alert_go_back, new DeleteAccountCancelAction(AccountFragment.this));
        }
    }

    /**
     * Shown when terms aren't accepted; confirm continues into signOutOrWarn, cancel only logs.
     */
    private final class SignOutDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
        SignOutDialog() {
            super(1);
        }

        @Override
        public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
            configureDialog(alertDialogBuilder);
            return Unit.INSTANCE;
        }

        public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
            Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
            alertDialogBuilder.setIcon(R.string.account_sign_out_prompt_title);
            alertDialogBuilder.setMessageRes(R.string.account_sign_out_prompt_message);
            alertDialogBuilder.addPositiveButton(R.string.sign_out, new SignOutConfirmAction(AccountFragment.this));
            alertDialogBuilder.addNegativeButton(R.string.alert_go_back, new SignOutCancelAction(AccountFragment.this));
        }
    }

    /**
     * Confirm asks the profile view model for a password reset; cancel uses the shared action
     * whose body is empty.
     */
    private final class ResetPasswordDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
        ResetPasswordDialog() {
            super(1);
        }

        @Override
        public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
            configureDialog(alertDialogBuilder);
            return Unit.INSTANCE;
        }

        public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
            Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
            alertDialogBuilder.setIcon(R.string.reset_password_dialog_title);
            alertDialogBuilder.setMessageRes(R.string.reset_password_dialog_message);
            alertDialogBuilder.addPositiveButton(R.string.reset_password_dialog_confirm_button, new ResetPasswordConfirmAction(AccountFragment.this));
            alertDialogBuilder.addNegativeButton(R.string.reset_password_dialog_cancel_button, ResetPasswordCancelAction.instance);
        }
    }

    /**
     * Confirm calls confirmSignOut directly, skipping the in-progress check that opened this
     * dialog; cancel logs the same event as the plain sign-out cancel.
     */
    private final class SignOutUploadDialog extends Lambda<Unit> implements Function1<AlertDialogBuilder, Unit> {
        SignOutUploadDialog() {
            super(1);
        }

        @Override
        public Unit invoke(AlertDialogBuilder alertDialogBuilder) {
            configureDialog(alertDialogBuilder);
            return Unit.INSTANCE;
        }

        public final void configureDialog(AlertDialogBuilder alertDialogBuilder) {
            Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$alertDialog");
            alertDialogBuilder.setIcon(R.string.account_sign_out_upload_in_progress_prompt_title);
            alertDialogBuilder.setMessageRes(R.string.account_sign_out_upload_in_progress_prompt_message);
            alertDialogBuilder.addPositiveButton(R.string.sign_out, new SignOutUploadConfirmAction(AccountFragment.this));
            alertDialogBuilder.addNegativeButton(R.string.alert_go_back, new SignOutUploadCancelAction(AccountFragment.this));
        }
    }

    // Accessors used by the dialog actions in this package.
    public static final void access$setLoading(AccountFragment fragment, boolean z) {
        fragment.setLoading(z);
    }

    public static final void access$showNoInternetDialog(AccountFragment fragment) {
        fragment.showNoInternetDialog();
    }

    public static final void access$showErrorDialog(AccountFragment fragment) {
        fragment.showErrorDialog();
    }

    public static final CloudStorageUseCase access$getAccountViewModel(AccountFragment fragment) {
        return fragment.getAccountViewModel();
    }

    public static final ProfileViewModel access$getProfileViewModel(AccountFragment fragment) {
        return fragment.getProfileViewModel();
    }

    public static final UserViewModel access$getNameViewModel(AccountFragment fragment) {
        return fragment.getNameViewModel();
    }

    public static final void access$applyUserInfo(AccountFragment fragment, LoginUserInfo loginUserInfo) {
        fragment.applyUserInfo(loginUserInfo);
    }

    public static final void access$applyErrorCode(AccountFragment fragment, int i) {
        fragment.applyErrorCode(i);
    }

    public static final void access$applyNameUpdate(AccountFragment fragment, LoginUserInfo loginUserInfo) {
        fragment.applyNameUpdate(loginUserInfo);
    }

    public static final void access$applyEmailUpdate(AccountFragment fragment, LoginUserInfo loginUserInfo) {
        fragment.applyEmailUpdate(loginUserInfo);
    }

    public static final void access$confirmSignOut(AccountFragment fragment) {
        fragment.confirmSignOut();
    }

    public static final void access$showResetSuccessMessage(AccountFragment fragment) {
        fragment.showResetSuccessMessage();
    }

    public static final void access$finishSignOut(AccountFragment fragment) {
        fragment.finishSignOut();
    }

    public static final void access$signOutOrWarn(AccountFragment fragment) {
        fragment.signOutOrWarn();
    }

    public static final void access$logEvent(AccountFragment fragment, String str) {
        fragment.logEvent(str);
    }

    @Override
    public void clearViewCache() {
        // onDestroyView calls this so cached views don't outlive their hierarchy.
        this.viewCache2.clear();
    }

    /**
     * Returns the cached view for the id, else looks it up in the current root view; with no view
     * (before onCreateView returns or after onDestroyView) it returns null, and the casting
     * callers above then throw on their next call.
     */
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache2;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                view = null;
            } else {
                view = view2.findViewById(i);
                // Only hits are cached, so a missing id is searched again on every call.
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                } else {
                    view = null;
                }
            }
        }
        return view;
    }
}
