package app.account;

import app.model.Image;

/**
 * Read side of a user profile; any value may be null.
 */
public interface ProfileData {
    String getFirstName();

    Integer getAge();

    String getLastName();

    String getDisplayName();

    String getId();

    String getLocale();

    String getEmail();

    String getAvatarUrl();

    Image getAvatar();

    Image getBanner();
}
