/*
 * Compares a local and a remote copy of a bucket and packs the differences into a
 * SyncedBucketDiff. Content items are matched only by the online id that onlineIdOf pulls from
 * synced file or web items, and users are matched by public id. The field helpers return the
 * remote value when it differs and an empty string otherwise. The matching helpers also copy the
 * remote caption onto matched local items, so diff changes objects held by the local bucket.
 */
package app.content;

import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.ContentItemWithPosition;
import com.dorterel.app.domain.model.FileContentLocalSynced;
import com.dorterel.app.domain.model.FileContentSyncedItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;
import com.dorterel.app.domain.model.WebContentSyncedItem;
import com.dorterel.app.domain.model.user.User;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BucketDiffer {

    /**
     * Stateless singleton; the helpers reach onlineIdOf through INSTANCE.
     */
    public static final BucketDiffer INSTANCE = new BucketDiffer();


    private BucketDiffer() {
    }

    public final SyncedBucketDiff diff(BucketSyncedItem localBucket, BucketSyncedItem remoteBucket) {
        Intrinsics.checkNotNullParameter(localBucket, "localBucket");
        Intrinsics.checkNotNullParameter(remoteBucket, "remoteBucket");
        List<ContentItem> contents = localBucket.getContents();
        List<ContentItem> contents2 = remoteBucket.getContents();
        List<User> users = localBucket.getUsers();
        List<User> users2 = remoteBucket.getUsers();


        // Arguments are positional and evaluated left to right, so matchedItemsWithPosition has
        // already copied remote captions onto local items before matchedKeys runs; each of the
        // three calls copies the same captions again.
        return new SyncedBucketDiff(
                newItems(contents, contents2),
                unuploadedLocalItems(contents, contents2),
                CollectionsKt.emptyList(),
                null,
                matchedItemsWithPosition(contents, contents2),
                matchedItemsWithPosition(contents, contents2),
                matchedKeys(contents, contents2),
                nameChange(localBucket, remoteBucket),
                descriptionChange(localBucket, remoteBucket),
                newUsers(users, users2),
                removedUsers(users, users2),
                null,
                versionChange(localBucket, remoteBucket),
                typeChange(localBucket, remoteBucket),
                2056,
                null);
    }

    /**
     * Empty string means the operation versions are equal; local "3" against remote "4" gives "4".
     */
    private final String versionChange(BucketSyncedItem localBucket, BucketSyncedItem remoteBucket) {
        String str;
        if (!Intrinsics.areEqual(localBucket.getOperationVersion(), remoteBucket.getOperationVersion())) {
            str = remoteBucket.getOperationVersion();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Compares the BucketType objects with equals and, when they differ, returns the remote type's
     * string value.
     */
    private final String typeChange(BucketSyncedItem localBucket, BucketSyncedItem remoteBucket) {
        String str;
        if (!Intrinsics.areEqual(localBucket.getType(), remoteBucket.getType())) {
            str = remoteBucket.getType().getValue();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Remote description when it differs from the local one, else empty.
     */
    private final String descriptionChange(BucketSyncedItem localBucket, BucketSyncedItem remoteBucket) {
        String str;
        if (!Intrinsics.areEqual(localBucket.getDescription(), remoteBucket.getDescription())) {
            str = remoteBucket.getDescription();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Remote name when it differs from the local one, else empty.
     */
    private final String nameChange(BucketSyncedItem localBucket, BucketSyncedItem remoteBucket) {
        String str;
        if (!Intrinsics.areEqual(localBucket.getName(), remoteBucket.getName())) {
            str = remoteBucket.getName();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * For each local item, finds the first remote item with an equal online id. A match counts
     * only when the local id is non-null, so two id-less items never pair up. Matched local items
     * receive the remote caption and their ids are returned in local order. Example: local ids [A,
     * B, null] and remote [B, C] give [B].
     */
    private final List<String> matchedKeys(List<ContentItem> localContentList, List<ContentItem> remoteContentList) {
        ContentItem contentItem;
        ArrayList arrayList = new ArrayList();
        for (ContentItem item : localContentList) {
            Iterator it = remoteContentList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No remote item shares the id, so this local item is skipped.
                    contentItem = null;
                    break;
                }
                ContentItem it2 = (ContentItem) it.next();
                BucketDiffer bucketDiffer = INSTANCE;
                if (Intrinsics.areEqual(bucketDiffer.onlineIdOf(item), bucketDiffer.onlineIdOf(it2))) {
                    contentItem = it2;
                    break;
                }
            }
            ContentItem remoteContent = contentItem;
            if (remoteContent != null && INSTANCE.onlineIdOf(item) != null) {
                item.setCaption(remoteContent.getCaption());
                String onlineId = INSTANCE.onlineIdOf(item);
                if (onlineId != null) {
                    arrayList.add(onlineId);
                }
            }
        }
        return arrayList;
    }

    /**
     * Same matching and caption copying as matchedKeys, but returns the matched local items
     * themselves.
     */
    private final List<ContentItemWithPosition> matchedItemsWithPosition(List<ContentItem> localContentList, List<ContentItem> remoteContentList) {
        ContentItem contentItem;
        List<ContentItemWithPosition> arrayList = new ArrayList();
        for (ContentItem item : localContentList) {
            Iterator it = remoteContentList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    contentItem = null;
                    break;
                }
                ContentItem it2 = (ContentItem) it.next();
                BucketDiffer bucketDiffer = INSTANCE;
                if (Intrinsics.areEqual(bucketDiffer.onlineIdOf(item), bucketDiffer.onlineIdOf(it2))) {
                    contentItem = it2;
                    break;
                }
            }
            ContentItem remoteContent = contentItem;
            if (remoteContent != null && INSTANCE.onlineIdOf(item) != null) {
                item.setCaption(remoteContent.getCaption());
                // Position is always 0 here; no ordering is computed.
                arrayList.add(new ContentItemWithPosition(0, item));
            }
        }
        return arrayList;
    }

    /**
     * Local file items not yet uploaded whose online id no longer appears in the remote list.
     */
    private final List<ContentItem> unuploadedLocalItems(List<ContentItem> localContentList, final List<ContentItem> remoteContentList) {
        // Sequence steps are lazy and run only at toList. The type and upload check filters first,
        // so the id scan runs only on local items that pass it.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(localContentList), new Function1<ContentItem, Boolean>() {
            @Override
            public Boolean invoke(ContentItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return (it instanceof FileContentLocalSynced) && !((FileContentLocalSynced) it).fileIsUploaded();
            }
        }), new Function1<ContentItem, Boolean>() {
            @Override
            public Boolean invoke(ContentItem localContent) {
                Intrinsics.checkNotNullParameter(localContent, "it");
                Iterable<ContentItem> iterable = remoteContentList;
                // The remote id list is rebuilt for every candidate. When the local item's id is
                // null, it is dropped whenever some remote item also has a null id, because
                // contains(null) then matches.
                ArrayList arrayList = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ContentItem item : iterable) {
                    arrayList.add(INSTANCE.onlineIdOf(item));
                }
                return !arrayList.contains(INSTANCE.onlineIdOf(localContent));
            }
        }));
    }

    /**
     * Only FileContentSyncedItem and WebContentSyncedItem carry an online id; any other item
     * yields null.
     */
    private final String onlineIdOf(ContentItem content) {
        if (content instanceof FileContentSyncedItem) {
            return ((FileContentSyncedItem) content).getOnlineId();
        }
        if (content instanceof WebContentSyncedItem) {
            return ((WebContentSyncedItem) content).getOnlineId();
        }
        return null;
    }

    /**
     * Returns remote items whose online id is absent among local ids, in remote order, each with
     * position 0. Example: local ids [A, B] and remote [B, C] give [C]. A remote item with a null
     * id is left out whenever some local item also has a null id.
     */
    private final List<ContentItemWithPosition> newItems(List<ContentItem> localContentList, List<ContentItem> remoteContentList) {
        ArrayList arrayList = new ArrayList();
        for (Object remoteItem : remoteContentList) {
            Iterable<ContentItem> iterable = localContentList;
            // The local id list is rebuilt for every remote item.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ContentItem item : iterable) {
                arrayList2.add(INSTANCE.onlineIdOf(item));
            }
            if (!arrayList2.contains(INSTANCE.onlineIdOf((ContentItem) remoteItem))) {
                arrayList.add(remoteItem);
            }
        }
        ArrayList ssList = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ContentItem s : (ArrayList<ContentItem>)arrayList) {
            ssList.add(new ContentItemWithPosition(0, s));
        }
        return ssList;
    }

    /**
     * Remote users whose public id no local user has. Example: local [a, b] and remote [b, c] give
     * [c].
     */
    private final List<User> newUsers(List<User> localUserList, List<User> remoteUserList) {
        ArrayList arrayList = new ArrayList();
        for (Object remoteItem : remoteUserList) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(localUserList, 10));
            Iterator it = localUserList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((User) it.next()).getPublicId());
            }
            if (!arrayList2.contains(((User) remoteItem).getPublicId())) {
                arrayList.add(remoteItem);
            }
        }
        return arrayList;
    }

    /**
     * Mirror of newUsers: local users whose public id is missing remotely. With local [a, b] and
     * remote [b, c] this gives [a].
     */
    private final List<User> removedUsers(List<User> localUserList, List<User> remoteUserList) {
        ArrayList arrayList = new ArrayList();
        for (Object remoteItem : localUserList) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteUserList, 10));
            Iterator it = remoteUserList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((User) it.next()).getPublicId());
            }
            if (!arrayList2.contains(((User) remoteItem).getPublicId())) {
                arrayList.add(remoteItem);
            }
        }
        return arrayList;
    }
}
