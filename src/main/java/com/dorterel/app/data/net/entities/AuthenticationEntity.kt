/*
 * Wraps a single token string whose declared type allows null.
 */
package com.dorterel.app.data.net.entities

data class AuthenticationEntity(
    val token: String?
)
