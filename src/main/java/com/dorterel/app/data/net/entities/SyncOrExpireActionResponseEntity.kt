/*
 * Gson reads the success and prompt_sync_expire flags from JSON into two booleans.
 */
package com.dorterel.app.data.net.entities

import com.google.gson.annotations.SerializedName as c_2

public data class SyncOrExpireActionResponseEntity(@c_2("success") val success: Boolean, @c_2(
        "prompt_sync_expire") val promptSyncExpire: Boolean)
