/*
 * Runs a selection menu over a content grid through four callbacks. `b` stores the mode, inflates
 * the menu and shows the bottom navigation. `c` recomputes the title and item visibility from the
 * adapter's current selection. `a` forwards taps to a `SelectionListener`. `d` clears the stored
 * mode and returns the adapter to `NORMAL`. `isActive` is true between `b` and `d`. `setUpdating`
 * sets a flag that hides the action entries, then calls `k()` on the stored mode.
 */
package app.contentselection;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.contentgrid.BucketContentItemModel;
import app.contentgrid.ContentUiState;

import com.dorterel.app.domain.model.BucketItemKt;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;

import contentlist.ContentGridAdapter;

import java.util.Collection;
import java.util.Iterator;

import k.b_2;

import pg.o_2;

public final class ContentSelectionCallback implements b_2.a_2 {
    /**
     * One callback per menu entry, called from `a`; the listener may be null, in which case taps
     * do nothing.
     */
    public interface SelectionListener {
        void duplicate();

        void saveToDevice();

        void selectAll();

        void deselectAll();

        void delete();

        void move();
    }

    private final ContentGridAdapter adapter;
    private final Context context;
    private final SelectionListener listener;
    private final String userPublicId;
    /**
     * Set in `b` and cleared in `d`; `isActive` and `setUpdating` read it.
     */
    private b_2 actionMode;

    /**
     * While true, `updateMenuItems` and `updateSaveToDevice` hide Delete, Move, Duplicate and Save
     * to Device; Select All and Deselect All are unaffected.
     */
    private boolean updating;

    public ContentSelectionCallback(
            Context context,
            ContentGridAdapter adapter,
            String userPublicId,
            SelectionListener listener
    ) {
        ah.l_2.f(context, "context");
        ah.l_2.f(adapter, "adapter");
        ah.l_2.f(userPublicId, "userPublicId");
        this.context = context;
        this.adapter = adapter;
        this.userPublicId = userPublicId;
        this.listener = listener;
    }

    private boolean areAllSelected() {
        // This is true whenever both counts match, including when both are zero. So Deselect All
        // also shows on an empty grid.
        return adapter.countSelectedItems() == adapter.allContentItems().size();
    }

    private boolean hasSelection() {
        return adapter.countSelectedItems() > 0;
    }

    /**
     * Returns false for an empty selection, or when any selected item, cast to
     * `BucketContentItemModel` (the type `FileItemFilter` accepts), has a bucket that `isReadOnly`
     * reports for this user id. For example, three selected items with one read-only bucket give
     * false.
     */
    private boolean canMoveItems() {
        Collection<?> selectedContentItems = adapter.selectedContentItemList();

        Iterator<?> filteredItems = hh.l_2.l(
                o_2.F(
                        selectedContentItems
                ),
                FileItemFilter.instance
        ).iterator();

        boolean hasReadOnlyFiles = false;
        while (filteredItems.hasNext()) {
            // Stops at the first read-only item, since one is enough to refuse.
            if (BucketItemKt.isReadOnly(((BucketContentItemModel) filteredItems.next()).getBucket(), getUserPublicId())) {
                hasReadOnlyFiles = true;
                break;
            }
        }

        return !hasReadOnlyFiles && !selectedContentItems.isEmpty();
    }

    /**
     * Delete and Move need a selection, no read-only item and no update in progress, while
     * Duplicate needs only a selection and no update. A null menu makes every lookup null, so
     * nothing changes.
     */
    private void updateMenuItems(Menu menu) {
        MenuItem deleteItem;
        MenuItem moveItem;
        MenuItem duplicateItem;
        MenuItem deselectAllItem;
        MenuItem selectAllItem;

        boolean hasSelection = hasSelection();
        boolean canMoveItems = canMoveItems();

        deleteItem = menu == null ? null : menu.findItem(R.id.homeContentOptionDelete);
        if (deleteItem != null) {
            deleteItem.setVisible(hasSelection && canMoveItems && !updating);
        }

        moveItem = menu == null ? null : menu.findItem(R.id.homeContentOptionMove);
        if (moveItem != null) {
            moveItem.setVisible(hasSelection && canMoveItems && !updating);
        }

        duplicateItem = menu == null ? null : menu.findItem(R.id.homeContentOptionDuplicate);
        if (duplicateItem != null) {
            duplicateItem.setVisible(hasSelection && !updating);
        }

        updateSaveToDevice(menu);

        // Exactly one of Select All and Deselect All is visible. With 5 of 5 selected, Deselect
        // All shows; with 3 of 5, Select All shows.
        if (areAllSelected()) {
            deselectAllItem =
                    menu == null ? null : menu.findItem(R.id.homeContentOptionDeselectAll);
            if (deselectAllItem != null) {
                deselectAllItem.setVisible(true);
            }

            selectAllItem =
                    menu == null ? null : menu.findItem(R.id.homeContentOptionSelectAll);
            if (selectAllItem != null) {
                selectAllItem.setVisible(false);
            }
        } else {
            deselectAllItem =
                    menu == null ? null : menu.findItem(R.id.homeContentOptionDeselectAll);
            if (deselectAllItem != null) {
                deselectAllItem.setVisible(false);
            }

            selectAllItem =
                    menu == null ? null : menu.findItem(R.id.homeContentOptionSelectAll);
            if (selectAllItem != null) {
                selectAllItem.setVisible(true);
            }
        }
    }

