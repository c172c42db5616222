/*
 * Declares one operation that updates a BucketItem using a boolean flag and completes with Unit
 * through its Continuation.
 */
package usecase;

import com.dorterel.app.domain.model.BucketItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BucketItemUpdater {
    Object updateBucketItem(BucketItem bucketItem, boolean flag, Continuation<? super Unit> continuation);
}
