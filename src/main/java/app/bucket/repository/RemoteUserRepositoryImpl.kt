/*
 * Updates the username or fetches the current user through the user API, mapping the returned user
 * info into a UserState. Both calls share one error policy: an HTTP error response yields
 * UserNetworkError with its status code, and a network I/O failure yields UserIdle.
 */
package app.bucket.repository

import com.dorterel.app.data.net.api.UserApi
import com.dorterel.app.data.net.api.body.UserBody
import app.repository.CurrentUserRepository
import app.data.mapper.UserMapper
import java.io.IOException
import retrofit2.HttpException
import app.bucket.state.UserState

internal class RemoteUserRepositoryImpl(
    private val api: UserApi,
    private val userMapping: UserMapper,
) : CurrentUserRepository {
    override suspend fun updateUsername(value: String): UserState = try {
        val response = api.updateUser(UserBody(value))
        UserState.UserUpdatedRemotely(userMapping.mapLoginUserInfo(response))
    } catch (e: HttpException) {
        // The status code of the failed response is kept, so a 409 response becomes
        // UserNetworkError(409).
        UserState.UserNetworkError(e.code())
    } catch (e: IOException) {
        UserState.UserIdle.INSTANCE
    }

    override suspend fun fetchUser(): UserState = try {
        val response = api.fetchUser()
        UserState.UserFetched(userMapping.mapLoginUserInfo(response))
    } catch (e: HttpException) {
        UserState.UserNetworkError(e.code())
    } catch (e: IOException) {
        UserState.UserIdle.INSTANCE
    }
}
