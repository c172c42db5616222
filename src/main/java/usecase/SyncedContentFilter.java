/*
 * Passes a synced bucket's contents to the FileContentRepository after keeping only FileContent
 * and WebContent items, and reports the repository's resulting BucketContentState.
 */
package usecase;

import ah.l_2;
import app.bucket.state.BucketContentState;
import app.repository.FileContentRepository;
import com.dorterel.app.domain.model.BucketSyncedItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContent;
import com.dorterel.app.domain.model.WebContent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SyncedContentFilter implements SyncedContentHandler {
    private final FileContentRepository contentRepository;

    public SyncedContentFilter(FileContentRepository fileContentRepository) {
        l_2.f(fileContentRepository, "contentRepository");
        this.contentRepository = fileContentRepository;
    }

    /**
     * For example, if the contents are a FileContent, some other ContentItem and a WebContent, the
     * two matching items go to setSyncedContents in their original order, and the repository's
     * state is returned.
     */
    @Override
    public Object handleSyncedItem(BucketSyncedItem bucketSyncedItem, Continuation<? super BucketContentState> continuation) {
        Iterable<? extends ContentItem> contents = bucketSyncedItem.getContents();
        Collection filtered = new ArrayList();
        for (Object next : contents) {
            ContentItem contentItem = (ContentItem) next;
            boolean isSyncable = true;
            if (!(contentItem instanceof FileContent) && !(contentItem instanceof WebContent)) {
                isSyncable = false;
            }
            if (isSyncable) {
                filtered.add(next);
            }
        }
        // When no item qualifies, including when the bucket has no contents, the repository is not
        // called and Idle is returned.
        if (!((List) filtered).isEmpty()) {
            return this.contentRepository.setSyncedContents(bucketSyncedItem, (List) filtered, continuation);
        }
        return BucketContentState.Idle.INSTANCE;
    }
}
