/*
 * Drives the account settings screen. It shows either a profile card or a signed-out card, the
 * plan and storage usage, links and how-to cards, and it runs login, sign-up and sign-out with
 * their dialogs, plus an optional rating prompt. Its collaborators are wrapped in lazies built in
 * the constructor. onViewCreated wires the views, starts three LiveData observers tied to the view
 * lifecycle (authorization, storage and sign-out state), then draws the initial UI. Observer
 * callbacks and click handlers share helpers such as logEvent, the snackbar methods and retry,
 * which redraws plan, account and storage. All view lookups go through findCachedView, whose cache
 * is emptied in onDestroyView.
 */
package com.dorterel.app.live.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.accountsync.AccountSyncPrompt;
import accountsync.AccountSyncViewModel;

import app.auth.Auth0Authenticator;
import app.auth.AuthenticationCallback;
import app.auth.AuthorizationResult;

import app.colors.AvatarViewBinder;

import app.base.BaseFragment;
import app.base.Retryable;

import cleanup.SignOutHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorterel.app.domain.model.CloudStorage;
import com.dorterel.app.domain.model.CloudStorageKt;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.authorization.AuthorizationData;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.introduction.IntroductionActivity;

import app.ui.dialogs.AlertDialogBuilder;
import app.ui.dialogs.AlertDialogKt;

import presentation.SalesDirections;

import functions.Function0;
import functions.Function1;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import jvm.DefaultConstructorMarker;
import jvm.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import navfragment.FragmentKt;

import androidx.navigation.NavDirections;

import app.auth2.AppPreferences;

import profile.UserProfile;

import rating.AppRatingPolicy;

import app.resources.ResourceIds;

import app.appreview.PlayStoreReviewViewModel;

import app.session.SessionViewModel;
import app.session.UserViewModel;

import signout.SignOutViewModel;

import app.snackbar.ActionSnackbarBuilder;

import app.bucket.state.AuthorizationState;
import state.SignOutState;
import state.StorageState;

import app.storage.StorageLimitsProvider;

import storage.ui.StorageInfoViewModel;

import subscription.SubscriptionNavigator;

import text.StringsKt;

import app.tracking.EventSender;
import app.tracking.TrackingEvent;

import androidx.transition.TransitionManager;

import dranetra.DraneTraViewModel;

import app.ui.ByteSizeConverter;
import app.ui.ContextExtensions;
import app.ui.CustomTabLauncher;
import app.ui.LiveDataObserveKt;

public final class SettingsFragment extends BaseFragment implements Retryable {
   public static final SettingsFragment.Companion COMPANION = new SettingsFragment.Companion(null);
   /**
    * Created in setupViews and dereferenced by setAvatarAndName, so a profile can only be drawn
    * after setupViews has run; before that, drawing throws a NullPointerException.
    */
   private AvatarViewBinder avatarSetup;
   private final Lazy eventSender;
   private final Lazy ratingPolicy;
   private final Lazy appPreferences;
   private final Lazy authenticator;
   private final Lazy dialogHelper;
   private final Lazy byteSizeConverter;
   private final Lazy storageLimits;
   private final Lazy sessionViewModel;
   private final Lazy reviewViewModel;
   private final Lazy accountSyncViewModel;
   private final Lazy userViewModel;
   private final Lazy signOutViewModel;
   private final Lazy storageInfoViewModel;
   private final Lazy draneTraViewModel;
   private final Lazy unknownUserName;
   /**
    * Maps view ids to views found under getView(). The entries belong to one view hierarchy, so
    * they must be dropped when that view is destroyed.
    */
   public Map<Integer, View> viewCache;

