/*
 * Manages the selection menu for a bucket's content grid through four callbacks. b stores the
 * given mode, inflates the action menu and hides the home screen's action button. c refreshes the
 * title and which menu items are visible. a forwards a tapped item to the BucketContentActions
 * listener. d clears the stored mode, returns the adapter to ContentUiState.NORMAL and notifies
 * the listener. The stored mode is shared state: isActionModeActive and setSelectionLocked depend
 * on it being set between b and d. Item visibility combines the adapter's selection counts with
 * the readOnly and selectionLocked flags.
 */
package app.ui.bucket;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import app.contentgrid.ContentUiState;
import app.resourceids.ViewIds;
import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.FileContentItem;
import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.home.HomeActivity;
import contentlist.ContentGridAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k.b_2;

public final class BucketContentActionModeCallback implements b_2.a_2 {
    private final Context context;
    private final ContentGridAdapter adapter;
    private final BucketContentActions listener;
    /**
     * When true, delete and move stay hidden even with items selected; duplicate and save are
     * unaffected.
     */
    private final boolean readOnly;

    /**
     * While set, delete, move, duplicate and save are hidden; select all and deselect all still
     * swap as usual.
     */
    private boolean selectionLocked;

    /**
     * Set by b and cleared by d, so it is null outside that span.
     */
    private b_2 actionMode;

    public BucketContentActionModeCallback(Context context, ContentGridAdapter contentGridAdapter, BucketContentActions listener, boolean readOnly) {
        this.context = context;
        this.adapter = contentGridAdapter;
        this.listener = listener;
        this.readOnly = readOnly;
    }

    private final boolean allItemsSelected() {
        // With nothing selected and an empty grid, both counts are 0 and this returns
        // true.
        return this.adapter.countSelectedItems() == this.adapter.allContentItems().size();
    }

    private final boolean hasSelection() {
        return this.adapter.countSelectedItems() > 0;
    }

    private final boolean canDelete() {
        return !this.readOnly;
    }

    private final boolean canMove() {
        return !this.readOnly;
    }

    private final void updateActionMenu(Menu menu) {
        // Delete, move and duplicate share this base condition, and delete and move also require
        // !readOnly; e.g. with 2 items selected, not locked and read-only, only duplicate shows.
        boolean visible = this.hasSelection() && !this.selectionLocked;

        MenuItem deleteItem = menu == null ? null : menu.findItem(R.id.deleteContent);
        if (deleteItem != null) {
            deleteItem.setVisible(visible && this.canDelete());
        }

        MenuItem moveItem = menu == null ? null : menu.findItem(R.id.moveContent);
        if (moveItem != null) {
            moveItem.setVisible(visible && this.canMove());
        }

        MenuItem duplicateItem = menu == null ? null : menu.findItem(R.id.duplicateContent);
        if (duplicateItem != null) {
            duplicateItem.setVisible(visible);
        }

        // Select all and deselect all swap: with 5 items and 5 selected, deselect all appears and
        // select all hides; with 3 of 5 selected, the reverse.
        if (this.allItemsSelected()) {
            MenuItem deselectAllItem = menu == null ? null : menu.findItem(R.id.deselectAll);
            if (deselectAllItem != null) {
                deselectAllItem.setVisible(true);
            }

            MenuItem selectAllItem = menu == null ? null : menu.findItem(R.id.selectAll);
            if (selectAllItem != null) {
                selectAllItem.setVisible(false);
            }

        } else {
            MenuItem deselectAllItem = menu == null ? null : menu.findItem(R.id.deselectAll);
            if (deselectAllItem != null) {
                deselectAllItem.setVisible(false);
            }

            MenuItem selectAllItem = menu == null ? null : menu.findItem(R.id.selectAll);
            if (selectAllItem != null) {
                selectAllItem.setVisible(true);
            }
        }
    }