    /**
     * Reads `selectedContentItems()`, a different adapter call from the
     * `selectedContentItemList()` used by `canMoveItems`.
     */
    private void updateSaveToDevice(Menu menu) {
        boolean hasDownloadableItems = false;
        // This scans only the selection, not all content. One selected FileContentItem is enough
        // to show Save to Device.
        for (ContentItem item : adapter.selectedContentItems()) {
            if (item instanceof FileContentItem) {
                hasDownloadableItems = true;
                break;
            }
        }

        MenuItem saveToDeviceItem =
                menu == null ? null : menu.findItem(
                        R.id.homeContentOptionSaveToDevice
                );
        if (saveToDeviceItem != null) {
            saveToDeviceItem.setVisible(hasDownloadableItems && !updating);
        }
    }

    /**
     * Does nothing when `actionMode` is null. For a count of 3, the plural `items_selected` gets 3
     * as both quantity and format argument. For zero it uses `select_items`.
     */
    private void updateTitle(b_2 actionMode) {
        int count;

        if (actionMode != null) {
            count = getAdapter().countSelectedItems();
            actionMode.r(count > 0
                    ? getContext().getResources().getQuantityString(
                    R.plurals.items_selected,
                    count,
                    count
            )
                    : getContext().getString(R.string.select_items));
        }
    }

    /**
     * A null item, or an id not listed, triggers nothing; the method returns true in every case.
     */
    @Override
    public boolean a(b_2 actionMode, MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.homeContentOptionDeselectAll:
                    SelectionListener listener = getListener();
                    if (listener != null) {
                        listener.deselectAll();
                    }
                    break;
                case R.id.homeContentOptionSelectAll:
                    listener = getListener();
                    if (listener != null) {
                        listener.selectAll();
                    }
                    break;
                case R.id.homeContentOptionMove:
                    listener = getListener();
                    if (listener != null) {
                        listener.move();
                    }
                    break;
                case R.id.homeContentOptionDelete:
                    listener = getListener();
                    if (listener != null) {
                        listener.delete();
                    }
                    break;
                case R.id.homeContentOptionDuplicate:
                    listener = getListener();
                    if (listener != null) {
                        listener.duplicate();
                    }
                    break;
                case R.id.homeContentOptionSaveToDevice:
                    listener = getListener();
                    if (listener != null) {
                        listener.saveToDevice();
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * The mode is stored before inflation, so `isActive` becomes true even when `f()` is null and
     * no menu is inflated.
     */
    @Override
    public boolean b(b_2 actionMode, Menu menu) {
        this.actionMode = actionMode;
        MenuInflater menuInflater;
        if (actionMode != null) {
            menuInflater = actionMode.f();
            if (menuInflater != null) {
                menuInflater.inflate(R.menu.home_select_content_action_mode, menu);
            }
        }

        Context context = this.context;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setBottomNavAndFabVisibleFor(true);
        }

        return true;
    }

    /**
     * Order matters only for reading: both steps query the adapter's current selection and the
     * `updating` flag.
     */
    @Override
    public boolean c(b_2 actionMode, Menu menu) {
        updateTitle(actionMode);
        updateMenuItems(menu);
        return true;
    }

    /**
     * Clearing the mode makes `isActive` false and stops `setUpdating` from calling `k()`.
     */
    @Override
    public void d(b_2 actionMode) {
        this.actionMode = null;
        adapter.updateContentStatus(ContentUiState.NORMAL);
        Context context = this.context;
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setBottomNavAndFabVisibleFor(false);
        }
    }

    public final b_2 getActionMode() {
        return actionMode;
    }

    public final ContentGridAdapter getAdapter() {
        return adapter;
    }

    public final Context getContext() {
        return context;
    }

    public final SelectionListener getListener() {
        return listener;
    }

    public final String getUserPublicId() {
        return userPublicId;
    }

    public final boolean isActive() {
        return actionMode != null;
    }

    /**
     * The flag only takes effect when `updateMenuItems` and `updateSaveToDevice` next run; `k()`
     * is called only while a mode is stored.
     */
    public final void setUpdating(boolean updating) {
        this.updating = updating;
        b_2 actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.k();
        }
    }
}
