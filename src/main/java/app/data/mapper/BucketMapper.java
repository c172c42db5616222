/*
 * Declares conversions to domain bucket types from collection and transfer entities and from
 * database rows. Each method takes a Continuation and returns Object, the Java form of a Kotlin
 * suspend function, so a result may be delivered later through that continuation rather than
 * returned right away.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionEntity;
import com.dorterel.app.data.net.entities.TransferEntity;
import com.dorterel.app.data.storage.database.models.BucketDb;
import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.DorteRelApiV2Bucket;

import kotlin.coroutines.Continuation;

public interface BucketMapper {
    Object mapToBucketSyncedItem(CollectionEntity collectionEntity, String str, Continuation<? super BucketSyncedItem> continuation);

    Object toBucketItem(BucketDb bucketDb, int i, Continuation<? super BucketItem> continuation);

    Object toDorteRelApiV2Bucket(TransferEntity transferEntity, Continuation<? super DorteRelApiV2Bucket> continuation);
}
