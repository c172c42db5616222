package usecase;

import com.dorterel.app.domain.model.BucketItem;
import og.s_2;
import app.coroutines.context.d_2;

public interface BucketItemUpdater {
    /**
     * Updates one bucket item; the flag is forwarded to the implementation.
     */
    Object updateBucketItem(BucketItem bucketItem, boolean flag, d_2<? super s_2> continuation);
}
