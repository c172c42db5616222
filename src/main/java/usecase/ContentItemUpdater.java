package usecase;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.ContentItemWithPosition;
import java.util.List;
import og.s_2;
import app.coroutines.context.d_2;

public interface ContentItemUpdater {
    /**
     * Updates one item at a known position.
     */
    Object updateContentItem(BucketItem bucketItem, ContentItemWithPosition contentItemWithPosition, String str, d_2<? super s_2> continuation);

    /**
     * Updates several items of a bucket and returns the resulting list.
     */
    Object updateContentItems(BucketItem bucketItem, List<? extends ContentItem> list, String str, d_2<? super List<? extends ContentItem>> continuation);
}
