/*
 * Implements BucketDataMapper by converting collection entities from the network into synced or
 * collaborative bucket items, domain buckets into BucketDb rows, and rows back into domain
 * buckets. Its only state is the injected UserMapper, which turns each collection member into a
 * User. Writing to the database picks a private builder by the runtime type of the item. Reading
 * back first builds a plain Bucket, upgrades it to a synced item only when the row has an online
 * id, and upgrades it again to a collaborative item when an invite URL is present. Missing strings
 * become empty strings throughout.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionEntity;
import com.dorterel.app.data.net.entities.CollectionEntityMember;
import com.dorterel.app.data.storage.database.models.BucketDb;
import com.dorterel.app.domain.model.Bucket;
import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSynced;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ReceivedBucketState;
import com.dorterel.app.domain.model.user.User;

import java.util.ArrayList;
import java.util.List;

import app.content.BucketTypeMapper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BucketDataMapperImpl2 implements BucketDataMapper {
    /**
     * Set once at construction and used only to map the members of incoming collections.
     */
    private final UserMapper userMapping;

    public BucketDataMapperImpl2(UserMapper userMapper) {
        Intrinsics.checkNotNullParameter(userMapper, "userMapping");
        this.userMapping = userMapper;
    }

    /**
     * str is the online id and str2 the share URL, already defaulted by the caller. The synced
     * item starts with an empty member list, and a null operation version or type becomes an empty
     * string before use.
     */
    private final BucketSyncedItem toSyncedBucket(BucketDb bucketDb, Bucket bucket, String str, String str2) {
        String inviteUrl = bucketDb.getInviteUrl();
        String operationVersion = bucketDb.getOperationVersion();
        if (operationVersion == null) {
            operationVersion = "";
        }
        BucketTypeMapper bucketTypeMapper = BucketTypeMapper.INSTANCE;
        String type = bucketDb.getType();
        if (type == null) {
            type = "";
        }
        BucketSyncedItem synced = bucket.getSyncedBucket(str, str2, CollectionsKt.emptyList(), operationVersion, bucketTypeMapper.toBucketType(type));
        // Only a non-null invite URL selects the collaborative variant, even when that URL is
        // empty.
        return inviteUrl != null ? synced.getBucketCollaborative(inviteUrl) : synced;
    }

    // The trailing mask marks the constructor parameters left at their defaults.
    private final BucketDb toNewDatabaseBucket(BucketItem bucketItem) {
        // Only the local id, name and description come from the item, and the online id and share
        // URL are passed as null, so a bucket of this kind stores no server identifiers.
        return new BucketDb(bucketItem.getLocalId(), bucketItem.getName(), (String) null, bucketItem.getDescription(), (String) null, false, false, false, (String) null, 0, 0, (String) null, (String) null, 8180, null);
    }

    /**
     * Carries the online id, share URL and invite URL. The operation version is written only when
     * z is true and is otherwise stored as null.
     */
    private final BucketDb collaborativeToDatabaseBucket(BucketCollaborative bucketCollaborative, boolean z) {
        String localId = bucketCollaborative.getLocalId();
        String name = bucketCollaborative.getName();
        String description = bucketCollaborative.getDescription();
        String shareUrl = bucketCollaborative.getShareUrl();
        String onlineId = bucketCollaborative.getOnlineId();
        String inviteUrl = bucketCollaborative.getInviteUrl();
        return new BucketDb(localId, name, onlineId, description, shareUrl, false, false, false, (String) null, 0, 0, inviteUrl, z ? bucketCollaborative.getOperationVersion() : null, 2016, null);
    }

    /**
     * Matches the collaborative path except that no invite URL is stored, so when
     * transformDatabaseBucket reads a row like this with an online id, it yields a synced item,
     * not a collaborative one.
     */
    private final BucketDb syncedItemToDatabaseBucket(BucketSyncedItem bucketSyncedItem, boolean z) {
        String localId = bucketSyncedItem.getLocalId();
        String name = bucketSyncedItem.getName();
        String description = bucketSyncedItem.getDescription();
        String shareUrl = bucketSyncedItem.getShareUrl();
        return new BucketDb(localId, name, bucketSyncedItem.getOnlineId(), description, shareUrl, false, false, false, (String) null, 0, 0, (String) null, z ? bucketSyncedItem.getOperationVersion() : null, 4064, null);
    }

    /**
     * Matching is exact and case-sensitive, and any other value, including the empty string given
     * for a missing state, maps to ERROR. Example: "processing" gives PROCESSING, while
     * "Processing" gives ERROR.
     */
    private final ReceivedBucketState parseReceivedBucketState(String str) {
        return Intrinsics.areEqual(str, "processing") ? ReceivedBucketState.PROCESSING : Intrinsics.areEqual(str, "downloadable") ? ReceivedBucketState.DOWNLOADBLE : ReceivedBucketState.ERROR;
    }

    @Override
    public Pair<BucketSyncedItem, ReceivedBucketState> mapToSyncedBucketWithState(String str, CollectionEntity collectionEntity) {
        Intrinsics.checkNotNullParameter(str, "localIdForBucket");
        Intrinsics.checkNotNullParameter(collectionEntity, "collectionEntity");
        // Reuses mapToBucketSyncedItem, so both public methods build the item the same way.
        BucketSyncedItem mapToBucketSyncedItem = mapToBucketSyncedItem(str, collectionEntity);
        String state = collectionEntity.getState();
        if (state == null) {
            state = "";
        }
        return new Pair<>(mapToBucketSyncedItem, parseReceivedBucketState(state));
    }

    @Override
    public BucketSyncedItem mapToBucketSyncedItem(String str, CollectionEntity collectionEntity) {
        // The local id comes from the caller, and every other field comes from the entity.
        String str2 = str;
        CollectionEntity collectionEntity2 = collectionEntity;
        Intrinsics.checkNotNullParameter(str2, "localIdForBucket");
        Intrinsics.checkNotNullParameter(collectionEntity2, "collectionEntity");
        String id = collectionEntity.getId();
        if (id == null) {
            id = "";
        }
        String str3 = id;
        String name = collectionEntity.getName();
        if (name == null) {
            name = "";
        }
        String str4 = name;
        String description = collectionEntity.getDescription();
        if (description == null) {
            description = "";
        }
        String str5 = description;
        String shortenedUrl = collectionEntity.getShortenedUrl();
        if (shortenedUrl == null) {
            shortenedUrl = "";
        }
        String str6 = shortenedUrl;
        // A missing member list becomes empty, so the loop below runs zero times.
        List members = collectionEntity.getMembers();
        if (members == null) {
            members = CollectionsKt.emptyList();
        }
        List<CollectionEntityMember> list = members;
        String inviteUrl = collectionEntity.getInviteUrl();
        String operationVersion = collectionEntity.getOperationVersion();
        if (operationVersion == null) {
            operationVersion = "";
        }
        String str7 = operationVersion;
        String collectionType = collectionEntity.getCollectionType();
        if (collectionType == null) {
            collectionType = "";
        }
        // The fourth constructor argument is always empty here, while the members go into the
        // separate user list.
        List emptyList = CollectionsKt.emptyList();
        List<CollectionEntityMember> list2 = list;
        // The list is presized to the member count. If any member has a null public id, mapMember
        // throws and the whole mapping is aborted.
        ArrayList<User> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (CollectionEntityMember mapMember : list2) {
            arrayList.add(this.userMapping.mapMember(mapMember));
        }
        BucketSynced bucketSynced = new BucketSynced(str2, str4, str5, emptyList, str3, str6, (List) arrayList, str7, BucketTypeMapper.INSTANCE.toBucketType(collectionType));
        // As on the database path, a non-null invite URL upgrades the result to the collaborative
        // variant.
        return inviteUrl != null ? bucketSynced.getBucketCollaborative(inviteUrl) : bucketSynced;
    }

    @Override
    public BucketDb transformBucketToDatabaseBucket(BucketItem bucketItem, boolean z) {
        Intrinsics.checkNotNullParameter(bucketItem, "bucket");
        // BucketCollaborative is tested before BucketSyncedItem. Any other BucketItem goes to
        // toNewDatabaseBucket, where z is ignored.
        return bucketItem instanceof BucketCollaborative ? collaborativeToDatabaseBucket((BucketCollaborative) bucketItem, z) : bucketItem instanceof BucketSyncedItem ? syncedItemToDatabaseBucket((BucketSyncedItem) bucketItem, z) : toNewDatabaseBucket(bucketItem);
    }

    @Override
    public BucketItem transformDatabaseBucket(BucketDb bucketDb) {
        // The description and type default to empty strings, while the name is passed on as read.
        Intrinsics.checkNotNullParameter(bucketDb, "databaseBucket");
        String localId = bucketDb.getLocalId();
        String name = bucketDb.getName();
        String description = bucketDb.getDescription();
        if (description == null) {
            description = "";
        }
        String type = bucketDb.getType();
        Bucket bucket = new Bucket(localId, name, description, CollectionsKt.emptyList(), BucketTypeMapper.INSTANCE.toBucketType(type != null ? type : ""));
        String onlineId = bucketDb.getOnlineId();
        String shareUrl = bucketDb.getShareUrl();
        // A null online id returns the plain Bucket. Otherwise a null share URL becomes an empty
        // string before the synced item is built.
        return onlineId != null ? toSyncedBucket(bucketDb, bucket, onlineId, shareUrl != null ? shareUrl : "") : bucket;
    }
}
