/*
 * Shows a swipeable introduction pager with page indicators and action buttons, and sends
 * analytics events for opening, swiping and tapping. onCreate builds the indicators, the pager,
 * the buttons and the consent observer in that order. Every page change then goes through
 * onPageSelected, which refreshes the buttons, the indicators and the create-account button and
 * tracks the swipe using the shared currentPage. The EXTRA_FROM_APP_START flag, which defaults to
 * true, decides what the next button does and which buttons appear. Each button handler sets the
 * show-introduction preference to false.
 */
package com.dorterel.app.live.ui.introduction

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import app.auth2.AppPreferences
import app.base.BaseActivity
import app.bucket.state.OneShotEvent
import app.gdpr.ConsentViewModel
import ui.observeNonNull
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.home.HomeActivity
import com.dorterel.app.live.ui.widgets.ViewPagerSwipeToggle as SwipeControlledViewPager
import kotlinx.android.synthetic.main.activity_introduction.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import introduction.IntroductionPagerAdapter
import onboarding.IntroductionFragment

class IntroductionActivity : BaseActivity() {

    private val authViewModel: ConsentViewModel by viewModel()

    private var selectedIndicator: ImageView? = null
    /**
     * Holds the previously selected page, so trackSwipe can compare the new position against it.
     */
    private var currentPage: Int = 0
    /**
     * The lazy delegates use NONE synchronization, so they must only be read from the main thread.
     */
    private val pagerAdapter: IntroductionPagerAdapter by lazy(LazyThreadSafetyMode.NONE) { IntroductionPagerAdapter(supportFragmentManager, this, isFromAppStart) }
    private val onboardingPrefs: AppPreferences by inject()
    private val navController: NavController by lazy(LazyThreadSafetyMode.NONE) { findNavController(R.id.introNavigationController) }
    /**
     * A missing extra or a null intent counts as coming from app start.
     */
    private val isFromAppStart: Boolean by lazy(LazyThreadSafetyMode.NONE) { intent?.getBooleanExtra(EXTRA_FROM_APP_START, true) ?: true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_introduction)

        service.event("introduction_opened", "introduction")

