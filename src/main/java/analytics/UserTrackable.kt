/*
 * Gathers user, bucket and storage statistics into a flat list of string key/value pairs for
 * analytics. getParams fetches the shared buckets once and derives every bucket count from that
 * one list. It then reads flags from preferences, storage figures and the stored token, and adds a
 * hashed identifier from getUserIdentifier. Nothing is cached between calls.
 */
package analytics

import app.auth2.AppPreferences
import app.auth2.AuthTokenStore
import app.collection.sync.JwtDecoder
import app.contracts.BucketSizeCalculator
import app.contracts.BucketSummary
import com.dorterel.app.domain.model.BucketCollaborative
import com.dorterel.app.domain.model.BucketItem
import com.dorterel.app.domain.model.BucketSyncedItem
import com.dorterel.app.domain.model.BucketType
import com.dorterel.app.domain.model.CloudStorage
import crypto.PasswordHasher
import usecase.BucketRepositoryUseCase

class UserTrackable(
    private val bucketsUseCase: BucketRepositoryUseCase,
    private val buildInfo: BucketSummary,
    private val storageInfo: BucketSizeCalculator,
    private val preferenceManager: AppPreferences,
    private val encryptedPreferenceManager: AuthTokenStore,
    private val jwtDecode: JwtDecoder
) : Trackable {

    /**
     * Every call re-reads all sources, so the values reflect state at call time. The pairs always
     * come back in the same fixed order.
     */
    override suspend fun getParams(): List<Pair<String, String>> {

        val buckets = bucketsUseCase.getSharedBuckets()
        // Only synced buckets with a non-empty share URL count as shared. Collaborative buckets
        // are counted separately and joined with these only for the shared_kb total.
        val sharedBuckets: List<BucketSyncedItem> =
            buckets.asSequence().filterIsInstance<BucketSyncedItem>().filter { it.shareUrl.isNotEmpty() }.toList()
        val collabBucket: List<BucketCollaborative> =
            buckets.filterIsInstance<BucketCollaborative>()
        // Counts only BucketItem instances whose type is Private.
        val privateBuckets = buckets.asSequence().filterIsInstance<BucketItem>()
            .filter { it.type == BucketType.Private }.toList()
        val betaUser = !buildInfo.isAvailable
        val sessionCount = preferenceManager.sessionCount
        val introductionSkipped = preferenceManager.isIntroductionSkipped
        val loggedInRemotely = preferenceManager.hasLoginEmail()
        val hasSubscription = preferenceManager.isNotificationsEnabled
        val encSlot = encryptedPreferenceManager.userId
        // The stored value is decoded only when non-empty; otherwise auth0id is reported as an
        // empty string.
        val auth0Id = if (encSlot.isNotEmpty()) jwtDecode.extractJwtSubject(encSlot) else ""

        val cloudStorage: CloudStorage? = preferenceManager.cloudStorage

        // Missing cloud storage data is treated as zero bytes.
        val storageUsed: Long = cloudStorage?.usedBytes ?: 0L

        val cloudStorageUsed = if (storageUsed > 0) {
            // Integer division truncates: 2,500 bytes gives 2, and anything under 1,000 bytes
            // gives 0.
            storageUsed / 1000 // Convert bytes to kb
        } else {
            0
        }
        // Returning List<Pair<String, String>>
        return listOf(
            Pair("old_app_user", betaUser.toString()),
            Pair("bucket_count", buckets.size.toString()),
            Pair("bucket_private_count", privateBuckets.size.toString()),
            Pair("bucket_shared_count", sharedBuckets.size.toString()),
            Pair("session_count", sessionCount.toString()),
            Pair("skipped_introduction", introductionSkipped.toString()),
            Pair("bucket_collab_count", collabBucket.size.toString()),
            Pair("user_identifier", getUserIdentifier()),
            Pair("is_logged_in", if (loggedInRemotely) "1" else "0"),
            Pair("has_pro_subscription", hasSubscription.toString()),
            Pair(
                "subscription_origin",
                preferenceManager.loginUserInfo.subscriptionInfo.subscriptionOrigin
            ),
            Pair("local_kb", storageInfo.sizeLimit.toString()),
            Pair(
                "shared_kb",
                storageInfo.sumSizes(sharedBuckets + collabBucket).toString()
            ),
            Pair("cloud_kb", cloudStorageUsed.toString()),
            Pair("auth0id", auth0Id)
        )
    }

    /**
     * Reports a hash of the stored public id rather than the id itself, using a new PasswordHasher
     * for each call.
     */
    private fun getUserIdentifier(): String {
        return PasswordHasher().hash(preferenceManager.loginUserInfo.publicId)
    }

    companion object
}
