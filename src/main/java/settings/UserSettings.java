package settings;

/**
 * The signed-in user's settings.
 */
public interface UserSettings {

    String getUserId();
}
