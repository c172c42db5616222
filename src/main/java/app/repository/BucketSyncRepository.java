/*
 * Suspending calls that sync buckets with the server. Whole-list fetches report a BucketSyncState.
 * Single-bucket edits, change fetches and snapshots report a BucketState, and the unsorted-only
 * fetch reports a BucketState2.
 */
package app.repository;

import app.bucket.state.BucketState2;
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

public interface BucketSyncRepository {
    Object updateBucketType(String bucketLocalId, String onlineId, BucketType bucketType, Continuation<? super BucketState> continuation);

    Object editBucket(String onlineId, String name, String description, Continuation<? super BucketState> continuation);

    Object fetchBuckets(Continuation<? super BucketSyncState> continuation);

    Object fetchBucketsWithoutUnsorted(Continuation<? super BucketSyncState> continuation);

    Object fetchUnsortedBucketWithoutAllContent(Continuation<? super BucketState2> continuation);

    /**
     * Completes with a pair holding the joined BucketCollaborative and an Integer.
     */
    Object join(String onlineId, String token, Continuation<? super Pair<BucketCollaborative, Integer>> continuation);

    /**
     * Completes with a pair holding the synced bucket and its received state, so one call yields
     * both.
     */
    Object fetchBucket(String onlineId, Continuation<? super Pair<? extends BucketSyncedItem, ? extends ReceivedBucketState>> continuation);

    Object followBucket(String onlineId, Continuation<? super BucketSyncedItem> continuation);

    /**
     * Takes a list of ids and reports one BucketSyncState for the whole batch.
     */
    Object fetchBucketsByIds(List<String> bucketIds, Continuation<? super BucketSyncState> continuation);

    Object fetchChanges(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketState> continuation);

    Object deleteBucket(String onlineId, Continuation<? super Unit> continuation);

    Object fetchSnapshot(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketState> continuation);
}
