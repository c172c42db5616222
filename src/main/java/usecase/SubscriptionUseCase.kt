/*
 * Submits a subscriber id and, when the result is SubscriptionLinked, stores its unsortedId
 * locally before returning the result unchanged.
 */
package usecase

import app.bucket.state.SubscriptionState2
import app.repository.BucketLocalStore
import app.repository.ReceivedBucketRepository

class SubscriptionUseCase(
   private val subscriptionRepository: ReceivedBucketRepository,
   private val localBucketRepository: BucketLocalStore,
) {
   suspend fun submitSubscriberId(subscriberId: String): SubscriptionState2 {

      val result =
         subscriptionRepository.submitSubscriberId(subscriberId)
      // Any other state skips the local save, so an unsorted id stored earlier is not overwritten.
      if (result is SubscriptionState2.SubscriptionLinked) {
         localBucketRepository.saveUnsortedId(result.unsortedId)
      }

      return result
   }
}
