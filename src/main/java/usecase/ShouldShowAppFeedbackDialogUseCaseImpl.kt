/*
 * Decides whether the app feedback dialog should be shown, through the hasPassword method of
 * PasswordChecker. It returns true only when the session count is at least five, at least two
 * shared buckets exist, and the dialog has not been dismissed.
 */
package usecase

import android.database.sqlite.SQLiteDatabaseLockedException
import app.auth2.AppPreferences

class ShouldShowAppFeedbackDialogUseCaseImpl(
    private val preferenceManager: AppPreferences,
    private val bucketsUseCase: BucketRepositoryUseCase,
) : PasswordChecker {

    companion object {
        private const val sessionLimitBeforeShowingRateDialog = 5
        private const val sharedBucketLimitBeforeShowingRateDialog = 2
    }

    override suspend fun hasPassword(): Boolean {
        val hasDismissedDialog = preferenceManager.hasDismissedAppFeedbackDialog()
        val sessionCount = preferenceManager.sessionCount

        // A locked database counts as zero shared buckets, so the check returns false instead of
        // throwing.
        val sharedItemsCount = try {
            bucketsUseCase.getSharedBuckets().size
        } catch (e: SQLiteDatabaseLockedException) {
            0
        }

        return sessionCount >= sessionLimitBeforeShowingRateDialog
                && sharedItemsCount >= sharedBucketLimitBeforeShowingRateDialog
                && hasDismissedDialog.not()
    }
}
