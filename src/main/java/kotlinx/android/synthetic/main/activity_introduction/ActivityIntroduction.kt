package kotlinx.android.synthetic.main.activity_introduction

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.introduction.util.ViewPagerBackground
import com.dorterel.app.live.ui.widgets.ViewPagerSwipeToggle
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Stand-in for the synthetic view properties of layout activity_introduction. As the plugin's do,
// each view is found once per activity and cached, so a pager page's view of the same id, attached
// later, is not taken for the activity's own. The views are held weakly, as they hold the activity.
private val viewCaches = WeakHashMap<Activity, HashMap<Int, WeakReference<View>>>()

@Suppress("UNCHECKED_CAST")
private fun <T : View> Activity.cachedView(id: Int): T {
    val cache = viewCaches.getOrPut(this) { HashMap() }
    return (cache[id]?.get() ?: findViewById<View>(id)?.also { cache[id] = WeakReference(it) }) as T
}

val Activity.nextButton: Button get() = cachedView(R.id.nextButton)
val Activity.ssoLoginButton: View get() = cachedView(R.id.ssoLoginButton)
val Activity.createAccountButton: View get() = cachedView(R.id.createAccountButton)
val Activity.viewIntroductionFragmentPager: ViewPagerSwipeToggle get() = cachedView(R.id.viewIntroductionFragmentPager)
val Activity.viewPagerBackground: ViewPagerBackground get() = cachedView(R.id.viewPagerBackground)
val Activity.indicatorContainerLinearLayout: LinearLayout get() = cachedView(R.id.indicatorContainerLinearLayout)
