/*
 * Declares three ways to load lists of BucketPreview: by a string plus a count, by page number, or
 * by count alone, excluding the unsorted bucket. A nested helper fills in the default count for
 * the last of these.
 */
package usecase;

import com.dorterel.app.domain.model.BucketPreview;
import java.util.List;
import app.coroutines.context.d_2;
import kotlin.coroutines.Continuation;

public interface BucketPreviewRepository {

    final class Defaults {
        /**
         * When bit 1 of mask is set, the count is replaced by 10, so a caller that leaves it out
         * loads 10. A non-null handler is rejected with UnsupportedOperationException before any
         * delegation.
         */
        public static Object loadExcludingUnsortedBucket$default(BucketPreviewRepository bucketPreviewRepository, int i, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 1) != 0) {
                    i = 10;
                }
                return bucketPreviewRepository.loadExcludingUnsortedBucket(i, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadExcludingUnsortedBucket");
        }
    }

    Object loadBucketPreviews(String str, int i, Continuation<? super List<BucketPreview>> continuation);

    Object loadBucketPreviewsPage(int i, Continuation<? super List<BucketPreview>> continuation);

    Object loadExcludingUnsortedBucket(int i, Continuation<? super List<BucketPreview>> continuation);
}