   public SettingsFragment() {
      // SYNCHRONIZED locks the first resolution, so two threads reaching a getter at the same time
      // still share one resolved instance.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.eventSender = LazyKt.lazy(mode, new AnalyticsTrackerProvider(this, null, null));
      this.ratingPolicy = LazyKt.lazy(mode, new AppRatingPolicyProvider(this, null, null));
      this.appPreferences = LazyKt.lazy(mode, new RatingPreferencesProvider(this, null, null));
      this.authenticator = LazyKt.lazy(mode, new AuthFlowProvider(this, null, null));
      this.dialogHelper = LazyKt.lazy(mode, new DialogHelperProvider(this, null, null));
      this.byteSizeConverter = LazyKt.lazy(mode, new ByteFormatterProvider(this, null, null));
      this.storageLimits = LazyKt.lazy(mode, new StorageUsageProvider(this, null, null));
      this.sessionViewModel = LazyKt.lazy(mode, new SubscriptionStateProvider(this, null, null));
      this.reviewViewModel = LazyKt.lazy(mode, new InAppReviewProvider(this, null, null));
      this.accountSyncViewModel = LazyKt.lazy(mode, new AccountRepositoryProvider(this, null, null));
      this.userViewModel = LazyKt.lazy(mode, new UserSessionProvider(this, null, null));
      this.signOutViewModel = LazyKt.lazy(mode, new AuthSessionProvider(this, null, null));
      // NONE skips locking, so the three lazies below must not be resolved for the first time from
      // two threads at once.
      LazyThreadSafetyMode unsafeMode = LazyThreadSafetyMode.NONE;
      // Both shared view models are taken from the hosting activity's store, so their getters may
      // only be called once the fragment is attached.
      this.storageInfoViewModel = LazyKt.lazy(unsafeMode, new UploadManagerProvider(this, null, null));
      this.draneTraViewModel = LazyKt.lazy(unsafeMode, new UpgradeManagerProvider(this, null, null));
      // getString needs an attached context, which the constructor does not have. Wrapping the
      // lookup in a lazy defers it to the first blank name.
      final class UnknownUserNameProvider extends Lambda<String> implements Function0<String> {
         UnknownUserNameProvider() {
            super(0);
         }

         @Override
         public final String invoke() {
            return SettingsFragment.this.getString(R.string.account_user_name_unknown);
         }
      }
      this.unknownUserName = LazyKt.lazy(unsafeMode, new UnknownUserNameProvider());
      this.viewCache = new LinkedHashMap<>();
   }

   // Entry points for the dialog actions, which live in their own classes
   public static final void confirmLogOut(SettingsFragment fragment) {
      fragment.confirmLogOut();
   }

   public static final void signOutOrConfirm(SettingsFragment fragment) {
      fragment.signOutOrConfirm();
   }

   /**
    * Lets the dialog cancel actions log through the private logEvent.
    */
   public static final void trackEvent(SettingsFragment fragment, String name) {
      fragment.logEvent(name);
   }

