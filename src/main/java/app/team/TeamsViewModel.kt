/*
 * Feeds team results to the UI. Each public call launches a coroutine through BaseViewModel, runs
 * one use-case call on the IO dispatcher, wraps the returned TeamState in an Event and posts it to
 * one shared LiveData. All five operations write to that same stream, so observers must tell
 * results apart by the TeamState they receive. Concurrent calls can finish in any order, and the
 * last one to finish sets the value.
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
import usecase.RemoteTeamsUseCase

class TeamsViewModel(
    private val remoteTeamsUseCase: RemoteTeamsUseCase,
    private val localTeamsUseCase: LocalTeamsUseCase,
    private val dispatchers: DispatcherProvider): BaseViewModel(dispatchers) {

    /**
     * Only this class writes here; teams exposes it read-only.
     */
    private val teamsLiveData = MutableLiveData<Event<TeamState>>()
    val teams: LiveData<Event<TeamState>> get() = teamsLiveData

    fun fetchRemoteTeams() {
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                remoteTeamsUseCase.fetchAndStoreRemoteTeams()
            }
            // This is assigned after withContext returns, off the IO dispatcher, because
            // LiveData.value must be set on the main thread.
            teamsLiveData.value = Event(state)
        }
    }

    fun getTeamById(teamId: String) {
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                localTeamsUseCase.loadTeamById(teamId)
            }
            teamsLiveData.value = Event(state)
        }
    }

    /**
     * The two invite methods differ only in which remote use-case permission call they make.
     */
    fun inviteTeamWithEditPermissions(teamId: String, bucketOnlineId: String) {
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                remoteTeamsUseCase.inviteTeamWithEditPermissions(teamId, bucketOnlineId)
            }
            teamsLiveData.value = Event(state)
        }
    }

    fun inviteTeamWithReadOnlyPermissions(teamId: String, bucketOnlineId: String) {
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                remoteTeamsUseCase.inviteTeamWithReadOnlyPermissions(teamId, bucketOnlineId)
            }
            teamsLiveData.value = Event(state)
        }
    }

    fun loadCachedTeams() {
        launch {
            val state = withContext(dispatchers.getIoDispatcher()) {
                localTeamsUseCase.loadCachedTeams()
            }
            teamsLiveData.value = Event(state)
        }
    }
}
