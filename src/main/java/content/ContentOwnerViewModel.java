/*
 * Moves the owner sheet's two optional strings between a Bundle and typed getters. toBundle writes
 * them under the keys "userName" and "email", and fromBundle reads the same keys back, so the two
 * methods must keep using matching names.
 */
package content;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the content owner sheet: the owner's name and email, both optional.
 */
public final class ContentOwnerViewModel implements NavArgs {
    private final String userName;
    private final String email;

    public ContentOwnerViewModel(String userName, String email) {
        this.userName = userName;
        this.email = email;
    }

    public static ContentOwnerViewModel fromBundle(Bundle bundle) {
        // A missing key reads back as null, so a bundle without a name or email never throws here.
        bundle.setClassLoader(ContentOwnerViewModel.class.getClassLoader());
        return new ContentOwnerViewModel(bundle.getString("userName"), bundle.getString("email"));
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        bundle.putString("email", email);
        return bundle;
    }
}
