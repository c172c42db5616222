/*
 * Joins a collaborative bucket with a token and invite code, then loads its contents. Every
 * outcome is turned into a TransferBucketState instead of a thrown exception, so callers only
 * branch on the returned state.
 */
package usecase

import app.repository.BucketSyncRepository
import app.repository.FileContentRepository
import app.bucket.state.TransferBucketState
import com.dorterel.app.domain.model.BucketCollaborative
import retrofit2.HttpException

class JoinCollaborativeBucketUseCase(
    private val remoteBucketsRepository: BucketSyncRepository,
    private val contentRepository: FileContentRepository,
) {

    private fun isConflict(responseCode: Int) = responseCode == 409

    private fun isNotFound(responseCode: Int) = responseCode == 404

    private suspend fun fetchRemoteBucketContentAndUpdateIt(
        collaborativeBucket: BucketCollaborative,
        contentCount: Int
    ) {
        // Contents are fetched by the online id, using the count the join call returned as the
        // limit.
        val remoteContent = contentRepository.getContents(collaborativeBucket.onlineId, contentCount)
        collaborativeBucket.contents = remoteContent
    }

    suspend fun joinBucket(
        token: String,
        inviteCode: String
    ): TransferBucketState {
        // HttpException is caught before the general Exception, so HTTP errors map to states by
        // status code. For example, a 409 gives Closed, a 404 gives Reset, and any other code
        // gives Idle.
        return try {
            val joined = remoteBucketsRepository.join(token, inviteCode)
            val collaborativeBucket = joined.first
            fetchRemoteBucketContentAndUpdateIt(collaborativeBucket, joined.second)
            TransferBucketState.Joined(collaborativeBucket)
        } catch (exception: HttpException) {
            when {
                isConflict(exception.code()) -> TransferBucketState.Closed.INSTANCE
                isNotFound(exception.code()) -> TransferBucketState.Reset.INSTANCE
                else -> TransferBucketState.Idle.INSTANCE
            }
        } catch (exception: Exception) {
            // Any non-HTTP failure, including one from the content fetch, is wrapped with its
            // cause.
            TransferBucketState.Failure(exception)
        }
    }
}
