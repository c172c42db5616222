/*
 * Shows BucketListItem rows in a RecyclerView, inflating one result row per item and handing each
 * row the item, the user id given at construction and the current click callback.
 */
package app.bucket.results;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewGroupExtensions;

import com.dorterel.app.domain.model.common.BucketListItem;
import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BucketResultAdapter extends RecyclerView.Adapter<BucketResultViewHolder> {
    private final String userId;
    private final List<BucketListItem> items;
    private Function1<? super BucketListItem, Unit> itemClickCallback;

    public BucketResultAdapter(String userId) {
        super();
        this.userId = userId;
        this.items = new ArrayList<>();
        // Starts with a callback that does nothing, so rows bound before setItemClickCallback
        // never get a null callback.
        this.itemClickCallback = NoOpClickCallback.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BucketResultViewHolder holder, int position) {
        holder.bind(this.items.get(position), this.userId, this.itemClickCallback);
    }

    @Override
    public BucketResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewGroupExtensions.inflateView$default(parent, R.layout.view_result_list_row, false, 2, null);
        return new BucketResultViewHolder(view);
    }

    public final void setItems(List<BucketListItem> newItems) {
        // Copies the given items into the adapter's own list and redraws all rows; later changes
        // to the caller's list are not seen.
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }

    public final void setItemClickCallback(Function1<? super BucketListItem, Unit> itemClickCallback) {
        // Only rows bound after this call use the new callback; rows already bound keep the one
        // captured in bind until rebound.
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
