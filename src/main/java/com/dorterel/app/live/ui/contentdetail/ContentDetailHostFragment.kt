package com.dorterel.app.live.ui.contentdetail

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import actions.ContentActions
import actions.ContentActionsViewModel
import analytics.Analytics
import analytics.AnalyticsComposite
import app.bucket2.BucketViewModel
import app.garvevel.args.GarveVelViewModel
import app.captions.args.CaptionsViewModel
import com.google.android.material.bottomappbar.BottomAppBar
import com.karumi.dexter.MultiplePermissionsReport
import com.dorterel.app.domain.model.ContentItem
import common.BaseMultiplePermissionsListener
import app.ui.ShareHelper
import featureflags.FeatureFlags
import app.content3.FileDownloadViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.viewModel
import app.content.OwnerResolver
import picker.ContentViewModel
import app.live.recentcontent.RecentContentViewModel
import resources.R
import app.session.SessionViewModel

class ContentDetailHostFragment : Fragment() {

    private val analytics: Analytics by inject()

    private val recentContentViewModel by viewModel<RecentContentViewModel>()
    private val captionsViewModel by viewModel<CaptionsViewModel>()
    private val contentViewModel by viewModel<ContentViewModel>()
    private val bucketViewModel by viewModel<BucketViewModel>()
    private val garveVelViewModel by viewModel<GarveVelViewModel>()

    private val analyticsComposite: AnalyticsComposite by inject()

    // Resolved through the ViewModelStoreOwner overload of viewModel()
    private val sessionViewModel by (this as ViewModelStoreOwner).viewModel<SessionViewModel>()
    /**
     * This is files.ContentViewModel, a different type from the picker.ContentViewModel held in
     * contentViewModel.
     */
    private val saveBucketViewModel by (this as ViewModelStoreOwner).viewModel<files.ContentViewModel>()
    private val contentActionsViewModel by (this as ViewModelStoreOwner).viewModel<ContentActionsViewModel>()
    private val fileDownloadViewModel by (this as ViewModelStoreOwner).viewModel<FileDownloadViewModel>()

    private val shareHelper: ShareHelper by inject()
    private val args: ContentDetailHostFragmentArgs by navArgs()

    private val contentActions: ContentActions by inject()
    private val ownerResolver: OwnerResolver by inject()
    private val featureFlags: FeatureFlags by inject()

    private inner class BucketChangeListener : Function1<String, Unit> {
        override operator fun invoke(updatedBucketId: String) {
            // Updates for any other bucket id are ignored.
            if (bucketId == updatedBucketId) {
                saveBucketViewModel.syncSelectedBucket(bucketId)
            }
        }
    }

    private inner class PermissionCheckListener(
        context: Context?,
        private val item: ContentItem
    ) :
        BaseMultiplePermissionsListener(context) {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            // A null report or any denied permission leaves the bucket unchanged.
            if (report?.areAllPermissionsGranted() == true) {
                bucketViewModel.addContent(listOf(item))
            }
        }
    }

    private inner class ContentItemPreviewAction(
        private val item: ContentItem
    ) : () -> Unit {
        override operator fun invoke() {
            // Only this one item is moved, wrapped as a one-element list.
            bucketViewModel.moveContent(
                listOf(item),
                "content"
            )
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@ContentDetailHostFragment.onPageSelected(position)
        }
    }

    private inner class BottomMarginAdjuster(
        private val view: View
    ) : Runnable {
        /**
         * Reads the bottom bar's measured height, so it must run after layout; before that the
         * height is 0 and the margin becomes 0. requireView() throws if the fragment's view no
         * longer exists. The cast holds only while the pager's parent is a CoordinatorLayout.
         */
        override fun run() {
            (requireView().findViewById<ViewPager2>(R.id.view_pager).layoutParams as CoordinatorLayout.LayoutParams)
                .bottomMargin = requireView().findViewById<BottomAppBar>(R.id.bottom_app_bar).height
        }
    }
}
