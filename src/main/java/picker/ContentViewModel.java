/*
 * Carries picker state in two observable holders: each picked item wrapped in a OneTimeEvent, and
 * the current bucket's contents list. Writers call the post methods, and readers observe through
 * getters typed as LiveData.
 */
package picker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.dorterel.app.domain.model.ContentItem;

import java.util.List;

import app.bucket.state.ContentPick;
import ui.OneTimeEvent;

public final class ContentViewModel extends ViewModel {
    private final u_2<OneTimeEvent<ContentPick>> contentEvent = new u_2<>();
    private final u_2<List<ContentItem>> bucketContents = new u_2<>();

    public final void postContent(ContentPick newContent) {
        this.contentEvent.o(new OneTimeEvent<>(newContent));
    }

    public final void postBucketContents(List<? extends ContentItem> newContent) {
        // The wildcard list is cast unchecked, and the cast itself does not copy the list.
        this.bucketContents.o((List<ContentItem>)newContent);
    }

    public final LiveData<OneTimeEvent<ContentPick>> getContentEvent() {
        return this.contentEvent;
    }

    public final LiveData<List<ContentItem>> getBucketContents() {
        return this.bucketContents;
    }
}
