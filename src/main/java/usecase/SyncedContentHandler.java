package usecase;

import app.bucket.state.BucketContentState;
import com.dorterel.app.domain.model.BucketSyncedItem;
import app.coroutines.context.d_2;

/**
 * Implementations turn one synced bucket item into the resulting content state.
 */
public interface SyncedContentHandler {
    Object handleSyncedItem(BucketSyncedItem bucketSyncedItem, d_2<? super BucketContentState> continuation);
}
