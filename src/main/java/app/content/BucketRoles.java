package app.content;

import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.user.Role;
import com.dorterel.app.domain.model.user.User;

import java.util.Iterator;

import pg.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import hh.SequencesKt;
import text.StringsKt;

/**
 * Centralizes role-to-string mapping and member/owner lookups for buckets.
 */
public final class BucketRoles {

    public static final BucketRoles INSTANCE = new BucketRoles();
    public static final BucketRoles Companion = INSTANCE;

    private BucketRoles() {}

    /**
     * Returns the display label for a role; followers are shown as "Guest".
     */
    public final String roleLabel(Role role) {
        if (role instanceof Role.Follower) {
            return "Guest";
        }
        return StringsKt.k(role.getValue());
    }

    /**
     * Converts a raw role string into a [Role] domain object, ignoring case.
     */
    public final Role parseRole(String role) {
        String lowerCase = role.toLowerCase();
        int hashCode = lowerCase.hashCode();
        if (hashCode != -1307827859) {
            if (hashCode != 106164915) {
                if (hashCode == 301801502 && lowerCase.equals("follower")) {
                    return Role.Follower.INSTANCE;
                }
            } else if (lowerCase.equals("owner")) {
                return Role.Owner.INSTANCE;
            }
        } else if (lowerCase.equals("editor")) {
            return Role.Editor.INSTANCE;
        }
        return new Role.Unspecified(role);
    }

    /**
     * Finds the role of the user with [userPublicId] in the bucket's members.
     * Returns [Role.Owner] if no matching member is found or the member has no role.
     */
    public final Role findRoleOf(String userPublicId, BucketSyncedItem bucket) {
        Sequence users = CollectionsKt.F(bucket.getUsers());
        Object matchingUser = null;
        Iterator iterator = users.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object obj = iterator.next();
            if (Intrinsics.areEqual(((User) obj).getPublicId(), userPublicId)) {
                matchingUser = obj;
                break;
            }
        }
        User user = (User) matchingUser;
        Role role = user != null ? user.getRole() : null;
        return role == null ? Role.Owner.INSTANCE : role;
    }

    /**
     * Returns true if [userPublicId] belongs to one of the bucket's users
     * selected by {@link FollowerPredicate}.
     */
    public final boolean isMember(String userPublicId, BucketSyncedItem bucket) {
        Sequence memberUsers = SequencesKt.l(CollectionsKt.F(bucket.getUsers()), FollowerPredicate.INSTANCE);
        Iterator iterator = memberUsers.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(((User) iterator.next()).getPublicId(), userPublicId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if [userPublicId] is the owner of the bucket.
     */
    public final boolean isOwner(String userPublicId, BucketSyncedItem bucket) {
        Sequence users = CollectionsKt.F(bucket.getUsers());
        Object owner = null;
        Iterator iterator = users.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object obj = iterator.next();
            if (((User) obj).getRole() instanceof Role.Owner) {
                owner = obj;
                break;
            }
        }
        User user = (User) owner;
        return StringsKt.p(user != null ? user.getPublicId() : null, userPublicId, false, 2, null);
    }
}
