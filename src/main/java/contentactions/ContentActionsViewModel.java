/*
 * Declares the content actions that a screen can start on picked or selected items. Each trigger
 * takes the items and, where needed, a destination. Callers get no return value: the outcome of
 * every call arrives later as a BucketContentState on the LiveData from getActions.
 */
package contentactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.bucket.state.ContentPick;
import app.bucket.state.BucketContentState;

import com.dorterel.app.domain.model.BucketItem;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;

import java.util.List;

/**
 * Move, duplicate, export and delete of selected content. Results come back through getActions.
 */
public abstract class ContentActionsViewModel extends ViewModel {

    public abstract LiveData<BucketContentState> getActions();

    public abstract void onContentPicked(ContentPick contentPick);

    public abstract void triggerMoveContent(String bucketLocalId, List<? extends ContentItem> contents);

    /**
     * Taking the whole BucketItem rather than a local id lets an implementation inspect the
     * destination itself, for example to queue a sync for it.
     */
    public abstract void triggerMoveContentAndOptionallySyncBucketPrivately(BucketItem bucket,
            List<? extends ContentItem> contents);

    public abstract void triggerDuplicateContent(String bucketLocalId, List<? extends ContentItem> contents);

    public abstract void triggerDuplicateContentAndOptionallySyncBucketPrivately(BucketItem bucket,
            List<? extends ContentItem> contents);

    public abstract void triggerExportContent(List<? extends FileContentItem> contents);

    public abstract void triggerDeleteContentFromSingleBucket(String bucketLocalId, List<? extends ContentItem> contents,
            String location);
}
