/*
 * Drives a RecyclerView grid of content rows, bucket rows, headers, empty and loading states and a
 * collaborators row from one list of AdapterModel entries. replaceItems replaces that list,
 * addItems appends to it, and the selection methods build a new list with changed statuses and
 * push it through a DiffUtil pass so that only changed rows rebind. getItemViewType maps each
 * model class to a number, onCreateViewHolder turns that number into a holder, and
 * onBindViewHolder casts the entry back to the model that holder expects. Row clicks reach the
 * adapter through the Ref callback objects and the static dispatch methods, which forward to the
 * listener fields the host sets.
 */
package contentlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.contentgrid.AdapterModel;
import app.contentgrid.BucketContentItemModel;
import app.contentgrid.BucketEmptyStateModel;
import app.contentgrid.BucketHeaderModel;
import app.contentgrid.ContentItemModel;
import app.contentgrid.EmptyItemModel;
import app.contentgrid.GridValue;
import app.contentgrid.HiddenState;
import app.contentgrid.IdleState;
import app.contentgrid.RecentContentHeaderModel;
import app.contentgrid.SelectableGridItem;
import app.contentgrid.ContentUiState;
import app.contentgrid.UnsortedHeaderModel;
import app.contentgrid.UsersModel;

import app.recycler.BucketCollaboratorsViewHolder;
import app.recycler.BucketDetailsViewHolder;
import app.recycler.BucketEmptyStateViewHolder;
import app.recycler.BucketEmptyViewHolder;
import app.recycler.BucketGridFileItemViewHolder;
import app.recycler.BucketGridItemViewHolder;
import app.recycler.BucketLoadingViewHolder;
import app.recycler.BucketResourceViewHolder;
import app.recycler.BucketTitleResViewHolder;
import app.recycler.CloudStorageExceededViewHolder;
import app.recycler.FullSpanViewHolder;

import app.ui.ViewGroupExtensions;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import og.s_2;

import zg.l_2;