    private final void updateSaveItem(Menu menu) {
        // Save depends on the selected items only, not on every item in the grid.
        List<ContentItem> items = this.adapter.selectedContentItems();
        boolean isCollection = items instanceof Collection;
        // saving is offered as soon as one of the items is a file
        boolean hasFile = false;
        // An empty selection skips the scan, so hasFile stays false and save is hidden; a non-file
        // item followed by a FileContentItem stops at the second and shows save unless the
        // selection is locked.
        if (!isCollection || !items.isEmpty()) {
            Iterator<ContentItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof FileContentItem) {
                    hasFile = true;
                    break;
                }
            }
        }

        MenuItem saveItem = menu == null ? null : menu.findItem(R.id.saveToDevice);
        if (saveItem != null) {
            saveItem.setVisible(hasFile && !this.selectionLocked);
        }
    }

    /**
     * The flag is read only by updateActionMenu and updateSaveItem, both run from c; with no
     * stored mode, only the field changes here.
     */
    public final void setSelectionLocked(boolean locked) {
        this.selectionLocked = locked;

        b_2 actionMode = this.actionMode;
        if (actionMode != null) {
            actionMode.k();
        }
    }

    private final void updateTitle(b_2 actionMode) {
        if (actionMode != null) {
            int countSelectedItems = this.getAdapter().countSelectedItems();
            // A positive count picks the plural form, e.g. 3 selects the items_selected form for 3
            // with 3 as its argument; 0 falls back to the select_items string.
            String string = countSelectedItems > 0 ? this.getContext().getResources().getQuantityString(R.plurals.items_selected, countSelectedItems, Integer.valueOf(countSelectedItems)) : this.getContext().getString(R.string.select_items);
            actionMode.r(string);
        }
    }

    @Override // k.b_2.a_2
    public boolean a(b_2 mode, MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.deleteContent: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.deleteContent();
                    }
                    break;
                }
                case R.id.deselectAll: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.deselectAll();
                    }
                    break;
                }
                case R.id.duplicateContent: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.duplicateContent();
                    }
                    break;
                }
                case R.id.moveContent: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.moveContent();
                    }
                    break;
                }
                case R.id.saveToDevice: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.saveContentToDevice();
                    }
                    break;
                }
                case R.id.selectAll: {
                    BucketContentActions listener = this.getListener();
                    if (listener != null) {
                        listener.selectAll();
                    }
                    break;
                }
            }
        }
        return true;
    }

    @Override // k.b_2.a_2
    public boolean b(b_2 mode, Menu menu) {
        // Stored so that setSelectionLocked and isActionModeActive see this mode until d runs.
        this.actionMode = mode;

        MenuInflater menuInflater = mode == null ? null : mode.f();
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.activity_bucket_detail_content_action_mode, menu);
        }

        Context context = this.context;
        // Only a HomeActivity host has its action button hidden, and the cast assumes that view id
        // resolves to an ImageButton.
        if (context instanceof HomeActivity) {
            ((ImageButton) ((HomeActivity) context).findViewById(ViewIds.actionButton)).setVisibility(View.GONE);
        }

        return true;
    }

    @Override // k.b_2.a_2
    public boolean c(b_2 mode, Menu menu) {
        // Title, save and the other items are recomputed on every call, so a change in selection
        // or flags shows only after c runs again.
        this.updateTitle(mode);
        this.updateSaveItem(menu);
        this.updateActionMenu(menu);

        return true;
    }

    @Override // k.b_2.a_2
    public void d(b_2 mode) {
        // Clearing the mode makes isActionModeActive false and stops setSelectionLocked from
        // calling k(); the adapter is set back to ContentUiState.NORMAL before the listener hears
        // of the close.
        this.actionMode = null;
        this.adapter.updateContentStatus(ContentUiState.NORMAL);

        BucketContentActions listener = this.listener;
        if (listener != null) {
            listener.onActionModeClosed();
        }
    }

    public final b_2 getActionMode() {
        return this.actionMode;
    }

    public final ContentGridAdapter getAdapter() {
        return this.adapter;
    }

    public final Context getContext() {
        return this.context;
    }

    public final BucketContentActions getListener() {
        return this.listener;
    }

    public final boolean isActionModeActive() {
        return this.actionMode != null;
    }

    /**
     * Operations the host performs for menu taps, plus onActionModeClosed, which d calls after the
     * adapter is reset.
     */
    public interface BucketContentActions {
        void duplicateContent();

        void saveContentToDevice();

        void selectAll();

        void deselectAll();

        void deleteContent();

        void onActionModeClosed();

        void moveContent();
    }
}
