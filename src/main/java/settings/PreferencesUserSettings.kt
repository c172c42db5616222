package settings

import app.auth2.AppPreferences

/**
 * Serves the device token stored in the app preferences as the user id.
 */
class PreferencesUserSettings(private val preferences: AppPreferences) : UserSettings {

    override fun getUserId(): String = preferences.deviceToken ?: ""
}
