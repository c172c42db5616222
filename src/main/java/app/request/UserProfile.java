/*
 * Plain profile record served through ProfileData getters. Every field is public and mutable and
 * starts out null, so each getter may return null until its field is assigned. The getters add no
 * defaults or checks.
 */
package app.request;

import app.account.ProfileData;
import app.model.Image;

public class UserProfile implements RequestConfig, ProfileData {

    public String locale;
    public String email;
    public String displayName;

    public String firstName;

    public String lastName;

    public Image avatar;

    public Image banner;

    /**
     * Boxed, so null stands for an age that was never set, distinct from 0.
     */
    public Integer age;

    /**
     * Separate from avatar, so a URL and an Image can be set independently.
     */
    public String avatarUrl;

    public String id;

    @Override
    public String getFirstName() {
        return this.firstName;
    }

    @Override
    public Integer getAge() {
        return this.age;
    }

    @Override
    public String getLastName() {
        return this.lastName;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public Image getAvatar() {
        return this.avatar;
    }

    @Override
    public Image getBanner() {
        return this.banner;
    }
}
