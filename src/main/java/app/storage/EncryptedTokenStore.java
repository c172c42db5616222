/*
 * Persists authentication values as separate entries in an injected SharedPreferences instance,
 * implementing AuthTokenStore. Each setter opens an editor, writes one key and applies it; each
 * string getter reads the same key back and yields an empty string when nothing is stored, while
 * the expiry getter falls back to 0. No state is held beyond the preferences object, so setters
 * and getters meet only through these keys.
 */
package app.storage;

import android.content.SharedPreferences;

import app.auth2.AuthTokenStore;

public final class EncryptedTokenStore implements AuthTokenStore {

  public static final Companion companion = new Companion();

  /**
   * Changing any key string leaves values already saved under the old key unreadable.
   */
  private static final String ENCRYPTED_PREF_AUTH0_ID_TOKEN = "ENCRYPTED_PREF_AUTH0_ID_TOKEN";
  private static final String ENCRYPTED_PREF_REFRESH_TOKEN = "ENCRYPTED_PREF_REFRESH_TOKEN";
  private static final String ENCRYPTED_PREF_SPACESHIP_TOKEN = "ENCRYPTED_PREF_SPACESHIP_TOKEN";
  private static final String ENCRYPTED_PREF_ACCESS_TOKEN = "ENCRYPTED_PREF_ACCESS_TOKEN";
  private static final String ENCRYPTED_PREF_ACCESS_TOKEN_EXPIRES_AT =
      "ENCRYPTED_PREF_ACCESS_TOKEN_EXPIRES_AT";

  private final SharedPreferences preferences;

  public EncryptedTokenStore(SharedPreferences sharedPreferences) {
      this.preferences = sharedPreferences;
  }

  @Override
  public String getUserId() {
    String auth0IdToken = preferences.getString(ENCRYPTED_PREF_AUTH0_ID_TOKEN, "");
    // The default covers a missing key; the null check also guards against getString returning
    // null, so callers never receive null.
    return auth0IdToken != null ? auth0IdToken : "";
  }

  @Override
  public String getRefreshToken() {
    String refreshToken = preferences.getString(ENCRYPTED_PREF_REFRESH_TOKEN, "");
    return refreshToken != null ? refreshToken : "";
  }

  @Override
  public String getEmail() {
    String spaceshipToken = preferences.getString(ENCRYPTED_PREF_SPACESHIP_TOKEN, "");
    return spaceshipToken != null ? spaceshipToken : "";
  }

  @Override
  public String getAccessToken() {
    String accessToken = preferences.getString(ENCRYPTED_PREF_ACCESS_TOKEN, "");
    return accessToken != null ? accessToken : "";
  }

  @Override
  public void setExpiry(long accessTokenExpiresAt) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(ENCRYPTED_PREF_ACCESS_TOKEN_EXPIRES_AT, accessTokenExpiresAt);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // later getter sees the new value without waiting.
    editor.apply();
  }

  @Override
  public void setUserId(String auth0IdToken) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(ENCRYPTED_PREF_AUTH0_ID_TOKEN, auth0IdToken);
    editor.apply();
  }

  @Override
  public void setAccessToken(String accessToken) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(ENCRYPTED_PREF_ACCESS_TOKEN, accessToken);
    editor.apply();
  }

  @Override
  public long getExpiry() {
    // Returns 0 when no expiry has been set.
    return preferences.getLong(ENCRYPTED_PREF_ACCESS_TOKEN_EXPIRES_AT, 0);
  }

  @Override
  public void setRefreshToken(String refreshToken) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(ENCRYPTED_PREF_REFRESH_TOKEN, refreshToken);
    editor.apply();
  }

  @Override
  public void setEmail(String spaceshipToken) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(ENCRYPTED_PREF_SPACESHIP_TOKEN, spaceshipToken);
    editor.apply();
  }

  public static final class Companion {

    private Companion() {
    }
  }
}
