/*
 * Login result holding a success flag, auth token and user info.
 */
package com.dorterel.app.domain.model.auth

data class LoginResponseData(
  val success: Boolean,
  val authToken: String,
  val userInfo: LoginUserInfo
)
