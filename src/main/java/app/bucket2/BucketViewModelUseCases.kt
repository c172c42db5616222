/*
 * Extension getters that let code in the same module read two of BucketViewModel's use cases,
 * typed as ContentMover and BucketItemUpdater.
 */
package app.bucket2

import usecase.BucketItemUpdater
import usecase.ContentMover

internal fun BucketViewModel.getLeaveCollaborativeBucketUseCase(): ContentMover = leaveCollaborativeBucketUseCase

internal fun BucketViewModel.getDeleteBucketUseCase(): BucketItemUpdater = deleteBucketUseCase
