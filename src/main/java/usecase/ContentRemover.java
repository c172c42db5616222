/*
 * Declares removing a list of ContentItem either generally or from the single bucket named by a
 * string. Each operation completes with a BucketContentState. Nested helpers let callers omit the
 * boolean, which then defaults to true.
 */
package usecase;

import app.bucket.state.BucketContentState;
import com.dorterel.app.domain.model.ContentItem;
import java.util.List;
import app.coroutines.context.d_2;
import kotlin.coroutines.Continuation;

public interface ContentRemover {

    final class Defaults {
        /**
         * Bit 2 of mask stands for the flag, the second argument, so a set bit turns it to true
         * before removeContent runs. A non-null handler throws.
         */
        public static Object removeContent$default(ContentRemover contentRemover, List list, boolean flag, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    flag = true;
                }
                return contentRemover.removeContent(list, flag, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeContent");
        }

        /**
         * Here the flag is the third argument, so bit 4 controls it. A mask of 4 turns the flag to
         * true, while a mask of 2 leaves the passed flag untouched.
         */
        public static Object removeContentFromSingleBucket$default(ContentRemover contentRemover, String str, List list, boolean flag, d_2 continuation, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    flag = true;
                }
                return contentRemover.removeContentFromSingleBucket(str, list, flag, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeContentFromSingleBucket");
        }
    }

    Object removeContent(List<? extends ContentItem> list, boolean flag, Continuation<? super BucketContentState> continuation);

    Object removeContentFromSingleBucket(String str, List<? extends ContentItem> list, boolean flag, Continuation<? super BucketContentState> continuation);
}
