/*
 * Full explanation screen for data-collection consent: its accept and decline buttons call
 * ConsentViewModel, and an observer turns the resulting one-shot event into an analytics
 * collection setting plus a back-stack pop. Dismissed turns collection on, Confirmed turns it off,
 * and any other event is ignored.
 */
package com.dorterel.app.live.ui.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.bucket.state.OneShotEvent
import app.gdpr.ConsentViewModel
import com.dorterel.app.live.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.observeNonNull

/**
 * The full data-collection explanation (action openFullGdprExplanation). The user can answer here
 * too, through the same ConsentViewModel calls as the short screen.
 */
class GdprFullExplanationFragment : BaseFragment() {

    /**
     * viewModel() scopes this to the fragment, so its consent state is separate from the instance
     * on any other screen.
     */
    private val consentViewModel: ConsentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gdpr_full_explanation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.viewGdprFullExplanationAccept).setOnClickListener { consentViewModel.acceptConsent() }
        view.findViewById<View>(R.id.viewGdprFullExplanationDecline).setOnClickListener { consentViewModel.declineConsent() }
        consentViewModel.consentState.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OneShotEvent.Dismissed -> applyConsent(true)
                is OneShotEvent.Confirmed -> applyConsent(false)
                else -> Unit
            }
        }
    }

    /**
     * Opened from the existing-user screen, both GDPR screens close; otherwise only this one.
     */
    private fun applyConsent(consent: Boolean) {
        // The analytics setting is applied before any navigation, while the fragment is still
        // attached and requireContext can succeed.
        FirebaseAnalytics.getInstance(requireContext()).setAnalyticsCollectionEnabled(consent)
        val navController = findNavController()
        // popBackStack returns false when gdprForExistingUser is not on the back stack; when it is
        // there, the inclusive pop removes it and everything above it, this screen included, so
        // the second pop is skipped.
        if (!navController.popBackStack(R.id.gdprForExistingUser, true)) {
            navController.popBackStack(R.id.gdprFullExplanation, true)
        }
    }
}
