/*
 * Reads teams from the team repository and wraps them in TeamState values; a lookup by id that
 * finds nothing yields TeamState.Idle instead of a loaded state.
 */
package usecase

import app.bucket.state.TeamState
import app.repository.TeamRepository

class LocalTeamsUseCase(private val localTeamsRepository: TeamRepository) {

    suspend fun loadCachedTeams(): TeamState {
        return TeamState.LoadedCachedTeams(localTeamsRepository.getTeams())
    }

    suspend fun loadTeamById(teamId: String): TeamState {
        val team = localTeamsRepository.getTeamById(teamId)
        return team?.let { TeamState.LoadedTeamById(team) } ?: TeamState.Idle.INSTANCE
    }
}
