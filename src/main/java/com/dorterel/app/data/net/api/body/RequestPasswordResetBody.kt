/*
 * Request body that carries only the email, which Gson writes under the key email.
 */
package com.dorterel.app.data.net.api.body

import com.google.gson.annotations.SerializedName

data class RequestPasswordResetBody(@SerializedName("email") val email: String)