        // Indicators must exist before setupPager, because setupPager calls onPageSelected right
        // away and that call reads the indicator views.
        addIndicators()
        setupPager()
        setupButtons()
        observeAuthState()
    }

    private fun setupButtons() {
        // From app start the button skips ahead to the last page; otherwise it closes the screen.
        nextButton.setText(if (isFromAppStart) R.string.skip else R.string.alert_close)
        nextButton.setOnClickListener {
            if (isFromAppStart) {
                onNextTapped()
            } else {
                onboardingPrefs.setShowIntroduction(false)
                finish()
            }
        }
        ssoLoginButton.setOnClickListener { onSsoLoginTapped() }
        createAccountButton.setOnClickListener { onCreateAccountTapped() }
    }

    private fun setupPager() {
        viewIntroductionFragmentPager.adapter = pagerAdapter
        viewIntroductionFragmentPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@IntroductionActivity.onPageSelected(position)
            }
        })
        viewIntroductionFragmentPager.addOnPageChangeListener(viewPagerBackground)
        // The listener does not report the page that is already showing, so the initial page is
        // handled here by hand.
        onPageSelected(viewIntroductionFragmentPager.currentItem)
    }

    private fun observeAuthState() {
        authViewModel.consentState.observeNonNull(this) { event ->
            when (event) {
                is OneShotEvent.Dismissed -> applyAnalyticsConsent(true)
                is OneShotEvent.Confirmed -> applyAnalyticsConsent(false)
            }
        }
    }

    /**
     * Dismissed enables collection and Confirmed disables it; either way the introduction
     * destination itself is popped from the navigation back stack.
     */
    private fun applyAnalyticsConsent(consent: Boolean) {
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(consent)
        navController.popBackStack(R.id.introduction, true)
    }

    private fun onNextTapped() {
        service.event("introduction_next_tapped", "introduction")
        onboardingPrefs.isIntroductionSkipped = true
        onboardingPrefs.setShowIntroduction(false)
        goToLastPage(viewIntroductionFragmentPager)
    }

    private fun onCreateAccountTapped() {
        service.event("create_sso_account_tapped", "introduction")
        onboardingPrefs.setShowIntroduction(false)
        startActivity(HomeActivity.signUpIntent(this))
        finish()
    }

    private fun onSsoLoginTapped() {
        service.event("introduction_sso_login_tapped", "introduction")
        onboardingPrefs.setShowIntroduction(false)
        onIntroFinished()
    }

    private fun onPageSelected(position: Int) {
        updateButtons()
        updateIndicators(position)
        updateDoneButton(position)
        trackSwipe(position)
        // isLastPage reads the pager's current item rather than position, and nothing shown here
        // turns swiping back on.
        if (isLastPage) viewIntroductionFragmentPager.swipeEnabled = false
    }

    private fun trackSwipe(position: Int) {
        // Only a move to a lower index counts as left; an equal index, such as the initial call
        // with page 0, is reported as right.
        val direction = if (currentPage > position) "left" else "right"
        service.event(
            action = "introduction_swiped",
            category = "introduction",
            params = listOf("direction" to direction)
        )
        currentPage = position
    }

    private fun updateDoneButton(position: Int) {
        createAccountButton.isVisible = isCreateAccountVisible(position)
    }

    private fun isCreateAccountVisible(position: Int): Boolean {
        val fragment = pagerAdapter.getItem(position)
        // Shows only when coming from app start and the page is an IntroductionFragment whose
        // title is visible.
        return isFromAppStart && fragment is IntroductionFragment && fragment.isTitleVisible
    }

    private fun updateIndicators(position: Int) {
        val indicatorVisibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        indicatorContainerLinearLayout.visibility = indicatorVisibility
        selectedIndicator?.clearColorFilter()
        // On the last page there is no matching child, so getChildAt returns null and no indicator
        // is highlighted.
        selectedIndicator = indicatorContainerLinearLayout.getChildAt(position) as? ImageView
        val orangeCollectHero = ContextCompat.getColor(this, R.color.orangeCollectHero)
        selectedIndicator?.setColorFilter(orangeCollectHero, PorterDuff.Mode.SRC_IN)
    }

    private fun updateButtons() {
        // SSO login button is visible only when the user came from app start and is not on the last page
        ssoLoginButton.visibility = if (!isFromAppStart || isLastPage) View.INVISIBLE else View.VISIBLE
        // Next is hidden only on the last page when coming from app start; in the close role it
        // stays visible.
        nextButton.visibility = if (isFromAppStart && isLastPage) View.INVISIBLE else View.VISIBLE
    }

    private fun addIndicators() {
        val indicatorPadding = resources.getDimensionPixelSize(R.dimen.introduction_indicator_padding)
        (1 until pagerAdapter.count).forEach {
            val indicator = ImageView(this).apply {
                setPadding(indicatorPadding)
                setImageResource(R.drawable.shape_introduction_indicator)
            }
            indicatorContainerLinearLayout.addView(indicator)
        }
    }

    private val isLastPage: Boolean
        get() = viewIntroductionFragmentPager.currentItem == getLastPageIndex(pagerAdapter)

    private fun onIntroFinished() {
        service.event("introduction_finished", "introduction")
        openHome()
    }

    private fun openHome() {
        startActivity(HomeActivity.homeIntent(this, null))
        finish()
    }

    private fun goToLastPage(pager: SwipeControlledViewPager) {
        pager.setCurrentItem(getLastPageIndex(pagerAdapter), true)
    }

    /**
     * Returns the adapter count minus 1, so an adapter with no pages gives -1.
     */
    private fun getLastPageIndex(adapter: IntroductionPagerAdapter) = adapter.count - 1

    companion object {
        private const val EXTRA_FROM_APP_START = "EXTRA_FROM_APP_START"
        /**
         * Builds the launch intent that carries the flag read by isFromAppStart.
         */
        fun createIntent(context: Context, fromAppStart: Boolean): Intent {
            return Intent(context, IntroductionActivity::class.java).apply {
                putExtra(EXTRA_FROM_APP_START, fromAppStart)
            }
        }
    }
}
