/*
 * Finds views of the content detail layout in the fragment's root view on every access, with no
 * caching. requireView throws IllegalStateException when the fragment has no view, so these
 * properties may only be read while its view exists.
 */
package kotlinx.android.synthetic.main.fragment_content_detail

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorterel.app.live.R
import com.google.android.material.bottomappbar.BottomAppBar

// Stand-in for the synthetic view properties of layout fragment_content_detail.
val Fragment.viewContentDetailCoordinatorLayout: CoordinatorLayout
    get() = requireView().findViewById(R.id.viewContentDetailCoordinatorLayout)
val Fragment.viewFragmentPager: ViewPager2 get() = requireView().findViewById(R.id.viewFragmentPager)
val Fragment.viewContentDetailBottomAppBar: BottomAppBar
    get() = requireView().findViewById(R.id.viewContentDetailBottomAppBar)
