/*
 * Declares two operations: getting synced buckets as a BucketUpdateState, and diffing a
 * BucketSyncedItem against a SyncedBucketDiff with a string to produce a list of ContentItem.
 */
package usecase;

import app.bucket.state.BucketUpdateState;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface SyncedBucketDiffer {
    Object diffContents(BucketSyncedItem bucketSyncedItem, SyncedBucketDiff syncedBucketDiff, String str, Continuation<? super List<? extends ContentItem>> continuation);

    Object getSyncedBuckets(Continuation<? super BucketUpdateState> continuation);
}
