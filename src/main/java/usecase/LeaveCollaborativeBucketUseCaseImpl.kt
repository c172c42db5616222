/*
 * Leaves a collaborative bucket by deleting it by online id, then removing the given user from
 * that bucket's membership.
 */
package usecase

import app.repository.BucketRepository
import app.repository.UserRepository

class LeaveCollaborativeBucketUseCaseImpl(
    private val bucketRepository: BucketRepository,
    private val localUserRepository: UserRepository,
) : ContentMover {

    override suspend fun moveContent(bucketId: String, bucketOnlineId: String, userPublicId: String) {
        bucketRepository.deleteBucket(bucketOnlineId)
        localUserRepository.removeUserFromBucket(bucketOnlineId, listOf(userPublicId))
    }
}
