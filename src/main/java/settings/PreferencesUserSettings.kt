package settings

import app.auth2.AppPreferences

/**
 * The signed-in user's id as stored in the app preferences.
 */
class PreferencesUserSettings(private val preferences: AppPreferences) : UserSettings {

    override fun getUserId(): String = preferences.userId ?: ""
}
