/*
 * Password reset result carrying an authentication token and login user info.
 */
package com.dorterel.app.domain.model.auth

data class PasswordResetResponseData(
  val authenticationToken: String,
  val loginUserInfo: LoginUserInfo
)
