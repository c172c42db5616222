/*
 * Wraps team repository calls in TeamState results. Fetching remote teams returns Loading whether
 * or not the fetch succeeds, logging any exception. Invites go through one wrapper that returns
 * InvitedEdit or InvitedReadOnly with the team id on success, Initial on a BackendException and
 * Empty on an OfflineException.
 */
package usecase

import app.bucket.state.TeamState
import app.repository.ShareRepository
import com.dorterel.app.domain.exceptions.BackendException
import com.dorterel.app.domain.exceptions.OfflineException
import yc.Logger2

class RemoteTeamsUseCase(
    private val remoteTeamsRepository: ShareRepository,
) {
    /**
     * Runs the given invite call and maps backend and offline failures to states.
     */
    private suspend fun tryInvitingTeamToBucket(call: suspend () -> TeamState) : TeamState {
        return try {
            // Exceptions other than these two types are not caught here and propagate to the
            // caller.
            call()
        } catch (e: BackendException) {
            //Server has returned an error back
            TeamState.Initial.INSTANCE
        } catch (e: OfflineException) {
            TeamState.Empty.INSTANCE
        }
    }

    suspend fun fetchAndStoreRemoteTeams() : TeamState {
        // Any failure is swallowed; the same state is returned in every case
        try {
            remoteTeamsRepository.fetchRemoteTeams()
        } catch (e: Exception) {
            // The exception is logged, after which the finally block still returns Loading.
            Logger2.error(e)
        } finally {
            return TeamState.Loading.INSTANCE
        }
    }

    suspend fun inviteTeamWithEditPermissions(
        teamId: String,
        bucketId: String
    ): TeamState {
        return tryInvitingTeamToBucket {
            // The repository takes the bucket id first, the reverse of this method's parameter
            // order.
            remoteTeamsRepository.inviteTeamToBucketWithEdit(bucketId, teamId)
            // Reached only if the invite call did not throw; this becomes the wrapper's result.
            return@tryInvitingTeamToBucket TeamState.InvitedEdit(teamId)
        }
    }

    suspend fun inviteTeamWithReadOnlyPermissions(
        teamId: String,
        bucketId: String
    ): TeamState {
        return tryInvitingTeamToBucket {
            // Same argument order as the edit invite: bucket id, then team id.
            remoteTeamsRepository.inviteTeamToBucketReadOnly(bucketId, teamId)
            return@tryInvitingTeamToBucket TeamState.InvitedReadOnly(teamId)
        }
    }
}
