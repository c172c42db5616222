/*
 * Declares two update operations. One updates a single positioned ContentItem and completes with
 * Unit; the other updates a list and completes with a list of ContentItem. Both take a BucketItem
 * and a string.
 */
package usecase;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.ContentItemWithPosition;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ContentItemUpdater {
    Object updateContentItem(BucketItem bucketItem, ContentItemWithPosition contentItemWithPosition, String str, Continuation<? super Unit> continuation);

    Object updateContentItems(BucketItem bucketItem, List<? extends ContentItem> list, String str, Continuation<? super List<? extends ContentItem>> continuation);
}
