package app.repository;

import app.bucket.state.BucketOverviewState;
import app.bucket.state.BucketState;
import app.bucket.state.BucketSyncState;

import com.dorterel.app.domain.model.BucketCollaborative;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;
import com.dorterel.app.domain.model.ReceivedBucketState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending sync calls whose results, such as BucketState or BucketSyncState, arrive through the
 * continuation.
 */
public interface BucketSyncRepository {
    Object createSyncedBucket(String name, String teamId, BucketType bucketType, Continuation<? super BucketState> continuation);

    Object syncBucket(String bucketKey, String teamId, String name, Continuation<? super BucketState> continuation);

    Object refreshSyncState(Continuation<? super BucketSyncState> continuation);

    Object getSyncState(Continuation<? super BucketSyncState> continuation);

    Object getBucketStates(Continuation<? super BucketOverviewState> continuation);

    /**
     * Yields a Pair of the collaborative bucket and an Integer, and needs both the bucket key and
     * the current team id.
     */
    Object getCollaborativeBucket(String bucketKey, String currentTeamId, Continuation<? super Pair<BucketCollaborative, Integer>> continuation);

    /**
     * Yields a Pair of the synced item and its received state.
     */
    Object getReceivedBucket(String bucketKey, Continuation<? super Pair<? extends BucketSyncedItem, ? extends ReceivedBucketState>> continuation);

    Object getSyncedItem(String id, Continuation<? super BucketSyncedItem> continuation);

    Object getSyncStateFor(List<String> bucketIds, Continuation<? super BucketSyncState> continuation);

    Object updateSyncedBucket(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketState> continuation);

    Object removeSyncedBucket(String bucketId, Continuation<? super Unit> continuation);

    Object resumeSyncedBucket(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketState> continuation);
}
