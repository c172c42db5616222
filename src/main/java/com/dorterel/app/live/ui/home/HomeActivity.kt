/*
 * Hosts the main screen: a navigation host with a toolbar, bottom navigation and a floating action
 * button. It turns launch intents, activity results and view model states into navigation, dialogs
 * and snackbars. onCreate wires the views and subscribes to LiveData from several view models.
 * onPostCreate reads the launching intent's extras and removes most of them so they are not acted
 * on again, and onResume rechecks forced authentication, storage and subscription state, adding
 * its observers only once per instance through two flags. The companion object builds the intents
 * other screens use to open this one, with the same extra keys read back here.
 */
package com.dorterel.app.live.ui.home

import presentation.CloudStorageUseCase
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.auth.Auth0Authenticator
import auth0.Auth0Callback
import auth0.Auth0Result
import authorization.AuthFlow
import authorization.AuthResultHandler
import app.base.BaseActivity
import app.base.Refreshable
import app.base.Retryable
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.dorterel.app.domain.model.auth.LoginUserInfo
import com.dorterel.app.domain.model.authorization.AuthorizationData
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.contentpicker.ContentPickerBottomSheetDialogFragment
import app.ui.IntentKindResolver
import common.activate
import common.hideWithAnimation
import common.ignoreReselection
import common.observeEvent
import common.showWithAnimation
import app.ui.dialogs.alertDialog
import selsavia.SelsaViaDialogFragment
import app.addcaption.ContentAddedDialogFragment
import app.addcaption.HomeViewModel
import app.addcaption.SurveyDialogFragment
import app.addcaption.ToolbarIconMapper
import app.resources.NavActions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth2.AppPreferences
import prompt.PromptHelper
import dranetra.DraneTraViewModel
import app.live.notifications.FirebaseTokenHandler
import app.session.SessionViewModel
import storage.ui.StorageInfoViewModel
import com.dorterel.app.live.ui.home.SignOutHandlerProvider
import app.snackbar.ActionSnackbarBuilder
import app.bucket.state.AuthorizationState
import app.bucket.state.UnlockState
import app.bucket.state.CloudCacheState
import app.bucket.state.SubscriptionState2
import app.bucket.state.UserState
import app.broadcast.StorageInfoReceiver
import subscription.SubscriptionBroadcast
import app.subscription.SubscriptionViewModel
import app.sales.SupportLinkOpener
import app.team.TeamsViewModel
import app.terms.TermsDialogFragment
import com.dorterel.app.live.ui.introduction.IntroductionActivity
import app.terms.TermsViewModel
import app.tracking.EventSender
import app.tracking.TrackingEvent
import app.session.UserViewModel

class HomeActivity : BaseActivity() {

    /**
     * Koin resolves these lazily on first access: inject gives plain objects and viewModel gives
     * view models tied to this activity, so each is created only when a method first reads it
     * through its accessor below.
     */
    private val userRepository by inject<AppPreferences>()
    private val pushTokenRepository by inject<FirebaseTokenHandler>()
    private val intentParser by inject<IntentKindResolver>()
    private val navIconResolver by inject<ToolbarIconMapper>()
    private val auth0Client by inject<Auth0Authenticator>()
    private val authFlow by inject<AuthFlow>()
    private val analyticsTracker by inject<EventSender>()
    private val signOutHandler by inject<SignOutHandlerProvider>()
    private val feedbackPrompter by viewModel<TermsViewModel>()
    private val feedbackFlags by viewModel<HomeViewModel>()
    private val storageViewModel by viewModel<StorageInfoViewModel>()
    private val accessViewModel by viewModel<SessionViewModel>()
    private val sessionManager by viewModel<CloudStorageUseCase>()
    private val authResultHandler by viewModel<AuthResultHandler>()
    private val sharedBucketViewModel by viewModel<SubscriptionViewModel>()
    private val modalViewModel by viewModel<DraneTraViewModel>()
    private val lifecycleReporter by viewModel<TeamsViewModel>()
    private val accountViewModel by viewModel<UserViewModel>()
    /**
     * These flags make wireCloudCacheState and observeUserFetched add their LiveData observers
     * once, although onResume calls both on every resume; without them each resume would add
     * another observer and duplicate every reaction.
     */
    private var isCloudCacheObserved = false
    private var isUserFetchedObserved = false

    /**
     * Looked up by the "MainFragment" tag, so it must not be read before setContentView has
     * inflated the NavHostFragment; if the fragment with that tag is missing or is not a
     * NavHostFragment, the cast fails. LazyThreadSafetyMode.NONE skips locking, which relies on
     * every read happening on the main thread.
     */
    private val navController: NavController by lazy(LazyThreadSafetyMode.NONE) {
        val navHostFragment = supportFragmentManager.findFragmentByTag("MainFragment") as NavHostFragment
        navHostFragment.navController
    }
    /**
     * The callback given to PromptHelper retries the visible fragment and requests the push token
     * again; the helper is registered in onCreate and unregistered in onDestroy.
     */
    private val upgradeHelper: PromptHelper by lazy {
        PromptHelper {
            retryCurrentFragment()
            subscribePushToken()
        }
    }
    /**
     * Receives string codes: "ACTION_REFRESH_STORAGE_INFO" refreshes the user and
     * "ACTION_RESUME_SYNCING" asks the storage view model to resume syncing; any other code
     * matches no branch and is ignored.
     */
    private val receiverRegistrar: StorageInfoReceiver by lazy {
        StorageInfoReceiver { code ->
            when (code) {
                "ACTION_REFRESH_STORAGE_INFO" -> getAccountViewModel().refresh()
                "ACTION_RESUME_SYNCING" -> getStorageViewModel().optionallyResumeSyncing()
            }
        }
    }

