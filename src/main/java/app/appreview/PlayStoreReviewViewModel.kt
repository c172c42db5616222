/*
 * Shows the Play in-app review flow: a coroutine asks the ReviewManager for a ReviewInfo on the IO
 * dispatcher, then passes it with the given activity to launch the review screen.
 */
package app.appreview

import android.app.Activity
import app.base.BaseViewModel
import app.contracts.DispatcherProvider
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayStoreReviewViewModel(
    private val reviewManager: ReviewManager,
    private val dispatchers: DispatcherProvider,
) : BaseViewModel(dispatchers) {
  fun optionallyAskToReviewAppOnStore(activity: Activity) {
    launch {
      // The review request runs on the IO dispatcher.
      val reviewInfo = withContext(dispatchers.getIoDispatcher()) {
        reviewManager.requestReview()
      }
      // withContext resumes in the launching coroutine's context, so the launch step only starts
      // once the request has returned its ReviewInfo.
      requestReview(activity, reviewInfo)
    }
  }

  private suspend fun requestReview(activity: Activity, reviewInfo: ReviewInfo) {
    reviewManager.launchReview(activity, reviewInfo)
  }
}
