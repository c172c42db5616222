/*
 * Looks up one team by id and publishes the result, wrapped in an Event, through the team
 * LiveData.
 */
package app.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.bucket.state.TeamState
import app.contracts.DispatcherProvider
import app.ui.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.LocalTeamsUseCase

/**
 * Loads the team picked in the share sheet's team list.
 */
class TeamActionViewModel(
    private val localTeamsUseCase: LocalTeamsUseCase,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {

    /**
     * A new Event on each load, so loading the same id twice still reaches observers again.
     */
    private val teamLiveData = MutableLiveData<Event<TeamState>>()
    val team: LiveData<Event<TeamState>> get() = teamLiveData

    fun loadTeam(teamId: String) {
        // Assigning value uses setValue, which LiveData allows only on the main thread, so the
        // launch context must be main; only the lookup moves to IO.
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                localTeamsUseCase.loadTeamById(teamId)
            }
            teamLiveData.value = Event(state)
        }
    }
}