    /**
     * setContentView has to come first because every later step looks up a view or the nav host it
     * inflates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        configureMainToolbar()
        val fabView = findViewById<ImageButton>(R.id.viewMainFab)
        fabView.activate()
        fabView.setOnClickListener { triggerFabAction() }
        setupBottomNav()
        observeNavEvents()
        wireAccountState()
        wireNavEvents()
        // Requested on every creation; only a successful fetch reaches
        // FirebaseTokenHandler.handleToken.
        subscribePushToken()
        getLifecycleReporter().fetchRemoteTeams()

        // These registrations happen before the introduction check, so they are also made when the
        // activity finishes straight away below; onDestroy undoes them in either case.
        getUpgradeHelper().register(this)
        getReceiverRegistrar().register(this)
        // Until the introduction has been gone through (shouldShowIntroduction reads its
        // SHOW_INTRODUCTION flag, which each of its ends clears before it opens this screen again),
        // the start shows it.
        if (getUserRepository().shouldShowIntroduction()) {
            startActivity(IntroductionActivity.createIntent(this, true))
            finish()
        }
    }

    /**
     * Undoes the two registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        getUpgradeHelper().unregister(this)
        getReceiverRegistrar().unregister(this)
    }

    /**
     * Calls StartAppAd.showAd whenever a started activity returns, then dispatches the result by
     * request code in applyRequestResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        StartAppAd.showAd(this)
        applyRequestResult(requestCode, resultCode, data)
    }

    /**
     * The new intent is handled directly and not stored with setIntent, so the intent property
     * that processIntentExtras and handleReceivedDeeplink read still holds the launching intent.
     * The force sign-out check runs before the bucket link check.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        StartAppAd.showAd(this)
        processForceSignOut(intent)
        processBucketIntentGuarded(intent)
    }

    /**
     * Runs after onCreate and onStart, once the navigation host exists, so launch extras are
     * turned into navigation here. When the sales page extra is present the onboarding dialogs and
     * surveys are skipped; that extra is not removed from the intent.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        processIntentExtras()
        handleShortcutIntent(intent)
        if (!hasOpenSalesPageExtra()) {
            handleOnboardingDialogs()
        }
    }

    /**
     * Runs on every return to the screen: a pending forced authentication takes precedence over
     * loading storage info, the imported-content extra is dropped, and the user is refreshed only
     * when SessionViewModel reports a login.
     */
    override fun onResume() {
        super.onResume()
        checkForceAuthentication()
        clearOpenImportedContentExtra()
        observeSubscription()
        if (getAccessViewModel().isLoggedIn()) {
            getAccountViewModel().refresh()
        }
    }

