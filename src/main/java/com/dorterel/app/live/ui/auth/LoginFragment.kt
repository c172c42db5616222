/*
 * Drives the login screen through a chain of view-model states. Submitting the form asks the
 * authorization view model for a LoginResult, and on success the buckets view model is notified.
 * The resulting bucket list decides whether login is requested at once or after a confirmation
 * dialog. The authorization response is stored and used to save the user, and the user and
 * account-sync states lead on to finishAuthorization, which broadcasts a refresh and closes the
 * host activity. Every observer is bound to the view lifecycle, and every view model is scoped to
 * this fragment.
 */
package com.dorterel.app.live.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.auth.LoginResponseData
import com.dorterel.app.live.R
import com.dorterel.app.live.tracking.TrackingEvent
import com.dorterel.app.live.ui.account.AccountSyncingViewModel
import com.dorterel.app.live.ui.auth.login.model.LoginResult
import com.dorterel.app.live.ui.base.BaseFragment
import com.dorterel.app.live.ui.buckets.BucketsViewModelV2
import com.dorterel.app.live.ui.dialog.AlertDialogBuilder
import com.dorterel.app.live.ui.info.broadcast.AccountAuthorizationBroadcast
import com.dorterel.app.live.ui.user.UserPreferencesViewModel
import com.dorterel.app.live.ui.user.UserViewModel
import com.dorterel.app.live.util.LiveDataObserver
import com.dorterel.app.live.util.attach
import com.dorterel.app.live.util.showError
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragment() {

    // Read on the first access of each lazy view model, so it must be injected before
    // onViewCreated touches any of them.
    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var tracker: AnalyticsTracker

    // NONE skips locking; these are reached only from lifecycle, click and LiveData callbacks on
    // the main thread. ViewModelProvider(this, …) ties each instance to this fragment, so it
    // outlives configuration changes.
    private val authorizationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(AuthorizationViewModel::class.java)
    }

    private val userPreferencesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(UserPreferencesViewModel::class.java)
    }

    private val accountSyncingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(AccountSyncingViewModel::class.java)
    }

    private val bucketsViewModelV2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(BucketsViewModelV2::class.java)
    }

    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(UserViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = Navigation.findNavController(view)

        viewGoToRequestPasswordReset.setOnClickListener {
            navController.navigate(R.id.actionShowRequestPasswordReset)
        }
        viewLoginActionButton.setOnClickListener {
            submitLogin()
        }
        // Both input fields pass submitLogin to attach, the same action the button triggers.
        viewLoginLayoutEmail.attach { submitLogin() }
        viewLoginLayoutPassword.attach { submitLogin() }

        // Observers use viewLifecycleOwner, so they are dropped with the view and registered again
        // on the next onViewCreated.
        observeAuthorization()
        observeBuckets()
        observeAccountSyncing()
        observeUser()
    }

    private fun observeAccountSyncing() {
        LiveDataObserver.observe(
            accountSyncingViewModel.syncState,
            viewLifecycleOwner
        ) { syncState ->
            syncState.handle(
                ::syncAccount,
                ::finishAccountSync
            )
        }
    }

    private fun observeBuckets() {
        LiveDataObserver.observe(bucketsViewModelV2.bucketsState, viewLifecycleOwner) { bucketsState ->
            bucketsState.handle(::handleBucketItems)
        }
    }

    private fun observeAuthorization() {
        LiveDataObserver.observe(
            authorizationViewModel.authorizationState,
            viewLifecycleOwner
        ) { authorizationState ->
            authorizationState.handle(
                ::saveLoginResponse,
                ::trackLogin
            )
        }
    }

    private fun observeUser() {
        LiveDataObserver.observe(userViewModel.userState, viewLifecycleOwner) { userState ->
            userState.handle(
                { syncAccount() },
                { finishAuthorization() }
            )
        }
    }

    // The error code becomes the first TrackingEvent argument and the LOGIN constant the second.
    private fun trackLogin(errorCode: String) {
        tracker.track(TrackingEvent(errorCode, LOGIN))
    }

    // The sync view model is finished before the activity is closed.
    private fun finishAccountSync() {
        accountSyncingViewModel.finish()
        finishAuthorization()
    }

    // The 0L default lets observeUser start a sync without a timestamp, while the sync-state
    // handler can pass one.
    private fun syncAccount(timestamp: Long = 0L) {
        accountSyncingViewModel.syncAccount(timestamp)
    }

    // If no dialog is needed, login is requested at once with shouldRetry false; otherwise
    // requestLogin(true) waits for the dialog's action.
    private fun handleBucketItems(buckets: List<BucketSyncedItem>) {
        if (authorizationViewModel.shouldShowPostLoginDialog(buckets)) {
            showPostLoginDialog()
        } else {
            requestLogin(false)
        }
    }

    private fun submitLogin() {
        // The email is trimmed but the password is not, so leading or trailing spaces in a
        // password are kept.
        val email = viewLoginLayoutEmail.text.toString().trim()
        val password = viewLoginLayoutPassword.text.toString()
        when (val result = authorizationViewModel.login(email, password)) {
            is LoginResult.Success -> {
                bucketsViewModelV2.onLoginSuccess()
            }
            is LoginResult.EmailError -> {
                viewLoginTextInputLayoutEmail.showError(result.errorMessage)
            }
            is LoginResult.PasswordError -> {
                viewLoginTextInputLayoutPassword.showError(result.errorMessage)
            }
        }
    }

    // Reads both fields again rather than reusing submitLogin's values, so whatever is in the
    // fields when the buckets arrive is what gets sent.
    private fun requestLogin(shouldRetry: Boolean) {
        val email = viewLoginLayoutEmail.text.toString().trim()
        val password = viewLoginLayoutPassword.text.toString()

        authorizationViewModel.requestLogin(email, password, shouldRetry)
    }

    private fun finishAuthorization() {
        // With no attached activity, neither the broadcast nor the finish happens.
        activity?.let { activity ->
            AccountAuthorizationBroadcast.sendRefresh(activity)
            activity.finish()
        }
    }

    private fun saveLoginResponse(loginResponseData: LoginResponseData) {
        // Read before storeLogin runs, so saveUser receives the id as it was before this login is
        // stored.
        val lastPublicId = userPreferencesViewModel.lastPublicId
        userPreferencesViewModel.storeLogin(
            loginResponseData.authToken,
            loginResponseData.userInfo
        )
        userViewModel.saveUser(
            oldPublicId = lastPublicId,
            newPublicId = loginResponseData.userInfo.publicId
        )
    }

    private fun showPostLoginDialog() {
        // With no context, no dialog is shown and login is not requested.
        context?.let { context ->
            AlertDialogBuilder.create(context) { requestLogin(true) }.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private companion object {
        private const val LOGIN = "login"
    }
}
