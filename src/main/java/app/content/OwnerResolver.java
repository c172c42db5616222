/*
 * Determines who owns a content item and whether that owner is the logged-in user, reading login
 * details from AppPreferences. Remote file and web items carry their own owner, and every other
 * item is attributed to the current user.
 */
package app.content;

import app.auth2.AppPreferences;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentRemote;
import com.dorterel.app.domain.model.WebContentRemote;
import com.dorterel.app.domain.model.user.Role;
import com.dorterel.app.domain.model.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerResolver {
    private final AppPreferences preferenceManager;

    public OwnerResolver(AppPreferences preferenceManager) {
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
    }

    private final User currentUser() {
        // Builds a User from the stored login info with the Owner role; the login info is read
        // afresh on each call.
        return new User(this.preferenceManager.getLoginUserInfo().getPublicId(), this.preferenceManager.getLoginUserInfo().getName(), Role.Owner.INSTANCE);
    }

    public final User resolveOwner(ContentItem content) {
        Intrinsics.checkNotNullParameter(content, "content");
        if (content instanceof FileContentRemote) {
            return ((FileContentRemote) content).getOwner();
        }
        if (content instanceof WebContentRemote) {
            return ((WebContentRemote) content).getOwner();
        }
        return currentUser();
    }

    public final boolean isOwnedByCurrentUser(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        User resolvedOwner = resolveOwner(contentItem);
        String publicId = null;
        // A remote item may report a null owner. The id then stays null, and the check is false
        // unless the login public id is also null.
        if (resolvedOwner != null) {
            publicId = resolvedOwner.getPublicId();
        }
        // For items that are not remote, this compares the login public id with itself, so they
        // count as owned.
        return Intrinsics.areEqual(publicId, this.preferenceManager.getLoginUserInfo().getPublicId());
    }
}
