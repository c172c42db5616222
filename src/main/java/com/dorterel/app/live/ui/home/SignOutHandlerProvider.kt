package com.dorterel.app.live.ui.home

import android.app.Activity
import app.auth.Auth0Authenticator

/**
 * After a forced sign-out, ends the Auth0 web session as well, as the sign-out in settings does,
 * so the next login starts from the Auth0 login screen.
 */
class SignOutHandlerProvider(private val auth0Authenticator: Auth0Authenticator) {

    fun dismiss(activity: Activity) {
        auth0Authenticator.logout(activity)
    }
}
