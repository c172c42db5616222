/*
 * Implements ShareRepository against the teams API. fetchRemoteTeams reads the team list, maps it
 * and puts it into the shared TeamHolder, but only when an access token is stored. The two invite
 * methods differ only in the permission they pass to a private helper. That helper posts the
 * invite body and turns IOException into OfflineException and IllegalStateException into
 * BackendException. Any other exception reaches the caller unchanged.
 */
package app.bucket.repository

import app.auth2.AuthTokenStore
import app.repository.ShareRepository
import app.teams.TeamHolder
import com.dorterel.app.data.net.api.TeamsApi
import com.dorterel.app.data.net.api.body.InviteTeamToBucketBody
import com.dorterel.app.data.net.api.body.InviteTeamToBucketPermissions
import com.dorterel.app.data.net.api.body.InviteTeamToBucketPermissions.EDIT
import com.dorterel.app.data.net.api.body.InviteTeamToBucketPermissions.READ_ONLY
import com.dorterel.app.domain.exceptions.BackendException
import com.dorterel.app.domain.exceptions.OfflineException
import mapper.TeamMapper
import java.io.IOException

class DefaultRemoteTeamsRepository(
    private val teamDataMapper: TeamMapper,
    private val teamsApi: TeamsApi,
    private val teamsTemporaryStorage: TeamHolder,
    private val encryptedPreferenceManager: AuthTokenStore
) : ShareRepository {

    /**
     * Fetches only when an access token is stored. Otherwise nothing is called, and whatever
     * teams the storage already holds stay as they are. Fetch errors are not translated here.
     */
    override suspend fun fetchRemoteTeams() {
        if (hasToken()) {
            val teams = teamsApi.fetchTeams().teams
            // The holder's whole team list is replaced with the mapped result, not merged with
            // teams it already held.
            teamsTemporaryStorage.teams = teamDataMapper.mapTeams(teams)
        }
    }

    override suspend fun inviteTeamToBucketWithEdit(
        bucketId: String,
        teamId: String
    ) = inviteTeamToBucket(bucketId, teamId, EDIT)

    override suspend fun inviteTeamToBucketReadOnly(
        bucketId: String,
        teamId: String
    ) = inviteTeamToBucket(bucketId, teamId, READ_ONLY)

    private suspend fun inviteTeamToBucket(
        bucketId: String,
        teamId: String,
        inviteTeamToBucketPermissions: InviteTeamToBucketPermissions
    ) {
        try {
            // The request body carries the permission's value, not the enum constant itself.
            val inviteTeamToBucketBody = InviteTeamToBucketBody(inviteTeamToBucketPermissions.value)
            teamsApi.inviteTeamToBucket(bucketId, teamId, inviteTeamToBucketBody)
        } catch (exception: IOException) {
            throw OfflineException()
        } catch (exception: IllegalStateException) {
            throw BackendException()
        }
    }

    /**
     * The access token that sign-in stores; a whitespace-only one counts as absent.
     */
    private fun hasToken() = !encryptedPreferenceManager.accessToken.isBlank()

}
