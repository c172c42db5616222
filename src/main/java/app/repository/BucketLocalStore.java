/*
 * Suspending calls on buckets kept on the device: reading, creating, editing and deleting them,
 * and attaching share or invite links. Calls that only change data complete with Unit, while
 * creations and edits report a BucketState. Each call returns either its result or a suspension
 * marker, and in the second case the result is delivered later through the continuation.
 */
package app.repository;

import app.bucket.state.BucketState;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.BucketType;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BucketLocalStore {
    Object getLocalBuckets(Continuation<? super List<? extends BucketItem>> continuation);

    Object saveUnsortedId(String bucketId, Continuation<? super BucketItem> continuation);

    Object getBucketsByName(String teamId, Continuation<? super List<? extends BucketItem>> continuation);

    Object getBucketsByUser(String id, Continuation<? super List<? extends BucketItem>> continuation);

    Object getBucket(String bucketId,  Continuation<? super BucketItem> continuation);

    Object deleteBucket(String bucketId,  Continuation<? super Unit> continuation);

    Object setBucketType(String name, BucketType bucketType, Continuation<? super BucketState> continuation);

    Object createBucket(BucketItem bucketItem, Continuation<? super BucketState> continuation);

    Object setShareUrl(String bucketId, String state, Continuation<? super BucketState> continuation);

    Object createBucketFromReceived(BucketSyncedItem bucketSyncedItem, boolean local, Continuation<? super BucketState> continuation);

    Object updateBucketNameAndDescriptionLocally(String bucketId, String name, String description, long updatedAt,  Continuation<? super Unit> continuation);

    Object getUnsortedBucket(Continuation<? super BucketItem> continuation);

    Object editBucket(String bucketId, String name, String description, Continuation<? super BucketState> continuation);

    Object saveBuckets(List<? extends BucketSyncedItem> items,  Continuation<? super Unit> continuation);

    Object clearBuckets(Continuation<? super Unit> continuation);

    Object setInviteUrl(String bucketId, String teamId,  Continuation<? super BucketState> continuation);

    Object deleteLocal(String bucketId, Continuation<? super Unit> continuation);

    /**
     * Fills in omitted arguments before calling updateBucketNameAndDescriptionLocally, because the
     * interface method itself takes every argument.
     */
    public static final  class BucketLocalDefaults {
        /**
         * Each set bit in mask marks one parameter to replace with its default; bit 8 is
         * updatedAt, the fourth parameter. Example: mask 8 keeps bucketId, name and description
         * and stamps the current time in milliseconds, while mask 0 passes updatedAt through
         * unchanged.
         */
        public static Object updateBucketNameAndDescriptionLocally$default(BucketLocalStore bucketLocalStore, String bucketId, String name, String description, long updatedAt, Continuation continuation, int mask, Object handler) {
            // A non-null handler is refused with UnsupportedOperationException before any default
            // is applied.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateBucketNameAndDescriptionLocally");
            }
            // The update time defaults to now
            if ((mask & 8) != 0) {
                updatedAt = new Date().getTime();
            }
            return bucketLocalStore.updateBucketNameAndDescriptionLocally(bucketId, name, description, updatedAt, continuation);
        }
    }
}
