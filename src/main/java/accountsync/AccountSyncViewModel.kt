/*
 * Adds no logic to AuthResultHandler: getAuthorizationState returns the inherited
 * authorizationState() LiveData, and onAuthenticated passes the authorization data straight to
 * onAuth0Success and returns whatever that returns.
 */
package accountsync

import androidx.lifecycle.LiveData
import app.bucket.state.AuthorizationState
import app.contracts.DispatcherProvider
import authorization.AuthResultHandler
import com.dorterel.app.domain.model.authorization.AuthorizationData
import usecase.AuthorizationUseCase

/**
 * The settings screen's names for the sign-in result handler.
 */
class AccountSyncViewModel(
    authorizationUseCase: AuthorizationUseCase,
    dispatchers: DispatcherProvider,
) : AuthResultHandler(authorizationUseCase, dispatchers) {

    fun getAuthorizationState(): LiveData<AuthorizationState> = authorizationState()

    fun onAuthenticated(data: AuthorizationData) = onAuth0Success(data)
}
