/*
 * Compares an old and a new list of AdapterModel for DiffUtil, and separately finds newly added
 * remote content. DiffUtil drives it through the two size methods, then areItemsTheSame,
 * areContentsTheSame and getChangePayload by index. Because every pair counts as the same item,
 * entries are matched by position and differences show up as content changes. getAddedItems does
 * not involve DiffUtil: it extracts remote ContentItems from both lists and compares their local
 * ids.
 */
package contentlist;

import androidx.recyclerview.widget.DiffUtil;

import app.contentgrid.AdapterModel;
import app.contentgrid.ContentItemModel;

import com.dorterel.app.domain.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ContentDiffCallback extends DiffUtil.Callback {
    private final List<AdapterModel> newModels;
    private final List<AdapterModel> oldModels;

    public ContentDiffCallback(List<? extends AdapterModel> oldModels,
                               List<? extends AdapterModel> newModels) {
        this.oldModels = (List<AdapterModel>) oldModels;
        this.newModels = (List<AdapterModel>) newModels;
    }

    /**
     * Keeps only ContentItemModel entries, takes their content with ExtractContentItem, then keeps
     * only remote file or web content with IsRemoteContent; every other AdapterModel is dropped.
     */
    private final List<ContentItem> getContentItems(List<? extends AdapterModel> models) {
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.map(SequencesKt.filterIsInstance(CollectionsKt.asSequence(models), ContentItemModel.class), ExtractContentItem.instance), IsRemoteContent.instance));
    }

    private final List<ContentItem> itemsNotIn(List<? extends ContentItem> items, List<? extends ContentItem> others) {
        ArrayList result = new ArrayList();
        for (Object next : items) {
            ContentItem contentItem = (ContentItem) next;
            // The id list of others is built once per item. An item is kept when no id in it is
            // equal to the item's local id. Duplicates in items are each kept. Example: ids [a, b]
            // against [b] give [a].
            ArrayList otherIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(others, 10));
            for (Object other : others) {
                otherIds.add(((ContentItem) other).getLocalId());
            }
            if (!otherIds.contains(contentItem.getLocalId())) {
                result.add(next);
            }
        }
        return result;
    }

    // Content items of the new models whose local id is not among the old ones; empty when there were no old models.
    public final List<ContentItem> getAddedItems() {
        // The empty check tests oldModels, not oldItems, so old models with no remote content
        // still let every new remote item count as added.
        List<ContentItem> oldItems = getContentItems(this.oldModels);
        List<ContentItem> newItems = getContentItems(this.newModels);
        return this.oldModels.isEmpty() ? CollectionsKt.emptyList() : itemsNotIn(newItems, oldItems);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldModels.get(oldItemPosition), this.newModels.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Always true, so DiffUtil never detects moves and pairs entries by position, leaving
        // areContentsTheSame to decide what changed.
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        AdapterModel oldModel = this.oldModels.get(oldItemPosition);
        AdapterModel newModel = this.newModels.get(newItemPosition);
        // A payload is returned only when both entries are ContentItemModel and their status
        // differs; the new status is then the payload, so an adapter can rebind just the status.
        if ((oldModel instanceof ContentItemModel) && (newModel instanceof ContentItemModel) && ((ContentItemModel) newModel).getStatus() != ((ContentItemModel) oldModel).getStatus()) {
            return ((ContentItemModel) newModel).getStatus();
        }
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return this.newModels.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldModels.size();
    }
}