public final class ContentGridAdapter extends RecyclerView.Adapter<FullSpanViewHolder> {
    /**
     * Null until setSelectionCallback runs and null again after clearSelectionCallback; while it
     * is null, handleItemClick returns early and item-selected events are dropped, so selection
     * cannot start.
     */
    private kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> itemSelectionCallback;
    /**
     * Run by invokeTapListener, so every tap forwarded by the ItemTappedRef classes lands here;
     * the no-op default keeps a tap harmless before setPreviewListener runs.
     */
    private kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemPreviewCallback =
            NoOpContentItemListener.INSTANCE;
    /**
     * Although it is set through setTapListener, only handleItemClick runs it, through
     * getUnselectAction, when a long click arrives while no selectable row is outside NORMAL
     * status.
     */
    private kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemTapCallback =
            NoOpContentItemListener2.INSTANCE;
    /**
     * Receives caption icon clicks from the ItemCaptionIconClickRef classes and stays at the no-op
     * default until setCaptionIconListener replaces it.
     */
    private kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemCaptionIconCallback =
            NoOpCaptionIconListener.INSTANCE;
    /**
     * Handed to BucketCollaboratorsViewHolder on each bind of a UsersModel row, so a listener set
     * later reaches only rows that are bound after the change.
     */
    private kotlin.jvm.functions.Function1<? super List<GridValue.UserValue>, kotlin.Unit> collaboratorsListener =
            NoOpItemListListener.INSTANCE;
    /**
     * Given the number of ContentItemModel rows after each replaceItems call; selection changes
     * made through applyDiff and rows appended by addItems are not reported here.
     */
    private kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelectionCountChanged =
            NoOpIntListener2.INSTANCE;
    /**
     * Given to CloudStorageExceededViewHolder on bind; that holder receives nothing else from its
     * EmptyItemModel entry.
     */
    private kotlin.jvm.functions.Function0<kotlin.Unit> onEmptyStateAction = NoOpEmptyStateAction.INSTANCE;
    /**
     * How many rows before the end of the selectable count onNearEndScroll fires; the check is at
     * the end of the two-argument onBindViewHolder.
     */
    private final int prefetchDistance = 5;
    private kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onNearEndScroll =
            NoOpIntListener.INSTANCE;
    /**
     * The list that getItemCount, getItemViewType and onBindViewHolder all index into, so each
     * change must be paired with the matching notify call or diff dispatch, as applyDiff,
     * replaceItems and addItems do.
     */
    private final List<AdapterModel> items = new ArrayList<>();
    /**
     * Content items taken from the diff callback in the last replaceItems call; each bind tells
     * the holder whether the row's content is in this list, and addItems and applyDiff leave it
     * unchanged.
     */
    private List<? extends ContentItem> contentItems;
    public ContentGridAdapter() {
        contentItems = pg.o_2.g();
    }
    /**
     * Entry point that ItemCaptionIconClickRef and ItemCaptionIconClickRef2 use to reach the
     * private caption icon handler.
     */
    public static final void dispatchCaptionIconClick(ContentGridAdapter adapter, SelectableGridItem item) {
        adapter.invokeCaptionIconListener(item);
    }
    /**
     * Used by the ItemLongClickRef classes; it runs handleItemClick, the only path here that can
     * start selection or change it on a click.
     */
    public static final void dispatchLongClick(ContentGridAdapter adapter, SelectableGridItem item) {
        adapter.handleItemClick(item);
    }
    /**
     * Used by the ItemSelectedRef classes; it goes to invokeLongClickListener, which only forwards
     * to itemSelectionCallback and changes no row status.
     */
    public static final void dispatchItemSelected(ContentGridAdapter adapter, SelectableGridItem item) {
        adapter.invokeLongClickListener(item);
    }
    /**
     * Used by the ItemTappedRef classes, so taps end in onItemPreviewCallback.
     */
    public static final void dispatchItemTapped(ContentGridAdapter adapter, SelectableGridItem item) {
        adapter.invokeTapListener(item);
    }
    /**
     * The diff is computed from the current items before they are cleared, because the callback
     * needs the old and new lists together; updates are dispatched first and then the backing list
     * is swapped so positions match what was announced.
     */
    private void applyDiff(List<? extends AdapterModel> newItems) {
        DiffUtil.DiffResult itemsDiff = DiffUtil.calculateDiff(new ContentDiffCallback(items, newItems));
        itemsDiff.dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newItems);
    }
    /**
     * Counts only SelectableGridItem entries, so headers, empty states and the collaborators row
     * are left out; for example two headers plus 12 content rows give 12.
     */
    private int countContentItems() {
        List<AdapterModel> list = items;
        int count = 0;
        for (Object e : list) {
            if (e instanceof SelectableGridItem) {
                count++;
            }
            if (count < 0) pg.o_2.o();
        }
        return count;
    }
    /**
     * Passes the model, whether its content is among contentItems, and new tap, selected,
     * long-click and caption icon callback objects that all lead back to this adapter.
     */
    private void bindContentItem(BucketGridItemViewHolder holder, ContentItemModel item) {
        holder.bindWithCaption(
                item,
                contentItems.contains(item.getContent()),
                new ItemTappedRef(this),
                new ItemSelectedRef(this),
                new ItemLongClickRef(this),
                new ItemCaptionIconClickRef(this)
        );
    }
    /**
     * Same wiring as bindContentItem, but for the file-style holder and with the numbered-2
     * callback classes.
     */
    private void bindBucketContentItem(BucketGridFileItemViewHolder holder, BucketContentItemModel item) {
        holder.bindWithCaption(
                item,
                contentItems.contains(item.getContent()),
                new ItemTappedRef2(this),
                new ItemSelectedRef2(this),
                new ItemLongClickRef2(this),
                new ItemCaptionIconClickRef2(this)
        );
    }
    /**
     * Returns true as soon as any entry of the list built from items and SelectableGridItem.class
     * has a status other than NORMAL, so an UNSELECTED row counts too, and returns false when that
     * list is empty; handleItemClick uses this to tell whether selection mode is already active.
     */
    private boolean hasSelectedItems() {
        List<SelectableGridItem> selectedItems =
                pg.o_2.C(items, SelectableGridItem.class);
        boolean any;
        if (selectedItems instanceof Collection && selectedItems.isEmpty()) {
            any = false;
        } else {
            any = false;
            for (Object element : selectedItems) {
                if (((SelectableGridItem) element).getStatus() != ContentUiState.NORMAL) {
                    any = true;
                    break;
                }
            }
        }
        return any;
    }
    private void invokeCaptionIconListener(SelectableGridItem item) {
        onItemCaptionIconCallback.invoke(item);
    }
    // In selection mode the item is toggled; otherwise it becomes the only selected item.
    private void handleItemClick(SelectableGridItem item) {
        kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> callback = itemSelectionCallback;
        // Without a selection callback nothing changes at all, not even the row statuses.
        if (callback == null) return;
        // Example: all rows are NORMAL and row A gets a long click, so A becomes SELECTED, every
        // other selectable row becomes UNSELECTED, and the getUnselectAction callback receives A;
        // a later long click on row B flips only B, and itemSelectionCallback receives B.
        if (!hasSelectedItems()) {
            deselectAllAndSelect(item);
            getUnselectAction().invoke(item);
        } else {
            selectSingleItem(item);
            callback.invoke(item);
        }
    }
    /**
     * Forwards to itemSelectionCallback alone and leaves row statuses as they are.
     */
    private void invokeLongClickListener(SelectableGridItem item) {
        kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> callback = itemSelectionCallback;
        if (callback != null) {
            callback.invoke(item);
        }
    }
    private void invokeTapListener(SelectableGridItem item) {
        onItemPreviewCallback.invoke(item);
    }
    /**
     * Builds a new list for applyDiff to compare against: the entry matched with item by ah.l_2.b
     * flips between SELECTED and UNSELECTED (a NORMAL entry becomes SELECTED), every other
     * selectable entry is forced to UNSELECTED, and all other rows are copied unchanged.
     */
    private void deselectAllAndSelect(SelectableGridItem item) {
        List<AdapterModel> list = items;
        List<AdapterModel> result = new ArrayList<>(pg.o_2.q(list, 10));
        for (AdapterModel each : list) {
            if (each instanceof SelectableGridItem) {
                if (ah.l_2.b(each, item)) {
                    each = ((SelectableGridItem) each).withStatus(
                            ((SelectableGridItem) each).getStatus() == ContentUiState.SELECTED
                                    ? ContentUiState.UNSELECTED
                                    : ContentUiState.SELECTED
                    );
                } else {
                    each = ((SelectableGridItem) each).withStatus(ContentUiState.UNSELECTED);
                }
            }
            result.add(each);
        }
        applyDiff(result);
    }
    /**
     * Returns a copy in which every selectable entry is UNSELECTED; addItems uses it when its flag
     * is true, and it does not touch items itself.
     */
    private List<AdapterModel> resetSelectionState(List<? extends AdapterModel> data) {
        List<AdapterModel> result = new ArrayList<>(pg.o_2.q(data, 10));
        for (AdapterModel each : data) {
            if (each instanceof SelectableGridItem) {
                each = ((SelectableGridItem) each).withStatus(ContentUiState.UNSELECTED);
            }
            result.add(each);
        }
        return result;
    }
    /**
     * Flips only the matched entry between SELECTED and UNSELECTED and keeps every other row's
     * status, so several rows can be SELECTED at once.
     */
    private void selectSingleItem(SelectableGridItem item) {
        List<AdapterModel> list = items;
        List<AdapterModel> result = new ArrayList<>(pg.o_2.q(list, 10));
        for (AdapterModel each : list) {
            if (each instanceof SelectableGridItem) {
                if (ah.l_2.b(each, item)) {
                    each = ((SelectableGridItem) each).withStatus(
                            ((SelectableGridItem) each).getStatus() == ContentUiState.SELECTED
                                    ? ContentUiState.UNSELECTED
                                    : ContentUiState.SELECTED
                    );
                }
            }
            result.add(each);
        }
        applyDiff(result);
    }
    /**
     * contentItems is set from the diff callback before the updates are dispatched; the method
     * returns whether the new list is longer than the old one.
     */
    public final boolean replaceItems(List<AdapterModel> newItems) {
        ContentDiffCallback diffCallback = new ContentDiffCallback(items, newItems);
        contentItems = diffCallback.getAddedItems();
        DiffUtil.DiffResult itemsDiff = DiffUtil.calculateDiff(diffCallback);
        itemsDiff.dispatchUpdatesTo(this);
        // Measured before items is cleared; for example, 20 rows replaced by 30 gives true, and 30
        // rows replaced by 30 gives false.
        boolean isLoadMore = newItems.size() > items.size();
        items.clear();
        items.addAll(newItems);
        // Only ContentItemModel rows count here, not BucketContentItemModel rows, unlike
        // countContentItems, which counts every SelectableGridItem.
        int countSelectableItem = 0;
        List<AdapterModel> list = items;
        for (Object e : list) {
            if (e instanceof ContentItemModel) {
                countSelectableItem++;
            }
            if (countSelectableItem < 0) pg.o_2.o();
        }
        onSelectionCountChanged.invoke(countSelectableItem);
        return isLoadMore;
    }
    /**
     * Appends without a diff; with 20 existing rows and 10 new ones, positions 20 to 29 are
     * announced as inserted, while contentItems and onSelectionCountChanged are not updated.
     */
    public final void addItems(List<? extends AdapterModel> newItems, boolean addFlagToItems) {
        int oldPosition = items.size();
        int newItemsSize = newItems.size();
        List<? extends AdapterModel> data = newItems;
        if (addFlagToItems) {
            data = resetSelectionState(data);
        }
        items.addAll(data);
        // newItems.size() equals the size of data, because resetSelectionState produces exactly
        // one entry for each input entry.
        notifyItemRangeInserted(oldPosition, newItemsSize);
    }
    /**
     * Returns the local bucket id of the single selected bucket row, gathered with IsBucketItem,
     * IsBucketItemSelected and BucketItemId; when there are zero ids, or two or more, it returns
     * an empty string.
     */
    public final String singleSelectedItemId() {
        List<AdapterModel> list = items;
        List<String> selectedBucketIds =
                hh.l_2.x(hh.l_2.i(hh.l_2.t(
                        hh.l_2.l((kotlin.sequences.Sequence) hh.l_2.l(pg.o_2.F(list), IsBucketItem.INSTANCE), IsBucketItemSelected.INSTANCE),
                        BucketItemId.INSTANCE)));
        String bucketId;
        if (selectedBucketIds.size() != 1) {
            bucketId = "";
        } else {
            bucketId = (String) pg.o_2.N(selectedBucketIds);
        }
        return bucketId;
    }
    // Names of the selected bucket items, filtered on their read-only state for the given user.
    public final List<String> bucketItemNamesByUser(String userPublicId) {
        List<String> names =
                hh.l_2.x(hh.l_2.i(hh.l_2.t(
                        hh.l_2.m(
                                hh.l_2.t(
                                        hh.l_2.l((kotlin.sequences.Sequence) hh.l_2.l(pg.o_2.F(items), IsBucketItemFilter.INSTANCE),
                                                IsBucketItemSelectedFilter.INSTANCE),
                                        BucketItemOf.INSTANCE),
                                new HasReadOnlyFlag(userPublicId)),
                        BucketItemName.INSTANCE)));
        return names;
    }
    /**
     * Goes through applyDiff with the list from pg.o_2.g(), so contentItems keeps its previous
     * value.
     */
    public final void clearItems() {
        applyDiff(pg.o_2.g());
    }
    /**
     * After this call, long clicks and item-selected events are ignored until setSelectionCallback
     * runs again.
     */
    public final void clearSelectionCallback() {
        itemSelectionCallback = null;
    }
    public final void setSelectionCallback(kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> callback) {
        this.itemSelectionCallback = callback;
    }
    /**
     * Collects getContent of the entries picked with SelectableGridItem.class through
     * ContentItemOf2, with no status check, unlike selectedContentItems.
     */
    public final List<ContentItem> allContentItems() {
        return hh.l_2.x(hh.l_2.t(hh.l_2.f(pg.o_2.F(items), SelectableGridItem.class), ContentItemOf2.INSTANCE));
    }
    /**
     * Returns the field set by setTapListener, which handleItemClick runs when a long click starts
     * selection.
     */
    public final kotlin.jvm.functions.Function1<SelectableGridItem, kotlin.Unit> getUnselectAction() {
        return (kotlin.jvm.functions.Function1<SelectableGridItem, kotlin.Unit>) onItemTapCallback;
    }
    @Override
    public void onBindViewHolder(FullSpanViewHolder holder, int position) {
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> callback;
        // The view type came from this same entry's class in getItemViewType, so each cast below
        // matches the holder type that onCreateViewHolder chose.
        AdapterModel item = items.get(position);
        if (holder instanceof BucketDetailsViewHolder) {
            ((BucketDetailsViewHolder) holder).bind((BucketHeaderModel) item);
        } else if (holder instanceof CloudStorageExceededViewHolder) {
            ((CloudStorageExceededViewHolder) holder).setOnClickCallback(onEmptyStateAction);
        } else if (holder instanceof BucketGridItemViewHolder) {
            ContentItemModel viewItem = (ContentItemModel) item;
            bindContentItem((BucketGridItemViewHolder) holder, viewItem);
        } else if (holder instanceof BucketGridFileItemViewHolder) {
            BucketContentItemModel bucketItem = (BucketContentItemModel) item;
            bindBucketContentItem((BucketGridFileItemViewHolder) holder, bucketItem);
        } else if (holder instanceof BucketEmptyStateViewHolder) {
            ((BucketEmptyStateViewHolder) holder).bind((BucketEmptyStateModel) item);
        } else if (holder instanceof BucketEmptyViewHolder) {
            ((BucketEmptyViewHolder) holder).bind();
        } else if (holder instanceof BucketLoadingViewHolder) {
            ((BucketLoadingViewHolder) holder).bind();
        } else if (holder instanceof BucketResourceViewHolder) {
            ((BucketResourceViewHolder) holder).bind((UnsortedHeaderModel) item);

        } else if (holder instanceof BucketTitleResViewHolder) {
            ((BucketTitleResViewHolder) holder).bind((RecentContentHeaderModel) item);
        } else if (holder instanceof BucketCollaboratorsViewHolder) {
            ((BucketCollaboratorsViewHolder) holder).bind((UsersModel) item, collaboratorsListener);
        }
        // Reports the content item count once the position prefetchDistance before it is bound.
        int allItems = countContentItems();
        // Example: with 30 selectable rows and prefetchDistance 5, binding position 25 calls
        // onNearEndScroll with 30. Position counts every row, headers included, while the count
        // covers selectable rows only. With fewer than 5 selectable rows the test never matches,
        // and binding position 25 again fires the callback again.
        if (allItems - prefetchDistance == position) {
            callback = onNearEndScroll;
            callback.invoke(allItems);
        }
    }
    /**
     * Partial rebind. The first payload must be a ContentUiState. It is written into the stored
     * model, and only the tap, selected and long-click listeners are reattached; the caption icon
     * listener is not. An empty payload list falls back to a full bind.
     */
    @Override
    public void onBindViewHolder(FullSpanViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (items.get(position) instanceof ContentItemModel) {
            // A first payload that is not a ContentUiState throws ClassCastException, and any
            // later payloads are ignored.
            ContentUiState status = (ContentUiState) payloads.get(0);
            ContentItemModel model = (ContentItemModel) items.get(position);
            // The stored model is changed in place rather than replaced, so items reflects the new
            // status without a diff pass.
            model.setStatus(status);
            ((BucketGridItemViewHolder) holder).setClickListeners(
                    model,
                    new ItemTappedRef3(this),
                    new ItemSelectedRef3(this),
                    new ItemLongClickRef3(this)
            );
        } else if (items.get(position) instanceof BucketContentItemModel) {
            ContentUiState status = (ContentUiState) payloads.get(0);
            BucketContentItemModel model = (BucketContentItemModel) items.get(position);
            model.setStatus(status);
            ((BucketGridFileItemViewHolder) holder).setClickListeners(
                    model,
                    new ItemTappedRef4(this),
                    new ItemSelectedRef4(this),
                    new ItemLongClickRef4(this)
            );
        }
    }
    @Override
    public FullSpanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FullSpanViewHolder viewHolder;
        // Each case must match a number from getItemViewType; cases 0, 5 and 6 share the header
        // layout, and cases 1 and 2 share the content container layout, differing only in the
        // holder class.
        switch (viewType) {
            case 0:
                View bucketHeaderView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_header, false, 2, null);
                viewHolder = new BucketDetailsViewHolder(bucketHeaderView);
                break;
            case 1:
                View bucketContentView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_content_container, false, 2, null);
                viewHolder = new BucketGridItemViewHolder(bucketContentView);
                break;
            case 2:
                View bucketContentFileView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_content_container, false, 2, null);
                viewHolder = new BucketGridFileItemViewHolder(bucketContentFileView);
                break;
            case 3:
                View bucketEmptyStateView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_empty_state, false, 2, null);
                viewHolder = new BucketEmptyStateViewHolder(bucketEmptyStateView);
                break;
            case 4:
                View bucketEmptyView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_unsorted_grid_item_empty_state, false, 2, null);
                viewHolder = new BucketEmptyViewHolder(bucketEmptyView);
                break;
            case 5:
                View bucketResourceEmptyView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_header, false, 2, null);
                viewHolder = new BucketResourceViewHolder(bucketResourceEmptyView);
                break;
            case 6:
                View bucketTitleResEmptyView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_header, false, 2, null);
                viewHolder = new BucketTitleResViewHolder(bucketTitleResEmptyView);
                break;
            case 7:
                View bucketCollaboratorView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_collaboration_users, false, 2, null);
                viewHolder = new BucketCollaboratorsViewHolder(bucketCollaboratorView);
                break;
            case 8:
                View bucketLoadingView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_recent_items_grid_item_empty_state, false, 2, null);
                viewHolder = new BucketLoadingViewHolder(bucketLoadingView);
                break;
            case 9:
                View cloudStorageExceededView = ViewGroupExtensions.inflateView$default(parent,
                        R.layout.view_bucket_grid_item_cloud_storage_exceeded, false, 2, null);
                viewHolder = new CloudStorageExceededViewHolder(cloudStorageExceededView);
                break;
            default:
                // Reached only when getItemViewType returns a number that is not handled here.
                throw new IllegalStateException("Unknown view holder");
        }
        return viewHolder;
    }
    /**
     * Combines IsContentItem, IsContentItemSelected and ContentItemOf, so only SELECTED rows
     * contribute their content, and NORMAL and UNSELECTED rows are left out.
     */
    public final List<ContentItem> selectedContentItems() {
        List<AdapterModel> list = items;
        return hh.l_2.x(hh.l_2.t(
                hh.l_2.l((kotlin.sequences.Sequence) hh.l_2.l(pg.o_2.F(list), IsContentItem.INSTANCE), IsContentItemSelected.INSTANCE),
                ContentItemOf.INSTANCE));
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public final void setEmptyStateAction(kotlin.jvm.functions.Function0<kotlin.Unit> onEmptyStateAction) {
        this.onEmptyStateAction = onEmptyStateAction;
    }
    public final void setSelectionCountListener(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelectionCountChanged) {
        this.onSelectionCountChanged = onSelectionCountChanged;
    }
    /**
     * Makes two passes, first keeping SelectableGridItem entries and then keeping those with
     * status SELECTED, and returns that count; UNSELECTED rows in selection mode add nothing.
     */
    public final int countSelectedItems() {
        List<AdapterModel> list = items;
        Collection<Object> selectableItems = new ArrayList<>();
        for (Object element : list) {
            if (element instanceof SelectableGridItem) {
                selectableItems.add(element);
            }
        }

        Collection<Object> selectedItems = new ArrayList<>();
        for (Object element : selectableItems) {
            if (((SelectableGridItem) element).getStatus() == ContentUiState.SELECTED) {
                selectedItems.add(element);
            }
        }
        return selectedItems.size();
    }
    /**
     * Selects the same rows as selectedContentItems but returns the row models themselves, through
     * IsContentItemFilter and IsContentItemSelected2.
     */
    public final List<SelectableGridItem> selectedContentItemList() {
        List<AdapterModel> list = items;
        return hh.l_2.x(hh.l_2.l((kotlin.sequences.Sequence) hh.l_2.l(pg.o_2.F(list), IsContentItemFilter.INSTANCE),
                IsContentItemSelected2.INSTANCE));
    }
    public final void setCaptionIconListener(kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemCaptionIconCallback) {
        this.onItemCaptionIconCallback = onItemCaptionIconCallback;
    }
    @Override
    public int getItemViewType(int position) {
        AdapterModel listItem = items.get(position);
        int viewType;
        // EmptyItemModel maps to 9, the storage-exceeded holder; HiddenState maps to 4; IdleState
        // maps to 8, the loading holder; any class not listed here throws.
        if (listItem instanceof BucketHeaderModel) {
            viewType = 0;
        } else if (listItem instanceof EmptyItemModel) {
            viewType = 9;
        } else if (listItem instanceof ContentItemModel) {
            viewType = 1;
        } else if (listItem instanceof BucketContentItemModel) {
            viewType = 2;
        } else if (listItem instanceof BucketEmptyStateModel) {
            viewType = 3;
        } else if (listItem instanceof HiddenState) {
            viewType = 4;
        } else if (listItem instanceof IdleState) {
            viewType = 8;
        } else if (listItem instanceof UnsortedHeaderModel) {
            viewType = 5;
        } else if (listItem instanceof RecentContentHeaderModel) {
            viewType = 6;
        } else if (listItem instanceof UsersModel) {
            viewType = 7;
        } else {
            throw new IllegalStateException("Unknown item view type");
        }
        return viewType;
    }
    public final void setPreviewListener(kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemPreviewCallback) {
        this.onItemPreviewCallback = onItemPreviewCallback;
    }
    public final void setNearEndListener(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onNearEndScroll) {
        this.onNearEndScroll = onNearEndScroll;
    }
    public final void setTapListener(kotlin.jvm.functions.Function1<? super SelectableGridItem, kotlin.Unit> onItemTapCallback) {
        this.onItemTapCallback = onItemTapCallback;
    }
    public final void setCollaboratorsListener(kotlin.jvm.functions.Function1<? super List<GridValue.UserValue>, kotlin.Unit> collaboratorsListener) {
        this.collaboratorsListener = collaboratorsListener;
    }
    /**
     * Sets every selectable row to the given status, for example NORMAL for all of them, and keeps
     * the other rows; the new list goes through applyDiff so that changed rows rebind.
     */
    public final void updateContentStatus(ContentUiState contentStatus) {
        List<AdapterModel> list = items;
        List<AdapterModel> result =
                new ArrayList<>(pg.o_2.q(list, 10));
        for (AdapterModel item : list) {
            if (item instanceof SelectableGridItem) {
                item = ((SelectableGridItem)item).withStatus(contentStatus);
            }
            result.add(item);
        }
        applyDiff(result);
    }
}
