/*
 * Declares handling one BucketSyncedItem, completing with a BucketContentState for that item.
 */
package usecase;

import app.bucket.state.BucketContentState;
import com.dorterel.app.domain.model.BucketSyncedItem;
import kotlin.coroutines.Continuation;

public interface SyncedContentHandler {
    Object handleSyncedItem(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketContentState> continuation);
}
