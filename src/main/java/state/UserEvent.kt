package state

import com.dorterel.app.domain.model.auth.LoginUserInfo

/**
 * One-time user events for the home screen: a retry of the visible screen, or a changed user to
 * hand back to the user view model.
 */
sealed class UserEvent {
    object RetryRequested : UserEvent()

    data class Changed(val data: LoginUserInfo) : UserEvent()
}