   /**
    * Wires the static rows and buttons and creates avatarSetup. It must run before
    * refreshAccountState, which draws the avatar through it.
    */
   private final void setupViews() {
      ((MaterialButton)this.findCachedView(ResourceIds.viewSettingsBannerButton)).setOnClickListener(view -> onBannerLearnMoreClicked(this, view));
      MaterialTextView avatarView = (MaterialTextView)this.findCachedView(ResourceIds.viewInfoAccountAvatar);
      this.avatarSetup = new AvatarViewBinder(avatarView);
      TextView versionView = (MaterialTextView)this.findCachedView(ResourceIds.viewInfoVersion);
      String versionFormat = this.getResources().getString(R.string.version);
      // Arrays.copyOf on a one-element array passes the version text as the single argument for
      // the format pattern from R.string.version.
      String versionText = String.format(versionFormat, Arrays.copyOf(new Object[]{"6.1.5"}, 1));
      versionView.setText(versionText);
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoLegal)).setOnClickListener(view -> onLegalClicked(this, view));
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoHelp)).setOnClickListener(view -> onHelpClicked(this, view));
      ((MaterialCardView)this.findCachedView(ResourceIds.viewInfoIntroduction)).setOnClickListener(view -> onIntroductionClicked(this, view));
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoContactSupport)).setOnClickListener(view -> onContactSupportClicked(this, view));
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoWebsite)).setOnClickListener(view -> onWebsiteClicked(this, view));
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoManageSubscription)).setOnClickListener(view -> onManageSubscriptionClicked(this, view));
      // Both helpers read remote config values once, here, while the view is set up.
      this.setupBetaProgram();
      this.setupHowToCards();
   }

   /**
    * Logs the tap, then navigates to the sales screen with "account_banner" as its source
    * argument.
    */
   private static final void onBannerLearnMoreClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("learn_more_tapped");
      NavDirections directions = SalesDirections.Companion.create("account_banner");
      FragmentKt.findNavController(fragment).navigate(directions);
   }

   /**
    * Opens the legal page in a custom tab, using the fragment's current context.
    */
   private static final void onLegalClicked(SettingsFragment fragment, View view) {
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      launcher.openUrl(context, "http://www.sharehub.example/legal");
   }

   /**
    * Opens the help section in a custom tab; no event is logged.
    */
   private static final void onHelpClicked(SettingsFragment fragment, View view) {
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      launcher.openUrl(context, "https://support.sharehub.example/hc/en-us/sections/360000255366-Our-Collect-apps");
   }

   private static final void onIntroductionClicked(SettingsFragment fragment, View view) {
      IntroductionActivity.Companion companion = IntroductionActivity.Companion;
      Context context = fragment.requireContext();
      fragment.startActivity(companion.createIntent(context, false));
   }

   /**
    * Opens a new support request form in a custom tab; no event is logged.
    */
   private static final void onContactSupportClicked(SettingsFragment fragment, View view) {
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      launcher.openUrl(context, "https://support.sharehub.example/hc/en-us/requests/new?ticket_form_id=360000083183");
   }

   /**
    * Starts login or sign-up, depending on the option. The callback handles four result types.
    * Success passes the authorization data to AccountSyncViewModel, whose resulting state reaches
    * observeLoginState. A network failure shows the offline snackbar, an unknown failure shows the
    * general error, and a cancel is only logged. Any other result type is ignored.
    */
   private final void authenticate(Auth0Authenticator.AuthenticationOption option) {
      Auth0Authenticator authenticator = this.getAuthenticator();
      FragmentActivity activity = this.requireActivity();
      authenticator.login(activity, new AuthenticationCallback() {
         @Override
         public void onResult(AuthorizationResult auth0Result) {
            if (auth0Result instanceof AuthorizationResult.Success) {
               SettingsFragment.this.getAccountSyncViewModel().onAuthenticated(((AuthorizationResult.Success)auth0Result).getAuthorizationData());
            } else if (auth0Result instanceof AuthorizationResult.NetworkFailure) {
               SettingsFragment.this.showOfflineMessage();
            } else if (auth0Result instanceof AuthorizationResult.UnknownFailure) {
               SettingsFragment.this.showGeneralErrorSnackbar();
            } else if (auth0Result instanceof AuthorizationResult.Cancelled) {
               SettingsFragment.this.logEvent("login_close_tapped");
            }
         }
      }, option);
   }

   /**
    * Opens the website first and logs the tap after.
    */
   private static final void onWebsiteClicked(SettingsFragment fragment, View view) {
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      launcher.openUrl(context, "https://sharehub.example");
      fragment.logEvent("sharehubcom_tapped");
   }

   /**
    * Anchors a dismissable snackbar to the settings root from the view cache, so it needs a live
    * view. It differs from showOfflineMessage only in its message.
    */
   private final void showGeneralErrorSnackbar() {
      Context context = this.requireContext();
      CoordinatorLayout root = (CoordinatorLayout)this.findCachedView(ResourceIds.viewSettingsRoot);
      String message = this.getString(R.string.error_general_title);
      String action = this.getString(R.string.snackbar_dismiss_action);
      (new ActionSnackbarBuilder(context, root, message, action, 0)).build().show();
   }

   private static final void onManageSubscriptionClicked(SettingsFragment fragment, View view) {
      fragment.openSubscriptionManagement();
   }

   /**
    * 8 and 0 are View.GONE and View.VISIBLE. The profile card is hidden and the signed-out card
    * shown, and its sign-up and log-in buttons get their listeners each time this runs.
    */
   private final void showSignedOutCard() {
      ((MaterialCardView)this.findCachedView(ResourceIds.viewSettingsProfileCard)).setVisibility(8);
      ((MaterialCardView)this.findCachedView(ResourceIds.viewSettingsSignedOutCard)).setVisibility(0);
      ((MaterialButton)this.findCachedView(ResourceIds.viewSettingsSignUpButton)).setOnClickListener(view -> onSignUpClicked(this, view));
      ((MaterialButton)this.findCachedView(ResourceIds.viewSettingsLogInButton)).setOnClickListener(view -> onLogInClicked(this, view));
   }

   /**
    * The binder always gets the raw name and the unknown-name resource id. Only the name label
    * swaps a blank name for the cached fallback string; for example, "   " shows the unknown-user
    * text.
    */
   private final void setAvatarAndName(String avatarUrl, String userName) {
      AvatarViewBinder binder = this.avatarSetup;
      binder.bind(avatarUrl, userName, R.string.account_user_name_unknown);
      if (StringsKt.isBlank(userName)) {
         userName = this.getUnknownUserName();
      }

      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoAccountName)).setText(userName);
   }

   /**
    * Logs the tap, then starts the authenticator with the sign-up option; the result comes back
    * through the callback in authenticate.
    */
   private static final void onSignUpClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("settings_sso_signup_account_tapped");
      fragment.authenticate(Auth0Authenticator.AuthenticationOption.SignUpOption.INSTANCE);
   }

   /**
    * The sign-in promo card shows only while the session is not logged in. It is called on its own
    * and again at the end of every updatePlanViews.
    */
   private final void updateSignInPromoVisibility() {
      boolean loggedIn = this.getSessionViewModel().isLoggedIn();
      ((MaterialCardView)this.findCachedView(ResourceIds.viewSettingsSignInPromoCard)).setVisibility(loggedIn ? 8 : 0);
   }

   /**
    * Logs the tap, then starts the authenticator with the sign-in option.
    */
   private static final void onLogInClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("settings_sso_login_account_tapped");
      fragment.authenticate(Auth0Authenticator.AuthenticationOption.SignInOption.INSTANCE);
   }

   /**
    * Pro users get the upsell label and learn-more link hidden and the pro feature list. Free
    * users see both views and the free list. retry passes true, so changes after a login or logout
    * animate. onViewCreated passes false, so the first layout appears without a transition.
    */
   private final void updatePlanViews(boolean animate) {
      int upsellVisibility;
      if (this.getSessionViewModel().isPro()) {
         upsellVisibility = 8;
      } else {
         upsellVisibility = 0;
      }

      // A delayed transition on the scroll view animates the visibility changes made after it in
      // this frame.
      if (animate) {
         TransitionManager.beginDelayedTransition((NestedScrollView)this.findCachedView(ResourceIds.viewSettingsScroll));
      }

      ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsUpsellLabel)).setVisibility(upsellVisibility);
      ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsLearnMoreLink)).setVisibility(upsellVisibility);
      // isPro is read again here rather than reused, so both reads reflect the session at call
      // time.
      int featuresText = this.getSessionViewModel().isPro() ? R.string.collect_pro_pro_features
              : R.string.collect_pro_free_features;
      ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsPlanFeatures)).setText(featuresText);
      this.updateSignInPromoVisibility();
   }

   private final void showStorageUnavailable() {
      ((LinearProgressIndicator)this.findCachedView(ResourceIds.viewStorageProgress)).setProgress(0);
      // The amount string gets two empty strings in place of the used and available figures, and
      // the bar is reset to zero.
      String text = this.getString(R.string.amount_of_storage_available, "", "");
      ((MaterialTextView)this.findCachedView(ResourceIds.viewStorageAmount)).setText(text);
   }

   /**
    * Every event from this screen is sent under the "account" category.
    */
   private final void logEvent(String name) {
      this.getEventSender().send(new TrackingEvent(name, "account", null, 4, null));
   }

   private final void showOfflineMessage() {
      Context context = this.requireContext();
      CoordinatorLayout root = (CoordinatorLayout)this.findCachedView(ResourceIds.viewSettingsRoot);
      String message = this.getString(R.string.error_you_are_offline_message);
      String action = this.getString(R.string.snackbar_dismiss_action);
      (new ActionSnackbarBuilder(context, root, message, action, 0)).build().show();
   }

   /**
    * The positive button leads to signOutOrConfirm, so pending uploads still get their own prompt.
    * The negative button only logs log_out_cancelled.
    */
   private final void showSignOutDialog() {
      Context context = this.requireContext();
      final class SignOutDialogContent extends Lambda implements Function1 {
         SignOutDialogContent() {
            super(1);
         }

         /**
          * Runs inside alertDialog's builder block; the two actions hold the fragment so they can
          * call back into it.
          */
         public final void configure(AlertDialogBuilder builder) {
            builder.setTitle(R.string.account_sign_out_prompt_title);
            builder.setMessage(R.string.account_sign_out_prompt_message);
            builder.setPositiveButton(R.string.sign_out, new SignOutConfirmAction(SettingsFragment.this));
            builder.setNegativeButton(R.string.alert_go_back, new SignOutCancelAction(SettingsFragment.this));
         }

         @Override
         public Object invoke(Object builder) {
            this.configure((AlertDialogBuilder)builder);
            return Unit.INSTANCE;
         }
      }
      AlertDialogKt.alertDialog(context, new SignOutDialogContent()).show();
   }

   private final void showStorageUsage(CloudStorage storage) {
      // Worked example: 1,610,612,736 used bytes / 1024 gives a progress of 1,572,864. Max and
      // progress use the same kilobyte unit, so the filled share matches the byte ratio.
      int progressId = ResourceIds.viewStorageProgress;
      // The progress works in kilobytes so that storage sizes beyond 2 GB fit in an int
      ((LinearProgressIndicator)this.findCachedView(progressId)).setMax((int)(storage.getAvailableBytes() / 1024));
      ((LinearProgressIndicator)this.findCachedView(progressId)).setProgress((int)(storage.getUsedBytes() / 1024));
      // The text shows converted gigabytes, formatted to at most two decimals by formatGigabytes.
      double usedGigabytes = this.getByteSizeConverter().bytesToGigabytes(storage.getUsedBytes());
      double availableGigabytes = this.getByteSizeConverter().bytesToGigabytes(storage.getAvailableBytes());
      String amountText = this.getString(R.string.amount_of_storage_available, this.formatGigabytes(usedGigabytes), this.formatGigabytes(availableGigabytes));
      int amountId = ResourceIds.viewStorageAmount;
      ((MaterialTextView)this.findCachedView(amountId)).setText(amountText);
      long freeLimitBytes = this.getStorageLimits().getFreeStorageLimit();
      // The int cast drops the fraction, so a converted limit of 2.9 would be shown as 2.
      int freeLimitGigabytes = (int)this.getByteSizeConverter().bytesToGigabytes(freeLimitBytes);
      long proLimitBytes = this.getStorageLimits().getProStorageLimit();
      int proLimitGigabytes = (int)this.getByteSizeConverter().bytesToGigabytes(proLimitBytes);
      // When storage is exceeded, pro users get an empty upsell label and free users get a label
      // naming the free and pro limits. The amount text and the bar both turn red.
      if (CloudStorageKt.isStorageExceeded(storage)) {
         String upsellText;
         if (this.getSessionViewModel().isPro()) {
            upsellText = "";
         } else {
            upsellText = this.getString(R.string.account_storage_exceeded_for_free_user_label, freeLimitGigabytes, proLimitGigabytes);
         }

         ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsUpsellLabel)).setText(upsellText);
         // getColor with a null theme resolves the plain color resource.
         int color = this.getResources().getColor(R.color.red60, null);
         ((MaterialTextView)this.findCachedView(amountId)).setTextColor(color);
         ((LinearProgressIndicator)this.findCachedView(progressId)).setIndicatorColor(color);
      } else {
         ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsUpsellLabel))
                 .setText(this.getString(R.string.account_upsell_label, Integer.valueOf(freeLimitGigabytes),
                 Integer.valueOf(proLimitGigabytes)));
         ((MaterialTextView)this.findCachedView(amountId)).setTextAppearance(R.style.l4Medium14);
         // The normal branch sets the upsell label, reapplies the regular text style to the amount
         // and recolors the bar from the theme, replacing the red left by an earlier exceeded
         // state.
         LinearProgressIndicator indicator = (LinearProgressIndicator)this.findCachedView(progressId);
         int[] colors = new int[1];
         Context context = this.requireContext();
         // setIndicatorColor takes an array, so a single entry gives one solid indicator color.
         colors[0] = ContextExtensions.resolveThemeAttribute(context, R.attr.syncProgressBarProgressColor);
         indicator.setIndicatorColor(colors);
      }
   }

   /**
    * Shows the profile card, hides the signed-out card, and binds avatar, name and email. Tapping
    * the header opens the user account screen.
    */
   private final void showProfile(UserProfile.RegisteredProfile profile) {
      ((MaterialCardView)this.findCachedView(ResourceIds.viewSettingsProfileCard)).setVisibility(0);
      ((MaterialCardView)this.findCachedView(ResourceIds.viewSettingsSignedOutCard)).setVisibility(8);
      // The profile's public id is passed as the avatar argument, together with the display name.
      this.setAvatarAndName(profile.getPublicId(), profile.getUserName());
      ((MaterialTextView)this.findCachedView(ResourceIds.viewInfoAccountEmail)).setText(profile.getEmail());
      ((ConstraintLayout)this.findCachedView(ResourceIds.viewSettingsProfileHeader)).setOnClickListener(view -> onProfileClicked(this, view));
   }

   /**
    * Logs the tap, then navigates with the actionOpenUserAccount action from the current nav
    * graph.
    */
   private static final void onProfileClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("settings_profile_tapped");
      FragmentKt.findNavController(fragment).navigate(R.id.actionOpenUserAccount);
   }

   /**
    * Registered profiles get the profile card and guests get the signed-out card. Any other
    * profile type leaves both cards as they are.
    */
   private final void refreshAccountState() {
      UserProfile profile = this.getSessionViewModel().createUserProfile();
      if (profile instanceof UserProfile.RegisteredProfile) {
         this.showProfile((UserProfile.RegisteredProfile)profile);
      } else if (profile instanceof UserProfile.GuestProfile) {
         this.showSignedOutCard();
      }
   }

   /**
    * Only logged-in sessions ask for a remote storage fetch; for guests nothing is requested.
    */
   private final void fetchRemoteStorageInfo() {
      if (this.getSessionViewModel().isLoggedIn()) {
         this.getStorageInfoViewModel().fetchRemoteStorageInfo();
      }
   }

   /**
    * "#.##" keeps at most two decimals and drops trailing zeros, using DecimalFormat's default
    * half-even rounding and the locale's separator. For example, 1.234 gives "1.23" and 2.0 gives
    * "2".
    */
   private final String formatGigabytes(double gigabytes) {
      return (new DecimalFormat("#.##")).format(gigabytes);
   }

   /**
    * Each getter below resolves its lazy on the first call, returns the same instance afterwards,
    * and casts the untyped result to the expected type.
    */
   private final AccountSyncPrompt getDialogHelper() {
      return (AccountSyncPrompt)this.dialogHelper.getValue();
   }

   private final SignOutViewModel getSignOutViewModel() {
      return (SignOutViewModel)this.signOutViewModel.getValue();
   }

   private final Auth0Authenticator getAuthenticator() {
      return (Auth0Authenticator)this.authenticator.getValue();
   }

   private final AccountSyncViewModel getAccountSyncViewModel() {
      return (AccountSyncViewModel)this.accountSyncViewModel.getValue();
   }

   private final ByteSizeConverter getByteSizeConverter() {
      return (ByteSizeConverter)this.byteSizeConverter.getValue();
   }

   private final String getUnknownUserName() {
      return (String)this.unknownUserName.getValue();
   }

   private final AppRatingPolicy getRatingPolicy() {
      return (AppRatingPolicy)this.ratingPolicy.getValue();
   }

   private final PlayStoreReviewViewModel getReviewViewModel() {
      return (PlayStoreReviewViewModel)this.reviewViewModel.getValue();
   }

   private final AppPreferences getAppPreferences() {
      return (AppPreferences)this.appPreferences.getValue();
   }

   private final DraneTraViewModel getDraneTraViewModel() {
      return (DraneTraViewModel)this.draneTraViewModel.getValue();
   }

   private final StorageLimitsProvider getStorageLimits() {
      return (StorageLimitsProvider)this.storageLimits.getValue();
   }

   private final StorageInfoViewModel getStorageInfoViewModel() {
      return (StorageInfoViewModel)this.storageInfoViewModel.getValue();
   }

   private final EventSender getEventSender() {
      return (EventSender)this.eventSender.getValue();
   }

   private final SessionViewModel getSessionViewModel() {
      return (SessionViewModel)this.sessionViewModel.getValue();
   }

   private final UserViewModel getUserViewModel() {
      return (UserViewModel)this.userViewModel.getValue();
   }

   /**
    * Pro users are sent to manage their subscription; everyone else is sent to subscribe.
    */
   private final void openSubscriptionManagement() {
      if (this.getSessionViewModel().isPro()) {
         SubscriptionNavigator navigator = SubscriptionNavigator.INSTANCE;
         Context context = this.requireContext();
         navigator.openManageSubscription(context);
      } else {
         SubscriptionNavigator navigator = SubscriptionNavigator.INSTANCE;
         Context context = this.requireContext();
         navigator.openSubscribe(context);
      }
   }

   /**
    * Logs the confirmation, then asks the view model to sign out. The outcome arrives later
    * through the observer set up in observeAuthState.
    */
   private final void confirmLogOut() {
      this.logEvent("log_out_confirmed");
      this.getSignOutViewModel().signOut();
   }

   /**
    * SignedOut and SessionEnded both run signOutFlow. Error and Offline show the matching
    * snackbar, and other states are ignored. Observing with the view lifecycle owner ties these
    * updates to the current view.
    */
   private final void observeAuthState() {
      LiveData data = this.getSignOutViewModel().getSignOutState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class SignOutStateObserver extends Lambda implements Function1 {
         SignOutStateObserver() {
            super(1);
         }

         public final void handle(SignOutState it) {
            if (it instanceof SignOutState.SignedOut) {
               SettingsFragment.this.signOutFlow();
            } else if (it instanceof SignOutState.SessionEnded) {
               SettingsFragment.this.signOutFlow();
            } else if (it instanceof SignOutState.Error) {
               SettingsFragment.this.showGeneralErrorSnackbar();
            } else if (it instanceof SignOutState.Offline) {
               SettingsFragment.this.showOfflineMessage();
            }
         }

         @Override
         public Object invoke(Object state) {
            this.handle((SignOutState)state);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observe(data, owner, new SignOutStateObserver());
   }

   /**
    * Handles the authorization states that AccountSyncViewModel posts after a login, from the
    * conflict check through success or failure.
    */
   private final void observeLoginState() {
      LiveData data = this.getAccountSyncViewModel().getAuthorizationState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class AuthorizationStateObserver extends Lambda implements Function1 {
         AuthorizationStateObserver() {
            super(1);
         }

         public final void handle(AuthorizationState it) {
            // A conflict check may need the user to choose between expire and sync before
            // authorization goes on.
            if (it instanceof AuthorizationState.ConflictCheck) {
               SettingsFragment.this.handleAuthorizationResult((AuthorizationState.ConflictCheck)it);
            } else if (it instanceof AuthorizationState.Success) {
               // After a successful login, remote storage is fetched and the user view model is
               // told the current logged-in state.
               SettingsFragment.this.getStorageInfoViewModel().fetchRemoteStorageInfo();
               SettingsFragment.this.getUserViewModel().onConnectionChanged(SettingsFragment.this.getSessionViewModel().isLoggedIn());
               // The upgrade check uses the user info that came with the authorization, not the
               // session view model.
               LoginUserInfo userInfo = ((AuthorizationState.Success)it).getAuthorizationData().getUserInfo();
               // Free users and users whose subscription is ending get the upgrade offer
               if (!userInfo.isPro() || userInfo.isInNoticePeriod()) {
                  SettingsFragment.this.getDraneTraViewModel().checkDraneTra();
               }
            } else if (it instanceof AuthorizationState.Cancelled) {
               // A Cancelled authorization state is reported with the offline snackbar.
               SettingsFragment.this.showOfflineMessage();
            } else if (it instanceof AuthorizationState.SpaceshipError) {
               // SpaceshipError shows the general error snackbar; other states are ignored.
               SettingsFragment.this.showGeneralErrorSnackbar();
            }
         }

         @Override
         public Object invoke(Object state) {
            this.handle((AuthorizationState)state);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observe(data, owner, new AuthorizationStateObserver());
   }

   /**
    * Loaded states draw the storage bar and text, Unavailable states clear them, and any other
    * state leaves the views unchanged.
    */
   private final void observeStorageState() {
      LiveData data = this.getStorageInfoViewModel().getStorageState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      final class StorageStateObserver extends Lambda implements Function1 {
         StorageStateObserver() {
            super(1);
         }

         public final void handle(StorageState it) {
            if (it instanceof StorageState.Loaded) {
               SettingsFragment.this.showStorageUsage(((StorageState.Loaded)it).getStorage());
            } else if (it instanceof StorageState.Unavailable) {
               SettingsFragment.this.showStorageUnavailable();
            }
         }

         @Override
         public Object invoke(Object state) {
            this.handle((StorageState)state);
            return Unit.INSTANCE;
         }
      }
      LiveDataObserveKt.observe(data, owner, new StorageStateObserver());
   }

   /**
    * Logs out of the authenticator, runs the sign-out handler with the context, then retry redraws
    * the plan, account card and storage. retry comes last so the redraw reads the state after
    * logout.
    */
   private final void signOutFlow() {
      Auth0Authenticator authenticator = this.getAuthenticator();
      FragmentActivity activity = this.requireActivity();
      authenticator.logout(activity);
      SignOutHandler.Companion handler = SignOutHandler.Companion;
      Context context = this.requireContext();
      handler.onSignedOut(context);
      this.retry();
   }

   /**
    * The positive button goes straight to confirmLogOut, skipping the upload check that led here.
    * The negative button only logs log_out_cancelled.
    */
   private final void showUploadInProgressDialog() {
      Context context = this.requireContext();
      final class UploadInProgressDialogContent extends Lambda implements Function1 {
         UploadInProgressDialogContent() {
            super(1);
         }

         public final void configure(AlertDialogBuilder builder) {
            builder.setTitle(R.string.account_sign_out_upload_in_progress_prompt_title);
            builder.setMessage(R.string.account_sign_out_upload_in_progress_prompt_message);
            builder.setPositiveButton(R.string.sign_out, new UploadSignOutAction(SettingsFragment.this));
            builder.setNegativeButton(R.string.alert_go_back, new UploadSignOutCancelAction(SettingsFragment.this));
         }

         @Override
         public Object invoke(Object builder) {
            this.configure((AlertDialogBuilder)builder);
            return Unit.INSTANCE;
         }
      }
      AlertDialogKt.alertDialog(context, new UploadInProgressDialogContent()).show();
   }

   /**
    * Bound to the learn-more link in onViewCreated; it logs and navigates with the same event and
    * source as the banner button.
    */
   private static final void onLearnMoreClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("learn_more_tapped");
      NavDirections directions = SalesDirections.Companion.create("account_banner");
      FragmentKt.findNavController(fragment).navigate(directions);
   }

   /**
    * Logs the tap. Either path ends in signOutOrConfirm, so pending uploads always get their own
    * prompt before sign-out starts.
    */
   private static final void onLogOutClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("log_out_tapped");
      // Pro users skip the sign-out prompt
      if (fragment.getSessionViewModel().isPro()) {
         fragment.signOutOrConfirm();
      } else {
         fragment.showSignOutDialog();
      }
   }

   /**
    * Both the remote policy flag and the due check must pass. The current time is saved before the
    * review request, so the next due check counts from this attempt, whatever the review view
    * model then does.
    */
   private final void askForRating() {
      if (this.getRatingPolicy().isRatingEnabled() && this.getAppPreferences().isReviewPromptDue()) {
         this.logEvent("asked_for_rating");
         this.getAppPreferences().setLastReviewDate(System.currentTimeMillis());
         PlayStoreReviewViewModel reviewViewModel = this.getReviewViewModel();
         FragmentActivity activity = this.requireActivity();
         reviewViewModel.optionallyAskToReviewAppOnStore(activity);
      }
   }

   /**
    * Pending uploads get a dedicated dialog first; otherwise sign-out starts right away.
    */
   private final void signOutOrConfirm() {
      if (this.getSignOutViewModel().hasUploadsInProgress()) {
         this.showUploadInProgressDialog();
      } else {
         this.confirmLogOut();
      }
   }

   /**
    * When resolution is required, the prompt offers two choices that call authorize with the same
    * data and "expire" or "sync". Otherwise authorize runs at once with a null mode. data is final
    * so the local action classes can capture it.
    */
   private final void handleAuthorizationResult(AuthorizationState.ConflictCheck conflictCheck) {
      final AuthorizationData data = conflictCheck.getAuthorizationData();
      if (conflictCheck.isResolutionRequired()) {
         AccountSyncPrompt prompt = this.getDialogHelper();
         Context context = this.requireContext();
         final class ExpireAction extends Lambda implements Function0 {
            ExpireAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.execute();
               return Unit.INSTANCE;
            }

            public final void execute() {
               SettingsFragment.this.getAccountSyncViewModel().authorize(data, "expire");
            }
         }
         final class SyncAction extends Lambda implements Function0 {
            SyncAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.execute();
               return Unit.INSTANCE;
            }

            public final void execute() {
               SettingsFragment.this.getAccountSyncViewModel().authorize(data, "sync");
            }
         }
         prompt.showAccountSyncPrompt(context, "account", new ExpireAction(), new SyncAction());
      } else {
         this.getAccountSyncViewModel().authorize(data, null);
      }
   }

   /**
    * Wires both how-to video cards; their links are read when tapped.
    */
   private final void setupHowToCards() {
      ((MaterialCardView)this.findCachedView(ResourceIds.viewHowToSaveFromApps)).setOnClickListener(view -> onSaveFromAppsVideoClicked(this, view));
      ((MaterialCardView)this.findCachedView(ResourceIds.viewHowToSaveFromChrome)).setOnClickListener(view -> onSaveFromChromeVideoClicked(this, view));
   }

   /**
    * The video link is read from remote config at tap time, so a fetched config applies without
    * rebuilding the view.
    */
   private static final void onSaveFromAppsVideoClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("how_to_video_tapped");
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      String videoUrl = FirebaseRemoteConfig.getInstance().getString("how_to_save_from_apps_video_url");
      launcher.openUrl(context, videoUrl);
   }

   private static final void onSaveFromChromeVideoClicked(SettingsFragment fragment, View view) {
      fragment.logEvent("how_to_video_tapped");
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      String videoUrl = FirebaseRemoteConfig.getInstance().getString("how_to_save_from_chrome_video_url");
      launcher.openUrl(context, videoUrl);
   }

   /**
    * The beta row is visible only when the remote config value is not blank. The value read here
    * is captured by the click listener, so later config changes do not reach it until the view is
    * set up again.
    */
   private final void setupBetaProgram() {
      String betaProgramUrl = FirebaseRemoteConfig.getInstance().getString("beta_program_url");
      int visibility = !StringsKt.isBlank(betaProgramUrl) ? 0 : 8;
      int betaProgramId = ResourceIds.viewInfoBetaProgram;
      ((MaterialTextView)this.findCachedView(betaProgramId)).setVisibility(visibility);
      ((MaterialTextView)this.findCachedView(betaProgramId)).setOnClickListener(view -> onBetaProgramClicked(this, betaProgramUrl, view));
   }

   private static final void onBetaProgramClicked(SettingsFragment fragment, String betaProgramUrl, View view) {
      CustomTabLauncher launcher = CustomTabLauncher.INSTANCE;
      Context context = fragment.requireContext();
      launcher.openUrl(context, betaProgramUrl);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_settings, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cached views belong to the destroyed hierarchy. Keeping them would return stale views
      // once a new view is created.
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // setupViews runs first because it creates avatarSetup, which refreshAccountState needs to
      // draw a profile.
      this.setupViews();
      // Observers are registered with getViewLifecycleOwner, which exists only from this point on,
      // before the screen is first drawn.
      this.observeLoginState();
      this.observeStorageState();
      this.observeAuthState();
      this.refreshAccountState();
      this.updatePlanViews(false);
      this.updateSignInPromoVisibility();
      ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsLearnMoreLink)).setOnClickListener(clicked -> onLearnMoreClicked(this, clicked));
      ((MaterialTextView)this.findCachedView(ResourceIds.viewSettingsLogOut)).setOnClickListener(clicked -> onLogOutClicked(this, clicked));
      // The rating prompt is checked last, after the screen is fully wired.
      this.askForRating();
   }

   @Override
   public void retry() {
      this.updatePlanViews(true);
      this.refreshAccountState();
      this.fetchRemoteStorageInfo();
   }

   // Looks a view up once and keeps it until the view is destroyed
   public View findCachedView(int id) {
      // Returns null when the fragment has no view or the id is not in it. Misses are not cached,
      // so a later call tries the lookup again.
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               // Only found views are cached; later calls for this id skip findViewById until the
               // cache is cleared.
               cache.put(id, view);
               return view;
            }
         }

         view = null;
      }

      return view;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
