package com.dorterel.app.live.ui.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.AuthTokenStore
import app.repository.AuthStore
import com.dorterel.app.live.ui.base.BaseViewModel

/**
 * Loads the current tokens: the device token that the app sends with its requests (X_DEVICE_TOKEN)
 * and the auth token of the signed-in session.
 */
class DebugViewModel(
    private val authRepository: AuthStore,
    private val tokenStore: AuthTokenStore
) : BaseViewModel<DebugData>() {
    private val tokens = MutableLiveData<DebugData>()

    override fun getData(): LiveData<DebugData> = tokens

    fun onRetry() {
        tokens.value = DebugData(authRepository.getAuthToken(), tokenStore.getAccessToken())
    }
}
