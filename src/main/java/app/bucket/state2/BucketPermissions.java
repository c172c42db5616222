package app.bucket.state2;

import app.content.BucketRoles;

import app.contentgrid.AdapterModel;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.user.Role;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bucket data together with the checks that depend on the bucket type and the user's role.
 */
public class BucketPermissions {
    private final String title;
    private final List<AdapterModel> adapterModels;
    private final String subtitle;
    private final BucketItem bucket;

    public BucketPermissions(String title, List<AdapterModel> adapterModels, String subtitle, BucketItem bucket) {
        this.title = title;
        this.adapterModels = adapterModels;
        this.subtitle = subtitle;
        this.bucket = bucket;
    }

    /**
     * An Unsorted bucket is never accessible. A synced bucket needs the user to be its owner. Any
     * other bucket is accessible.
     */
    public final boolean canAccess(String currentUserId) {
        boolean isUnsorted = Intrinsics.areEqual(bucket.getType(), BucketType.Unsorted.INSTANCE);
        if (isUnsorted) {
            return false;
        }
        if (bucket instanceof BucketSyncedItem) {
            return BucketRoles.Companion.isOwner(currentUserId, (BucketSyncedItem) bucket);
        }
        return true;
    }

    /**
     * False for Unsorted and for non-synced buckets. For a synced bucket, false only when it is
     * Private and the user does not own it. The owner of a Private bucket gets true.
     */
    public final boolean canShare(String currentUserId) {
        boolean isUnsorted = Intrinsics.areEqual(bucket.getType(), BucketType.Unsorted.INSTANCE);
        if (isUnsorted) {
            return false;
        }
        boolean isSynced = bucket instanceof BucketSyncedItem;
        if (!isSynced) {
            return false;
        }
        boolean isOwner = BucketRoles.Companion.isOwner(currentUserId, (BucketSyncedItem) bucket);
        boolean isPrivate = Intrinsics.areEqual(bucket.getType(), BucketType.Private.INSTANCE);
        return !(isPrivate && !isOwner);
    }

    public final boolean isSortedType() {
        // all types in the bucket are sorted, except unsorted.
        return !Intrinsics.areEqual(bucket.getType(), BucketType.Unsorted.INSTANCE);
    }

    /**
     * An Unsorted bucket is never editable. In a synced bucket only Owner and Editor roles may
     * edit. Non-synced buckets are always editable.
     */
    public final boolean canEditItems(String currentUserId) {
        boolean isUnsorted = Intrinsics.areEqual(bucket.getType(), BucketType.Unsorted.INSTANCE);
        if (isUnsorted) {
            return false;
        }
        if (bucket instanceof BucketSyncedItem) {
            Role userRole = BucketRoles.Companion.findRoleOf(currentUserId, (BucketSyncedItem) bucket);
            return Intrinsics.areEqual(userRole, Role.Owner.INSTANCE) || Intrinsics.areEqual(userRole, Role.Editor.INSTANCE);
        }
        return true;
    }

    public final List<AdapterModel> getAdapterModels() {
        return adapterModels;
    }

    public final BucketItem getBucket() {
        return bucket;
    }
}
