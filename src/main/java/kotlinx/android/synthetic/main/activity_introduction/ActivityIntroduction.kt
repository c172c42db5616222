package kotlinx.android.synthetic.main.activity_introduction

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.introduction.util.ViewPagerBackground
import com.dorterel.app.live.ui.widgets.ViewPagerSwipeToggle

// Stand-in for the synthetic view properties of layout activity_introduction.
val Activity.nextButton: Button get() = findViewById(R.id.nextButton)
val Activity.ssoLoginButton: View get() = findViewById(R.id.ssoLoginButton)
val Activity.createAccountButton: View get() = findViewById(R.id.createAccountButton)
val Activity.viewIntroductionFragmentPager: ViewPagerSwipeToggle get() = findViewById(R.id.viewIntroductionFragmentPager)
val Activity.viewPagerBackground: ViewPagerBackground get() = findViewById(R.id.viewPagerBackground)
val Activity.indicatorContainerLinearLayout: LinearLayout get() = findViewById(R.id.indicatorContainerLinearLayout)