    /**
     * Hides the FAB and the bottom navigation, or shows the bottom navigation again.
     */
    fun setBottomNavAndFabVisibleFor(hide: Boolean) {
        // The FAB is only touched when hiding; when showing, its visibility is left to
        // handleFabVisibility on the next destination change.
        val visibility = if (hide) View.GONE else View.VISIBLE
        if (hide) {
            findViewById<ImageButton>(R.id.viewMainFab).visibility = visibility
        }
        if (hide) {
            findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).hideWithAnimation()
        } else {
            findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).showWithAnimation()
        }
    }

    private fun observeNavEvents() {
        // Maps each UnlockState from DraneTraViewModel to one UI reaction; Loading carries its own
        // flag, so the same state both shows and hides the spinner. Any other state is ignored.
        getModalViewModel().getState().observe(this) { state ->
            when (state) {
                is UnlockState.Unlocked -> onAllAccessSuccess()
                is UnlockState.Loading -> showLoading(state.loading)
                is UnlockState.Locked -> showProRequiredDialog()
                is UnlockState.Expired -> showAlreadyUsedDialog()
                is UnlockState.Failed -> showErrorSnackbar()
                is UnlockState.Cancelled -> showOfflineSnackbar()
                else -> Unit
            }
        }
    }

    private fun wireAccountState() {
        // Every AuthorizationState emitted by AuthResultHandler goes to onAuthState while this
        // activity's lifecycle is active.
        getAuthResultHandler().authorizationState().observe(this, {
            onAuthState(it)
        })
    }

    /**
     * Success reloads storage info, removes a forced authentication or sales screen that may still
     * be on top, and runs the DraneTra check only for non-pro users or pro users in their notice
     * period: a pro user outside it skips the check, any other user gets it. Cancelled, Dismissed
     * and Idle each lead to one snackbar or dialog.
     */
    private fun onAuthState(state: AuthorizationState) {
        when (state) {
            is AuthorizationState.ConflictCheck -> handleAuthorization(state)
            is AuthorizationState.Success -> {
                getStorageViewModel().getStorageInfo(getAccessViewModel().isLoggedIn())
                closeForceAuthentication()
                hideSalesFragment()
                val userInfo: LoginUserInfo = state.authorizationData.userInfo
                if (!userInfo.isPro() || userInfo.isInNoticePeriod()) {
                    getModalViewModel().checkDraneTraIgnoringResultsOtherThanSuccess()
                }
            }
            is AuthorizationState.Cancelled -> showOfflineSnackbar()
            is AuthorizationState.Dismissed -> showAlreadyProDialog()
            is AuthorizationState.Idle -> showProSubscriptionUsedDialog()
            else -> Unit
        }
    }

    private fun handleAuthorization(state: AuthorizationState.ConflictCheck) {
        val authorizationData: AuthorizationData = state.authorizationData
        // When isResolutionRequired is set, the user chooses through AuthFlow.askSyncChoice and
        // the two lambdas call authorize again with the mode "expire" or "sync" respectively;
        // otherwise authorize runs at once without a mode argument.
        if (state.isResolutionRequired) {
            getAuthFlow().askSyncChoice(
                this,
                "home",
                { getAuthResultHandler().authorize(authorizationData, "expire") },
                { getAuthResultHandler().authorize(authorizationData, "sync") }
            )
        } else {
            getAuthResultHandler().authorize(authorizationData)
        }
    }

    private fun wireNavEvents() {
        // A local user update retries the visible fragment if it implements Retryable; a fetched
        // user is handed back to UserViewModel.handleChange. Other states are ignored.
        getAccountViewModel().getUserState().observe(this) { event ->
            when (event) {
                is UserState.UserUpdatedLocally -> retryCurrentFragment()
                is UserState.UserFetched -> getAccountViewModel().handleChange(event.user)
                else -> Unit
            }
        }
    }

    private fun wireCloudCacheState() {
        if (isCloudCacheObserved) return
        isCloudCacheObserved = true
        // Only CacheFetched is acted on: its cloudStorage is saved in AppPreferences, then storage
        // info is requested again with the current login flag.
        getStorageViewModel().getStorageInfo().observe(this) { state ->
            if (state is CloudCacheState.CacheFetched) {
                getUserRepository().saveStorageInfo(state.cloudStorage)
                getStorageViewModel().getStorageInfo(getAccessViewModel().isLoggedIn())
            }
        }
    }

    private fun observeUserFetched() {
        if (isUserFetchedObserved) return
        isUserFetchedObserved = true
        // A linked subscription goes to onTransferEvent; this observer is added only after a
        // non-blank auth token exists, because observeSubscription calls this method only then.
        getSharedBucketViewModel().getStatusData().observe(this) { state ->
            if (state is SubscriptionState2.SubscriptionLinked) {
                onTransferEvent(state)
            }
        }
    }

    private fun triggerFabAction() {
        // The FAB acts on whichever fragment is on top of the nav host; a fragment that does not
        // implement Refreshable gets no call.
        val fragment = getCurrentFragment()
        if (fragment is Refreshable) {
            fragment.refresh()
        }
    }

    private fun setupBottomNav() {
        // Links bottom menu items to nav destinations with matching ids, and makes the action bar
        // title and up button follow the nav graph.
        findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).setupWithNavController(getNavController())
        setupActionBarWithNavController(getNavController())
        findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).ignoreReselection()
        // Runs on every destination change in this order. ensureGdprScreen may itself navigate to
        // the consent screen; the remaining calls still run for the original destination, and the
        // listener then fires again for the consent screen.
        getNavController().addOnDestinationChangedListener { _, destination, _ ->
            ensureGdprScreen(destination)
            updateToolbarNavigation(destination)
            handleFabVisibility(destination)
            updateBottomNavVisibility(destination)
            updateActionBarVisibility(destination)
            handleTabClicksData(destination)
            trackScreens(destination)
        }
    }

    private fun updateToolbarNavigation(destination: NavDestination) {
        // ToolbarIconMapper may return no icon for a destination; null clears the navigation icon
        // instead of keeping the previous one.
        val iconRes = getNavIconResolver().iconFor(destination)
        val toolbar = findViewById<MaterialToolbar>(R.id.viewHomeToolbar)
        if (iconRes == null) {
            toolbar.navigationIcon = null
        } else {
            toolbar.setNavigationIcon(iconRes)
        }
    }

    private fun updateActionBarVisibility(destination: NavDestination) {
        // The forced authentication screen is shown without the action bar; every other
        // destination brings it back.
        if (destination.id == R.id.forceAuthenticationFragment) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    private fun handleTabClicksData(destination: NavDestination) {
        // Opening the account tab refreshes the user on each visit.
        if (destination.id == R.id.action_account) {
            getAccountViewModel().refresh()
        }
    }

    private fun trackScreens(destination: NavDestination) {
        // Tracked only when both names are non-blank: the account tab gives "account_tab_selected"
        // with "account", while bucketDetail has a screen name but no event name and so is not
        // tracked, nor is any destination outside both lists.
        val eventName = tabEventFor(destination)
        val screenName = screenNameFor(destination)
        if (eventName.isNotBlank() && screenName.isNotBlank()) {
            service.track(eventName, screenName)
        }
    }

    /**
     * Accepts a nullable destination; null and unknown ids give an empty string, which
     * trackScreens treats as "do not track".
     */
    private fun screenNameFor(destination: NavDestination?): String {
        return when (destination?.id) {
            R.id.action_home -> "all_content"
            R.id.action_buckets -> "bucket_list"
            R.id.action_unsorted -> "single_items"
            R.id.action_account -> "account"
            R.id.bucketDetail -> "bucket_detail"
            else -> ""
        }
    }

    /**
     * Event names exist only for the four bottom tabs; any other id returns an empty string.
     */
    private fun tabEventFor(destination: NavDestination): String {
        return when (destination.id) {
            R.id.action_account -> "account_tab_selected"
            R.id.action_buckets -> "buckets_tab_selected"
            R.id.action_home -> "all_items_tab_selected"
            R.id.action_unsorted -> "single_items_tab_selected"
            else -> ""
        }
    }

    private fun configureMainToolbar() {
        // setSupportActionBar must run before setupActionBarWithNavController in setupBottomNav,
        // which needs an action bar. The toolbar's navigation icon is wired to onBackPressed.
        val toolbar = findViewById<MaterialToolbar>(R.id.viewHomeToolbar)
        setSupportActionBar(toolbar)
        toolbar.elevation = 0f
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    @JvmName("intentParserValue") private fun getIntentParser(): IntentKindResolver = intentParser

    @JvmName("navIconResolverValue") private fun getNavIconResolver(): ToolbarIconMapper = navIconResolver

    @JvmName("auth0ClientValue") private fun getAuth0Client(): Auth0Authenticator = auth0Client

    @JvmName("authFlowValue") private fun getAuthFlow(): AuthFlow = authFlow

    @JvmName("analyticsTrackerValue") private fun getAnalyticsTracker(): EventSender = analyticsTracker

    @JvmName("signOutHandlerValue") private fun getSignOutHandler(): SignOutHandlerProvider = signOutHandler

    @JvmName("feedbackPrompterValue") private fun getFeedbackPrompter(): TermsViewModel = feedbackPrompter

    @JvmName("feedbackFlagsValue") private fun getFeedbackFlags(): HomeViewModel = feedbackFlags

    @JvmName("storageViewModelValue") private fun getStorageViewModel(): StorageInfoViewModel = storageViewModel

    @JvmName("accessViewModelValue") private fun getAccessViewModel(): SessionViewModel = accessViewModel

    @JvmName("sessionManagerValue") private fun getSessionManager(): CloudStorageUseCase =
        sessionManager

    @JvmName("authResultHandlerValue") private fun getAuthResultHandler(): AuthResultHandler = authResultHandler

    @JvmName("sharedBucketViewModelValue") private fun getSharedBucketViewModel(): SubscriptionViewModel = sharedBucketViewModel

    @JvmName("modalViewModelValue") private fun getModalViewModel(): DraneTraViewModel = modalViewModel

    @JvmName("lifecycleReporterValue") private fun getLifecycleReporter(): TeamsViewModel = lifecycleReporter

    @JvmName("accountViewModelValue") private fun getAccountViewModel(): UserViewModel = accountViewModel

    @JvmName("userRepositoryValue") private fun getUserRepository(): AppPreferences = userRepository

    @JvmName("navControllerValue") private fun getNavController(): NavController = navController

    @JvmName("upgradeHelperValue") private fun getUpgradeHelper(): PromptHelper = upgradeHelper

    @JvmName("receiverRegistrarValue") private fun getReceiverRegistrar(): StorageInfoReceiver = receiverRegistrar

    @JvmName("pushTokenRepositoryValue") private fun getPushTokenRepository(): FirebaseTokenHandler = pushTokenRepository

    /**
     * Acts only on the action "WT.APP.ACTION_FORCE_SIGN_OUT". The action is blanked first so a
     * re-read of the same intent does not sign out twice, then the session is signed out and
     * SignOutHandlerProvider.dismiss runs.
     */
    private fun processForceSignOut(intent: Intent?) {
        if (intent?.action == "WT.APP.ACTION_FORCE_SIGN_OUT") {
            intent?.action = ""
            getSessionManager().signOut()
            getSignOutHandler().dismiss(this)
        }
    }

    private fun processBucketIntentGuarded(intent: Intent?) {
        // If a received bucket is already open, the user is asked before leaving it; otherwise the
        // link opens at once. The !! relies on isBucketIntent returning true only for a non-null
        // intent.
        if (isBucketIntent(intent)) {
            if (isBucketDestination(getNavController().currentDestination)) {
                showDownloadInterruptDialog(intent!!)
            } else {
                handleDeepLink(intent)
            }
        }
    }

    private fun isBucketIntent(intent: Intent?): Boolean {
        // A null intent is never a bucket intent; otherwise IntentKindResolver decides.
        return intent != null && getIntentParser().classify(intent) == IntentKindResolver.IntentKind.BUCKET
    }

    private fun hasOpenSalesPageExtra(): Boolean {
        // Reads the activity's intent, whose sales page extra is never removed, so the answer
        // stays the same for the life of that intent.
        return intent.getBooleanExtra(IntentFactory.SHOW_SALES_PAGE, false)
    }

    private fun processIntentExtras() {
        // Marks onboarding as done and opens the sales page with "introduction" as its source.
        if (hasOpenSalesPageExtra()) {
            getUserRepository().markOnboardingDone()
            val action = NavActions.factory.introOpenSales("introduction")
            getNavController().navigate(action)
        }
        // These checks run independently of each other and of the else-if chain below, so one
        // launch can open the sales page, the buckets tab, a received deeplink and a bucket detail
        // in sequence.
        if (intent.getBooleanExtra(IntentFactory.START_WITH_BUCKETS_SELECTED, false)) {
            openBucketsTab()
        }

        handleReceivedDeeplink()

        // FROM_RECEIVED_BUCKET is tested before OPEN_BUCKET because collaborativeBucketIntent sets
        // both: with isFromReceivedBucket true this branch opens the detail with its collaborative
        // flag, and with false the OPEN_BUCKET branch below handles it without reading that flag.
        // A missing bucket id throws IllegalStateException.
        if (intent.getBooleanExtra(IntentFactory.FROM_RECEIVED_BUCKET, false)) {
            val bucketId = intent.getStringExtra(IntentFactory.BUCKET_ID) ?: throw IllegalStateException("Bucket id must be valid")
            val isCollaborative = intent.getBooleanExtra(IntentFactory.IS_COLLABORATIVE_BUCKET, false)
            // The second argument is true here, in the slot the OPEN_BUCKET branch fills with
            // isFromNotification.
            val action = NavActions.factory.openBucketDetail(bucketId, true, isCollaborative, false, false, false)
            getNavController().navigate(action)

            // All four extras are removed so that coming back with the same intent does not open
            // the bucket again.
            intent.removeExtra(IntentFactory.BUCKET_ID)
            intent.removeExtra(IntentFactory.OPEN_BUCKET)
            intent.removeExtra(IntentFactory.IS_COLLABORATIVE_BUCKET)
            intent.removeExtra(IntentFactory.FROM_RECEIVED_BUCKET)
        } else if (intent.getBooleanExtra(IntentFactory.OPEN_BUCKET, false)) {
            // Open chosen bucket
            val bucketId = intent.getStringExtra(IntentFactory.BUCKET_ID) ?: throw IllegalStateException("Bucket id must be valid")
            val isFromNotification = intent.getBooleanExtra(IntentFactory.FROM_NOTIFICATION, false)

            if (isFromNotification) {
                // Only notification launches are tracked: an intent from bucketIntent(context, id,
                // true) records this before navigating.
                service.track("push_not_app_opened", "bucket_detail")
            }

            val action = NavActions.factory.openBucketDetail(bucketId, isFromNotification, false, false, false, false)
            getNavController().navigate(action)

            // Remove extras to avoid reopening when coming back to the app
            intent.removeExtra(IntentFactory.BUCKET_ID)
            intent.removeExtra(IntentFactory.OPEN_BUCKET)
            intent.removeExtra(IntentFactory.FROM_NOTIFICATION)
        } else if (intent.getBooleanExtra(IntentFactory.FROM_TRANSFER, false)) {
            // Transferred files just got added
            val contentsIds = intent.getStringArrayListExtra(IntentFactory.CONTENTS_IDS_ARRAY)

            // With no id list the dialog is skipped, but the FROM_TRANSFER flag is still removed.
            if (contentsIds != null) {
                ContentAddedDialogFragment.newInstance(contentsIds).show(supportFragmentManager, null)
            }

            intent.removeExtra(IntentFactory.FROM_TRANSFER)
        } else if (intent.getBooleanExtra(IntentFactory.OPEN_SIGN_UP, false)) {
            // Sign-up and sign-in both launch the same Auth0 login screen; the flag is removed
            // first so a later pass over the intent does not reopen it.
            intent.removeExtra(IntentFactory.OPEN_SIGN_UP)
            openAuth()
        } else if (intent.getBooleanExtra(IntentFactory.OPEN_SIGN_IN, false)) {
            intent.removeExtra(IntentFactory.OPEN_SIGN_IN)
            openAuth()
        } else {
            // When no branch extra is set, a pending OPEN_IMPORTED_CONTENT flag is dropped;
            // onResume drops it again.
            clearOpenImportedContentExtra()
        }
    }

    private fun clearOpenImportedContentExtra() {
        if (intent.getBooleanExtra(IntentFactory.OPEN_IMPORTED_CONTENT, false)) {
            intent.removeExtra(IntentFactory.OPEN_IMPORTED_CONTENT)
        }
    }

    private fun handleOnboardingDialogs() {
        // Called once per creation from onPostCreate; the feedback observer is registered before
        // the two one-off dialogs are checked.
        observeFeedbackDialog()
        showActiveUserFeedbackIfNeeded()
        showWelcomeDialog()
    }

    private fun checkForceAuthentication() {
        // A non-blank pending authentication value forces the authentication screen and skips
        // storage loading for this resume; otherwise the cache observer is attached, once, and
        // storage info is loaded.
        if (getUserRepository().getPendingAuthentication().isNotBlank()) {
            showForceAuthentication()
        } else {
            wireCloudCacheState()
            getStorageViewModel().loadStorageInfo()
        }
    }

    private fun showForceAuthentication() {
        // Avoids stacking a second copy when onResume runs while the screen is already the current
        // destination.
        if (getNavController().currentDestination?.id != R.id.forceAuthenticationFragment) {
            getNavController().navigate(NavActions.factory.showForceAuthentication())
        }
    }

    private fun observeSubscription() {
        // Without a stored auth token nothing is observed or subscribed; with one, subscribe runs
        // on every resume while the observer is added only once.
        val authToken = getUserRepository().getAuthToken()
        if (authToken.isNotBlank()) {
            observeUserFetched()
            getSharedBucketViewModel().subscribe(authToken)
        }
    }

    private fun observeFeedbackDialog() {
        // Whenever HomeViewModel emits true the active-user survey is shown; false does nothing.
        getFeedbackFlags().shouldShowAppFeedbackDialog().observe(this) { shouldShowFeedbackDialog ->
            if (shouldShowFeedbackDialog) {
                showActiveUserFeedback()
            }
        }
    }

    private fun showActiveUserFeedback() {
        // The survey URL comes from Firebase Remote Config; a blank value, which is also what an
        // unknown key returns, means no survey. Dismissing the dialog records that in
        // AppPreferences.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val feedbackUrl = remoteConfig.getString("activeuser_feedback_url")
        if (feedbackUrl.isNotBlank()) {
            val feedbackDialog = SurveyDialogFragment.newInstance(feedbackUrl, false)
            feedbackDialog.setOnDismissAction { getUserRepository().markFeedbackDismissed() }
            feedbackDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * This survey is shown only once the introduction has been gone through. It differs from
     * showActiveUserFeedback in its config key and the true flag.
     */
    private fun showActiveUserFeedbackIfNeeded() {
        if (!getUserRepository().shouldShowIntroduction()) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val feedbackUrl =
                remoteConfig.getString("super_active_user_feedback_url")
            if (feedbackUrl.isNotBlank()) {
                val feedbackDialog = SurveyDialogFragment.newInstance(feedbackUrl, true)
                feedbackDialog.setOnDismissAction { getUserRepository().markFeedbackDismissed() }
                feedbackDialog.show(supportFragmentManager, "")
            }
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // The visible destination fragment is the nav host's primary navigation fragment; any
        // missing link in this chain gives null, which the callers' is-checks treat as no
        // fragment.
        return supportFragmentManager.findFragmentByTag("MainFragment")?.childFragmentManager?.primaryNavigationFragment
    }

    private fun retryCurrentFragment() {
        val fragment = getCurrentFragment()
        if (fragment is Retryable) {
            fragment.retry()
        }
    }

    /**
     * For request code 9001 the visible fragment is retried first, then RESULT_OK opens the
     * buckets tab and result code 9003 opens the unsorted screen; any other result code only
     * retries. For 9002, RESULT_OK and RESULT_CANCELED send the same tracking event. Other request
     * codes are ignored.
     */
    private fun applyRequestResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            9001 -> {
                retryCurrentFragment()

                when (resultCode) {
                    Activity.RESULT_OK -> openBucketsTab()
                    9003 -> navigateToHome()
                }
            }
            9002 -> {
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    service.track("bucket_sharesheet_cancelled", "transfer_screen")
                }
            }
        }
    }

    /**
     * Only called without an argument here, so openUnsorted receives false.
     */
    private fun navigateToHome(shouldOpenBucketTab: Boolean = false) {
        val action = NavActions.factory.openUnsorted(shouldOpenBucketTab)
        getNavController().navigate(action)
    }

    private fun openBucketsTab() {
        // Navigates by the same id the bottom navigation uses for the buckets tab.
        getNavController().navigate(R.id.action_buckets)
    }

    private fun updateBottomNavVisibility(destination: NavDestination) {
        if (isTabDestination(destination)) {
            findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).showWithAnimation()
        } else {
            findViewById<BottomNavigationView>(R.id.viewHomeBottomNav).hideWithAnimation()
        }
    }

    /**
     * syncInfoBottomSheet counts as a tab destination, so opening it does not hide the bottom
     * navigation.
     */
    private fun isTabDestination(destination: NavDestination): Boolean {
        return destination.id == R.id.action_home ||
            destination.id == R.id.action_buckets ||
            destination.id == R.id.action_unsorted ||
            destination.id == R.id.action_account ||
            destination.id == R.id.syncInfoBottomSheet
    }

    /**
     * The FAB shows on the home, buckets and unsorted tabs but not on the account tab.
     */
    private fun isFabDestination(destination: NavDestination): Boolean {
        return destination.id == R.id.action_home ||
            destination.id == R.id.action_buckets ||
            destination.id == R.id.action_unsorted
    }

    private fun isBucketDestination(destination: NavDestination?): Boolean {
        // A received bucket is currently shown
        return destination?.id == R.id.receivedBucketFragment
    }

    private fun subscribePushToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            getPushTokenRepository().handleToken(token)
        }
    }

    private fun openAuth() {
        // Each Auth0Result leads to one reaction: credentials go to
        // AuthResultHandler.onAuth0Success, offline and error show snackbars, and cancelling is
        // only tracked as "login_close_tapped".
        getAuth0Client().launchLoginScreen(this, object : Auth0Callback {
            override fun onResult(auth0Result: Auth0Result) {
                when (auth0Result) {
                    is Auth0Result.Success -> getAuthResultHandler().onAuth0Success(auth0Result.credentials)
                    is Auth0Result.Offline -> showOfflineSnackbar()
                    is Auth0Result.Error -> showErrorSnackbar()
                    is Auth0Result.Cancelled -> trackEvent("login_close_tapped")
                    else -> Unit
                }
            }
        })
    }

    private fun handleFabVisibility(destination: NavDestination) {
        if (isFabDestination(destination)) {
            findViewById<ImageButton>(R.id.viewMainFab).visibility = View.VISIBLE
        } else {
            findViewById<ImageButton>(R.id.viewMainFab).visibility = View.GONE
        }
    }

    private fun showLoading(isVisible: Boolean) {
        // Driven by UnlockState.Loading; GONE keeps the hidden spinner from taking space.
        findViewById<View>(R.id.viewHomeLoading).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onAllAccessSuccess() {
        // Reloads storage info with the current login flag, sends through PromptHelper.send,
        // tracks "all_access_success" and confirms with a snackbar.
        getStorageViewModel().getStorageInfo(getAccessViewModel().isLoggedIn())
        PromptHelper.send(this)
        trackEvent("all_access_success")
        showSignInSuccessSnackbar()
    }

    private fun onTransferEvent(user: SubscriptionState2.SubscriptionLinked) {
        // The linked user is saved before the subscription broadcast is sent and storage info is
        // reloaded.
        getAccessViewModel().saveUser(user.loginUserInfo)
        SubscriptionBroadcast.send(this)
        getStorageViewModel().getStorageInfo(getAccessViewModel().isLoggedIn())
    }

    private fun handleShortcutIntent(shortcutIntent: Intent?) {
        // A null intent is ignored. Only the create-bucket, camera and paste kinds navigate; for
        // them the kind's toString becomes the shortcut_type of a "shortcut_tapped" event, and any
        // other kind sends nothing.
        shortcutIntent?.let {
            val intentKind = getIntentParser().classify(it)
            var eventName: String? = null

            when (intentKind) {
                IntentKindResolver.IntentKind.CREATE_BUCKET -> {
                    eventName = intentKind.toString()
                    getNavController().navigate(NavActions.factory.openCreateNewBucket(""))
                }
                IntentKindResolver.IntentKind.CAMERA -> {
                    eventName = intentKind.toString()
                    getNavController().navigate(ContentPickerBottomSheetDialogFragment.cameraDirection())
                }
                IntentKindResolver.IntentKind.PASTE_FROM_CLIPBOARD -> {
                    eventName = intentKind.toString()
                    getNavController().navigate(ContentPickerBottomSheetDialogFragment.pasteDirection())
                }
                else -> Unit
            }

            eventName?.let { name ->
                service.track(
                    "shortcut_tapped",
                    "home",
                    mapOf("shortcut_type" to name)
                )
            }
        }
    }

    /**
     * Redirects any destination to the existing-user consent screen until consent is recorded; the
     * two consent destinations are exempt, otherwise navigating to them would redirect again in a
     * loop.
     */
    private fun ensureGdprScreen(destination: NavDestination) {
        // hasSeenGdpr reads SHARED_PREF_HAS_SEEN_GDPR, which ConsentViewModel's answer sets.
        if (destination.id != R.id.gdprForExistingUser && destination.id != R.id.gdprFullExplanation && !getUserRepository().hasSeenGdpr()) {
            getNavController().navigate(R.id.gdprForExistingUser)
        }
    }

    private fun closeForceAuthentication() {
        // The dialog is looked up by tag in the nav host's child fragment manager and dismissed
        // only if it is attached; then the forced authentication fragment is popped inclusively,
        // but only when it is the current destination.
        val navHostFragment = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
        val selsaViaDialog = navHostFragment?.childFragmentManager
            ?.findFragmentByTag("FORCE_AUTHENTICATION_DIALOG_TAG") as? SelsaViaDialogFragment
        if (selsaViaDialog != null && selsaViaDialog.isAdded) {
            selsaViaDialog.dismiss()
        }
        if (getNavController().currentDestination?.id == R.id.forceAuthenticationFragment) {
            getNavController().popBackStack(R.id.forceAuthenticationFragment, true)
        }
    }

    private fun hideSalesFragment() {
        // Pops the sales screen only when it is the current destination, so a success on any other
        // screen leaves the back stack as it is.
        if (getNavController().currentDestination?.id == R.id.salesFragment) {
            getNavController().popBackStack(R.id.salesFragment, true)
        }
    }

    private fun trackEvent(eventName: String) {
        // Every event sent here uses "home" as the screen and an empty property list.
        getAnalyticsTracker().sendEvent(
            TrackingEvent(
                eventName,
                "home", emptyList()
            )
        )
    }

    private fun showWelcomeDialog() {
        // TermsViewModel.checkWelcome decides whether the terms dialog appears.
        if (getFeedbackPrompter().checkWelcome()) {
            TermsDialogFragment().show(supportFragmentManager, "")
        }
    }

    private fun handleReceivedDeeplink() {
        // Reads the launching intent's data, turning a missing link into an empty string; unlike
        // handleDeepLink, it leaves the data on the intent.
        val type = getIntentParser().classify(intent)
        if (type == IntentKindResolver.IntentKind.RECEIVED_DEEPLINK) {
            val action = NavActions.factory.openReceivedBucket(intent?.data?.toString().orEmpty())
            getNavController().navigate(action)
        }
    }

    private fun handleDeepLink(deeplinkIntent: Intent?) {
        // Navigates even when the link is null, passing an empty string to openReceivedBucket.
        val deeplink = deeplinkIntent?.data?.toString().orEmpty()
        val action = NavActions.factory.openReceivedBucket(deeplink)
        getNavController().navigate(action)

        // Clear the link so it is not handled again.
        deeplinkIntent?.data = null
    }

    private fun showSignInSuccessSnackbar() {
        // Given an empty action label, unlike the offline and error snackbars, which add a dismiss
        // action.
        ActionSnackbarBuilder(
            this,
            findViewById<CoordinatorLayout>(R.id.viewHomeCoordinatorLayout),
            getString(R.string.wt_auth_sign_in_success),
            "",
            0
        ).build().show()
    }

    private fun showOfflineSnackbar() {
        // Pressing the dismiss action also navigates up one destination.
        ActionSnackbarBuilder(
            this,
            findViewById<CoordinatorLayout>(R.id.viewHomeCoordinatorLayout),
            getString(R.string.error_you_are_offline_message),
            getString(R.string.snackbar_dismiss_action),
            0
        ).setActionCallback {
                getNavController().navigateUp()
            }.build().show()
    }

    private fun showErrorSnackbar() {
        // Built like showOfflineSnackbar, with the general error text; its dismiss action also
        // navigates up.
        ActionSnackbarBuilder(
            this,
            findViewById<CoordinatorLayout>(R.id.viewHomeCoordinatorLayout),
            getString(R.string.error_general_title),
            getString(R.string.snackbar_dismiss_action),
            0
        ).setActionCallback {
                getNavController().navigateUp()
            }.build().show()
    }

    private fun showDownloadInterruptDialog(deeplinkIntent: Intent) {
        // The positive button leaves the open received bucket with navigateUp before opening the
        // new link; no action is attached to the negative button here.
        alertDialog(this) {
            setTitleRes(R.string.dialog_bucket_download_interrupt_title)
            setMessageRes(R.string.dialog_bucket_download_interrupt_message)
            addPositiveButton(R.string.dialog_bucket_download_interrupt_positive_button) {
                getNavController().navigateUp()
                handleDeepLink(deeplinkIntent)
            }
            addNegativeButtonOnly(R.string.dialog_bucket_download_interrupt_negative_button)
        }.show()
    }

    private fun showProRequiredDialog() {
        // This dialog and showAlreadyUsedDialog each offer a single button that navigates up.
        alertDialog(this) {
            setTitleRes(R.string.wt_auth_not_pro_error_title)
            setMessageRes(R.string.wt_auth_not_pro_error_message)
            addPositiveButton(R.string.wt_auth_go_back) { getNavController().navigateUp() }
        }.show()
    }

    private fun showAlreadyUsedDialog() {
        alertDialog(this) {
            setTitleRes(R.string.wt_auth_already_used_error_title)
            setMessageRes(R.string.wt_auth_already_used_error_message)
            addPositiveButton(R.string.wt_auth_go_back) { getNavController().navigateUp() }
        }.show()
    }

    private fun showAlreadyProDialog() {
        // This dialog and showProSubscriptionUsedDialog offer contact support plus a plain OK;
        // this@HomeActivity is needed because inside the builder block this is the block's
        // receiver.
        alertDialog(this) {
            setTitleRes(R.string.collect_pro_account_already_pro_error_title)
            setMessageRes(R.string.collect_pro_account_already_pro_error_message)
            addPositiveButton(R.string.collect_pro_contact_support) {
                SupportLinkOpener.INSTANCE.openContactSupport(this@HomeActivity)
            }
            addNegativeButtonOnly(R.string.alert_ok)
        }.show()
    }

    private fun showProSubscriptionUsedDialog() {
        alertDialog(this) {
            setTitleRes(R.string.collect_pro_subscription_used_error_title)
            setMessageRes(R.string.collect_pro_subscription_used_error_message)
            addPositiveButton(R.string.collect_pro_contact_support) {
                SupportLinkOpener.INSTANCE.openContactSupport(this@HomeActivity)
            }
            addNegativeButtonOnly(R.string.alert_ok)
        }.show()
    }

    /**
     * Named IntentFactory, so code in this class writes the keys as IntentFactory.X. Builders that
     * add NEW_TASK and CLEAR_TASK replace the whole task with a fresh HomeActivity; the sales,
     * sign-in and sign-up builders add no flags.
     */
    companion object IntentFactory {
        const val START_WITH_BUCKETS_SELECTED = "EXTRA_START_WITH_BUCKETS_SELECTED"
        const val BUCKET_ID = "EXTRA_BUCKET_ID"
        const val OPEN_BUCKET = "EXTRA_OPEN_BUCKET"
        const val OPEN_IMPORTED_CONTENT = "EXTRA_OPEN_IMPORTED_CONTENT"
        const val FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION"
        const val FROM_RECEIVED_BUCKET = "EXTRA_FROM_RECEIVED_BUCKET"
        const val IS_COLLABORATIVE_BUCKET = "EXTRA_IS_COLLABORATIVE_BUCKET"
        const val FROM_TRANSFER = "EXTRA_FROM_TRANSFER"
        const val CONTENTS_IDS_ARRAY = "EXTRA_CONTENTS_IDS"
        const val OPEN_SIGN_UP = "EXTRA_OPEN_SIGN_UP"
        const val OPEN_SIGN_IN = "EXTRA_OPEN_SIGN_IN"
        const val SHOW_SALES_PAGE = "EXTRA_SHOW_SALES_PAGE"

        /**
         * A null openBuckets leaves the extra out, which processIntentExtras reads as false, the
         * same as passing false.
         */
        fun homeIntent(context: Context, openBuckets: Boolean?): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                openBuckets?.let { putExtra(START_WITH_BUCKETS_SELECTED, it) }
            }
        }

        /**
         * fromNotification decides whether processIntentExtras tracks "push_not_app_opened" and
         * what it passes to openBucketDetail.
         */
        fun bucketIntent(context: Context, bucketId: String, fromNotification: Boolean): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(BUCKET_ID, bucketId)
                putExtra(OPEN_BUCKET, true)
                putExtra(FROM_NOTIFICATION, fromNotification)
            }
        }

        /**
         * Also sets OPEN_BUCKET, so when isFromReceivedBucket is false the intent opens like
         * bucketIntent and isCollaborativeBucket has no effect.
         */
        fun collaborativeBucketIntent(
            context: Context,
            bucketId: String,
            isCollaborativeBucket: Boolean,
            isFromReceivedBucket: Boolean
        ): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(BUCKET_ID, bucketId)
                putExtra(OPEN_BUCKET, true)
                putExtra(IS_COLLABORATIVE_BUCKET, isCollaborativeBucket)
                putExtra(FROM_RECEIVED_BUCKET, isFromReceivedBucket)
            }
        }

        /**
         * The ids are passed to ContentAddedDialogFragment when processIntentExtras reads the
         * FROM_TRANSFER flag.
         */
        fun transferIntent(context: Context, contentsIdsArray: ArrayList<String>): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(FROM_TRANSFER, true)
                putStringArrayListExtra(CONTENTS_IDS_ARRAY, contentsIdsArray)
            }
        }

        /**
         * Handled in onPostCreate, which then also skips the onboarding dialogs for this launch.
         */
        fun salesPageIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(SHOW_SALES_PAGE, true)
            }
        }

        /**
         * Sign-in and sign-up intents both lead to openAuth, and processIntentExtras removes the
         * extra once it has read it.
         */
        fun signInIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(OPEN_SIGN_IN, true)
            }
        }

        fun signUpIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                putExtra(OPEN_SIGN_UP, true)
            }
        }
    }
}
