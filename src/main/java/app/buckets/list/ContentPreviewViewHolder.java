/*
 * The abstract base for the three content-preview holders. Its public constructor ignores the g_2
 * argument, so each subclass passes null.
 */
package app.buckets.list;

import ah.g_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentPreviewViewHolder extends RecyclerView.ViewHolder {

    private ContentPreviewViewHolder(View view) {
        super(view);
    }

    public ContentPreviewViewHolder(View view, g_2 marker) {
        this(view);
    }
}
