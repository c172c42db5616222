package com.dorterel.app.live.ui.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.bucket.state.OneShotEvent
import app.consent.ConsentExplanationFactory
import app.gdpr.ConsentViewModel
import com.dorterel.app.live.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.observeNonNull

/**
 * Consent screen that HomeActivity forces on an existing user until onboarding is done. Accept
 * and decline go through ConsentViewModel; the answer turns analytics collection on or off and
 * closes the screen.
 */
class GdprForExistingUserFragment : BaseFragment() {

    private val consentViewModel: ConsentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gdpr_for_existing_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.viewGdprExistingUserLearnMore).setOnClickListener {
            // In Kotlin, Companion names the nested class, not the Java static field; callers pass null.
            findNavController().navigate(ConsentExplanationFactory.Companion(null).createExplanation())
        }
        view.findViewById<View>(R.id.viewGdprExistingUserAccept).setOnClickListener { consentViewModel.acceptConsent() }
        view.findViewById<View>(R.id.viewGdprExistingUserDecline).setOnClickListener { consentViewModel.declineConsent() }
        // Dismissed follows accept and Confirmed follows decline (see ConsentViewModel).
        consentViewModel.consentState.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OneShotEvent.Dismissed -> applyConsent(true)
                is OneShotEvent.Confirmed -> applyConsent(false)
                else -> Unit
            }
        }
    }

    private fun applyConsent(consent: Boolean) {
        FirebaseAnalytics.getInstance(requireContext()).setAnalyticsCollectionEnabled(consent)
        findNavController().popBackStack(R.id.gdprForExistingUser, true)
    }
}
