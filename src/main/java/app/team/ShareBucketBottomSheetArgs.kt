package app.team

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the share sheet (shareBucketBottomSheetFragment in the home graph). The two
 * optional strings are read as "" when absent.
 */
data class ShareBucketBottomSheetArgs(
    val invitingTeam: Boolean = false,
    val bucketIsReadOnly: Boolean = false,
    val teamId: String = "",
    val location: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareBucketBottomSheetArgs {
            bundle.classLoader = ShareBucketBottomSheetArgs::class.java.classLoader
            return ShareBucketBottomSheetArgs(
                bundle.getBoolean("invitingTeam", false),
                bundle.getBoolean("bucketIsReadOnly", false),
                bundle.getString("teamId").orEmpty(),
                bundle.getString("location").orEmpty()
            )
        }
    }
}
