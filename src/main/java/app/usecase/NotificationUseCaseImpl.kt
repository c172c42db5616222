package app.usecase

import app.repository.ContentSource
import app.repository.UserRepository
import usecase.ContentCountLoader
import usecase.RecentContentUseCaseImpl

/**
 * Loads the recent content of all buckets, with the users of synced buckets, through
 * RecentContentUseCaseImpl, which takes the same two repositories.
 */
class NotificationUseCaseImpl(
    bucketContentRepository: ContentSource,
    localUserRepository: UserRepository
) : NotificationUseCase,
    ContentCountLoader by RecentContentUseCaseImpl(bucketContentRepository, localUserRepository)
