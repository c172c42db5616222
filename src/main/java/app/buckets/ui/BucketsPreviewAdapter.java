/*
 * Shows the content previews inside a bucket. Each model becomes one of three row kinds: existing
 * content, an "add content" tile, or a "no content" placeholder. updateModels diffs the new models
 * against the current ones, swaps them in, and then dispatches the changes. getItemViewType and
 * onCreateViewHolder share the numbering 0 = existing, 1 = add and 2 = none. Only existing-content
 * rows get per-position data bound.
 */
package app.buckets.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.garvevel.ContentListDiffCallback;
import app.buckets.list.AddContentPreviewViewHolder;
import app.buckets.list.ContentPreviewViewHolder;
import app.buckets.list.ExistingContentPreviewViewHolder;
import app.buckets.list.NoContentPreviewViewHolder;
import app.buckets.model.AddContentModel;
import app.buckets.model.BucketListModel;
import app.buckets.model.BucketModel;
import app.buckets.model.NoContentModel;
import app.ui.ViewGroupExtensions;

import com.dorterel.app.live.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class BucketsPreviewAdapter extends RecyclerView.Adapter<ContentPreviewViewHolder> {
    public static final BucketsPreviewAdapter.Companion Companion = new BucketsPreviewAdapter.Companion();
    /**
     * Held by reference from the constructor and cleared and refilled in place by updateModels, so
     * the caller's list changes with it.
     */
    private final List<BucketListModel> models;

    public static final class Companion {
        private Companion() {
        }
    }

    public BucketsPreviewAdapter(List<BucketListModel> models) {
        this.models = models;
    }

    /**
     * The diff is taken against the old contents before the list is cleared. Updates are
     * dispatched after the refill, so rebinding sees the new models.
     */
    public final void updateModels(List<? extends BucketListModel> list) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ContentListDiffCallback(this.models, list));
        this.models.clear();
        this.models.addAll(list);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ContentPreviewViewHolder contentPreviewViewHolder, int position) {
        // Add-content and no-content rows get no data from the model, so only existing-content
        // holders are bound.
        if (contentPreviewViewHolder instanceof ExistingContentPreviewViewHolder) {
            ((ExistingContentPreviewViewHolder) contentPreviewViewHolder).bind((BucketModel) this.models.get(position));
        }
    }

    @Override
    public ContentPreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Numbering matches getItemViewType. An unknown type throws IllegalStateException.
        if (viewType == 0) {
            return new ExistingContentPreviewViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_buckets_list_existing_content_preview, false, 2, null));
        }
        if (viewType == 1) {
            return new AddContentPreviewViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_buckets_list_add_content_preview, false, 2, null));
        }
        if (viewType == 2) {
            return new NoContentPreviewViewHolder(ViewGroupExtensions.inflateView$default(viewGroup, R.layout.view_buckets_list_no_content_preview, false, 2, null));
        }
        throw new IllegalStateException("Viewtype not known");
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A model that is none of the three known kinds throws NoWhenBranchMatchedException.
        BucketListModel bucketListModel = this.models.get(position);
        if (bucketListModel instanceof AddContentModel) {
            return 1;
        }
        if (bucketListModel instanceof BucketModel) {
            return 0;
        }
        if (bucketListModel instanceof NoContentModel) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }
}
