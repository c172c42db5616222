/*
 * Gson-mapped error body whose only use is telling whether the server's error_key marks the client
 * version as unsupported.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

data class UnsupportedClientVersionErrorEntity(
    @c_2("error_key")
    private val errorKey: String
) {
    /**
     * Exact, case-sensitive match against the constant; any other key gives false.
     */
    fun isUnsupportedClientVersion() = AUTH0_MIGRATED == errorKey

    private companion object {
        private const val AUTH0_MIGRATED = "auth0_migrated"
    }
}
