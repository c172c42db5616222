package app.team

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the team-invited sheet (teamInvitedBottomSheetFragment in the home graph). The
 * optional teamId is read as "" when absent.
 */
data class TeamInvitedBottomSheetArgs(
    val teamId: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamInvitedBottomSheetArgs {
            bundle.classLoader = TeamInvitedBottomSheetArgs::class.java.classLoader
            return TeamInvitedBottomSheetArgs(bundle.getString("teamId").orEmpty())
        }
    }
}
