package app.textitem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import textmodel.TextItem;

/**
 * Row of TextItemsAdapter; the row layout is a single TextView.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {

    public TextItemViewHolder(View view) {
        super(view);
    }

    public final void bind(TextItem item) {
        ((TextView) itemView).setText(item.getText());
    }
}
