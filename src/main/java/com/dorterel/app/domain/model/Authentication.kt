package com.dorterel.app.domain.model

/**
 * Result of an authorization: the token to authenticate with.
 */
class Authentication(val token: String)
