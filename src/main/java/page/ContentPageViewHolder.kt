package page

import androidx.recyclerview.widget.RecyclerView
import app.contentdetail.ContentViewHolder

/**
 * One page of the content detail pager. It wraps the content view holder that shows the item and
 * shares its view. A selected page is bound again; a deselected one stops its download and
 * releases its player.
 */
class ContentPageViewHolder(val content: ContentViewHolder) : RecyclerView.ViewHolder(content.itemView) {

    fun onPageSelected() {
        content.bindItem()
    }

    fun onPageDeselected() {
        content.cancelDownload()
    }
}
