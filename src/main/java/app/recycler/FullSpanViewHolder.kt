/*
 * A base view holder that lets subclasses make their row span every column of a staggered grid.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class FullSpanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws unless itemView already holds StaggeredGridLayoutManager.LayoutParams.
     */
    protected fun setFullSpan() {
        (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
    }

    companion object {
    }
}
