/*
 * Removes a local user record once nothing refers to it: no bucket counts it and it owns no file
 * or web content.
 */
package usecase

import app.repository.FileContentRepository
import app.repository.UserRepository

class DeleteUserUseCaseImpl(
    val contentRepository: FileContentRepository,
    val localUserRepository: UserRepository
) : BucketNameUpdater {


    override suspend fun execute(userPublicId: String) {
        val isUnmapped = localUserRepository.getBucketCount(userPublicId) == 0
        val isContentEmpty =
            contentRepository.countFileContents(userPublicId) + contentRepository.countWebContents(
                userPublicId
            ) == 0
        // Both checks must hold, so a user with no buckets but remaining content is kept.
        if (isUnmapped && isContentEmpty) {
            localUserRepository.deleteUsers(
                listOf(
                    userPublicId
                )
            )
        }
    }
}
