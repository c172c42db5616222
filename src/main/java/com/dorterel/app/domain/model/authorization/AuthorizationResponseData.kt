/*
 * Wraps a LoginUserInfo as the single payload of an authorization response.
 */
package com.dorterel.app.domain.model.authorization

import com.dorterel.app.domain.model.auth.LoginUserInfo

data class AuthorizationResponseData (
	val userInfo: LoginUserInfo
)
