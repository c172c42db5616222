package common.core.app.domain.bucket;

import app.content.BucketRoles;

import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.user.Role;

/**
 * What a member may do in a synced bucket: a follower can only read it.
 */
public final class BucketItemPermissions {
    public static final BucketItemPermissions INSTANCE = new BucketItemPermissions();

    private BucketItemPermissions() {
    }

    public final boolean isReadOnly(String userPublicId, BucketSyncedItem bucket) {
        return BucketRoles.INSTANCE.findRoleOf(userPublicId, bucket) instanceof Role.Follower;
    }
}
