/*
 * Declares the lookups for BucketItem values: by id, by one name or many, by query, and the
 * archived, shared, recent and general sets. The nested helper supplies the default int for
 * getBucketById.
 */
package usecase;

import com.dorterel.app.domain.model.BucketItem;
import java.util.List;
import app.coroutines.context.d_2;
import kotlin.coroutines.Continuation;

public interface BucketRepositoryUseCase {

    final class Defaults {
        /**
         * The int is the second argument, so bit 2 of mask controls it. When that bit is set, the
         * int becomes -1 before getBucketById runs, so omitting it passes -1. Any non-null handler
         * throws instead.
         */
        public static Object getBucketById$default(BucketRepositoryUseCase bucketRepositoryUseCase, String str, int i, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    i = -1;
                }
                return bucketRepositoryUseCase.getBucketById(str, i, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBucketById");
        }
    }

    Object getArchivedBuckets(Continuation<? super List<? extends BucketItem>> continuation);

    Object getBucketById(String str, int i, Continuation<? super BucketItem> continuation);

    Object getBucketByName(String str, Continuation<? super BucketItem> continuation);

    /**
     * Unlike the list lookups, getBuckets and getRecentBuckets complete with a single BucketItem.
     */
    Object getBuckets(Continuation<? super BucketItem> continuation);

    Object getBucketsByName(String str, Continuation<? super List<? extends BucketItem>> continuation);

    Object getBucketsForQuery(String str, Continuation<? super List<? extends BucketItem>> continuation);

    Object getRecentBuckets(Continuation<? super BucketItem> continuation);

    Object getSharedBuckets(Continuation<? super List<? extends BucketItem>> continuation);
}
