package usecase;

import app.bucket.state.BucketUpdateState;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.SyncedBucketDiff;
import java.util.List;
import app.coroutines.context.d_2;

public interface SyncedBucketDiffer {
    /**
     * Resolves a synced bucket and its diff into a list of content items.
     */
    Object diffContents(BucketSyncedItem bucketSyncedItem, SyncedBucketDiff syncedBucketDiff, String str, d_2<? super List<? extends ContentItem>> continuation);

    /**
     * Reports synced buckets as a BucketUpdateState.
     */
    Object getSyncedBuckets(d_2<? super BucketUpdateState> continuation);
}
