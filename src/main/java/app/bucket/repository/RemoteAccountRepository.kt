/*
 * Wraps the account API's delete and sign-out calls, turning each outcome into a SpaceshipState.
 * Both methods follow one pattern: a successful response maps to a fixed state, a non-success
 * status or HttpException becomes SpaceshipError carrying the HTTP code, and an IOException
 * becomes Cancelled.
 */
package app.bucket.repository

import app.bucket.state.SpaceshipState
import app.data.mapper.AccountSyncStatusDataMapper
import app.repository.AccountActions
import com.dorterel.app.data.net.api.AccountApi
import retrofit2.HttpException
import java.io.IOException

internal class RemoteAccountRepository(
    private val accountApi: AccountApi,
    private val accountSyncStatusDataMapper: AccountSyncStatusDataMapper,
) : AccountActions {
    override suspend fun deleteAccount(): SpaceshipState =
        try {
            val response = accountApi.deleteAccount()
            // isSuccessful holds only for codes 200 to 299, so a 404 reply becomes
            // SpaceshipError(404).
            if (response.isSuccessful) {
                // Deletion success gives Ready, whereas sign-out success gives Idle.
                SpaceshipState.Ready.INSTANCE
            } else {
                SpaceshipState.SpaceshipError(response.code())
            }
        } catch (httpErr: HttpException) {
            SpaceshipState.SpaceshipError(httpErr.code())
        } catch (e: IOException) {
            SpaceshipState.Cancelled.INSTANCE
        }

    override suspend fun signOut(): SpaceshipState =
        try {
            val response = accountApi.signOut()
            if (response.isSuccessful) {
                SpaceshipState.Idle.INSTANCE
            } else {
                SpaceshipState.SpaceshipError(response.code())
            }
        } catch (httpErr: HttpException) {
            SpaceshipState.SpaceshipError(httpErr.code())
        } catch (e: IOException) {
            SpaceshipState.Cancelled.INSTANCE
        }
}
