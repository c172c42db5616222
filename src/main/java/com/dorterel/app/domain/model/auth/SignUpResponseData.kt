/*
 * Sign-up result carrying an access token and the user's login info.
 */
package com.dorterel.app.domain.model.auth

data class SignUpResponseData(
  val accessToken: String,
  val userInfo: LoginUserInfo
)
