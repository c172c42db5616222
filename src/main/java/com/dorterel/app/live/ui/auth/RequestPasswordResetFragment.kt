/*
 * Lets the user ask for a password reset by email. The button and the email field both trim the
 * entered address and pass it to the reset view model. A reset-state observer bound to the view
 * lifecycle shows a short snackbar on success and passes SnackbarHelper a lambda that calls
 * onBackPressed on the host activity.
 */
package com.dorterel.app.live.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.dorterel.app.core.ui.SnackbarHelper
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.base.BaseFragment
import com.dorterel.app.live.util.LiveDataObserver
import com.dorterel.app.live.util.attach
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_request_password_reset.*

class RequestPasswordResetFragment : BaseFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var tracker: AnalyticsTracker

    // Scoped to this fragment through ViewModelProvider(this, …), so it outlives configuration
    // changes; NONE skips locking for main-thread use.
    private val passwordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, factory).get(PasswordResetViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_request_password_reset, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewRequestPasswordResetButton.setOnClickListener {
            submitResetRequest()
        }
        viewRequestPasswordResetEmail.attach { submitResetRequest() }

        observePasswordReset()
    }

    // No check is made here; a blank field is sent as an empty string.
    private fun submitResetRequest() {
        val email = viewRequestPasswordResetEmail
            .text
            .toString()
            .trim()
        passwordViewModel.requestPasswordReset(email)
    }

    private fun observePasswordReset() {
        LiveDataObserver.observe(
            passwordViewModel.resetState,
            viewLifecycleOwner
        ) { resetState -> resetState.handle(::showResetSuccess) }
    }

    private fun showResetSuccess() {
        // With no attached activity, nothing is shown.
        activity?.let { safeActivity ->
            SnackbarHelper.show(
                safeActivity,
                safeActivity.findViewById<CoordinatorLayout>(R.id.viewAuthorizationLayoutCoordinator),
                getString(R.string.request_password_reset_success),
                Snackbar.LENGTH_SHORT
            ) { safeActivity.onBackPressed() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
