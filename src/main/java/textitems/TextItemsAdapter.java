/*
 * RecyclerView adapter that shows text items one row per item, and each row is bound by a
 * TextItemViewHolder. The adapter owns the list, and only setItems replaces it.
 */
package textitems;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.textitem.TextItemViewHolder;
import app.ui.ViewGroupExtensions;

import com.dorterel.app.live.R;

import java.util.ArrayList;
import java.util.List;

import ah.Intrinsics;

import textmodel.TextItem;

public final class TextItemsAdapter extends RecyclerView.Adapter<TextItemViewHolder> {
    private final List<TextItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TextItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // Every row uses this same layout, whatever viewType is passed.
        View view = ViewGroupExtensions.inflateView$default(parent, R.layout.view_text_items_list_text, false, 2, null);


        return new TextItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        TextItem item = this.items.get(position);
        holder.bind(item);
    }

    public final void setItems(List<TextItem> textItems) {
        Intrinsics.checkNotNullParameter(textItems, "textItems");

        // The caller's items are copied into the adapter's own list, so later changes to the
        // caller's list don't show until setItems runs again; notifyDataSetChanged then redraws
        // every row.
        items.clear();
        items.addAll(textItems);
        notifyDataSetChanged();
    }
}
