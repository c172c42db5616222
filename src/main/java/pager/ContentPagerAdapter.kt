/*
 * Feeds the content detail pager. It keeps its own item list, picks each page's layout from the
 * item's kind and MIME type, and binds each page's ContentViewHolder with one shared download
 * callback that forwards requests to the ContentPagerCallback; recycled pages cancel their
 * download.
 */
package pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contentdetail.AudioPreviewViewHolder
import app.contentdetail.ContentDetailTextViewHolder
import app.contentdetail.ContentViewHolder
import app.contentdetail.ImageViewHolder
import app.contentdetail.OpenFileViewHolder
import app.contentdetail.PdfViewHolder
import app.contentdetail.VideoViewHolder
import app.contentdetail.WebViewHolder
import app.download.ContentDownloadCallback
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.live.R
import page.ContentPageViewHolder

/**
 * The pages of the content detail pager: one content view holder per item, picked by the item's
 * kind (web link, or the file's MIME type). Download taps from the pages go to the callback.
 */
class ContentPagerAdapter(private val callback: ContentPagerCallback) :
    RecyclerView.Adapter<ContentPageViewHolder>() {

    /**
     * Positions index directly into this list, so it must change only through setItems or addItems
     * to keep RecyclerView in step.
     */
    private val items = mutableListOf<ContentItem>()

    /**
     * Created once and passed to every bind, so all pages report download and cancel requests
     * through the same callback.
     */
    private val downloadCallback = object : ContentDownloadCallback {
        override fun download(fileContentItem: FileContentItem) = callback.onDownloadClicked(fileContentItem)

        override fun cancel(fileContentItem: FileContentItem) = callback.onDownloadCancelled(fileContentItem)
    }

    /**
     * Replaces the whole list and redraws every page, since old and new items are not compared.
     */
    fun setItems(newItems: List<ContentItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current end and reports only that range; with 5 items, adding 3 notifies
     * positions 5 to 7.
     */
    fun addItems(newItems: List<ContentItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Web items get TYPE_WEB, and file items are sorted by MIME type, checked from the top down:
     * "image/png" gives TYPE_IMAGE, and "application/zip" falls through to TYPE_OPEN_FILE. Any
     * other item, or a file with a null MIME type, becomes an empty string and also opens as a
     * file.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is WebContentItem) return TYPE_WEB
        val mimeType = (item as? FileContentItem)?.mimeType.orEmpty()
        return when {
            mimeType.startsWith("image/") -> TYPE_IMAGE
            mimeType.startsWith("video/") -> TYPE_VIDEO
            mimeType.startsWith("audio/") -> TYPE_AUDIO
            // PDF needs the exact type, unlike the prefix checks around it.
            mimeType == "application/pdf" -> TYPE_PDF
            mimeType.startsWith("text/") -> TYPE_TEXT
            else -> TYPE_OPEN_FILE
        }
    }

    /**
     * Each view type inflates its own layout without attaching it, because RecyclerView attaches
     * page views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentPageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val content: ContentViewHolder = when (viewType) {
            TYPE_WEB -> WebViewHolder(inflater.inflate(R.layout.content_detail_page_web, parent, false))
            TYPE_IMAGE -> ImageViewHolder(inflater.inflate(R.layout.content_detail_page_image, parent, false))
            TYPE_VIDEO -> VideoViewHolder(inflater.inflate(R.layout.content_detail_page_video, parent, false))
            TYPE_AUDIO -> AudioPreviewViewHolder(inflater.inflate(R.layout.content_detail_page_audio, parent, false))
            TYPE_PDF -> PdfViewHolder(inflater.inflate(R.layout.content_detail_page_pdf, parent, false))
            TYPE_TEXT -> ContentDetailTextViewHolder(inflater.inflate(R.layout.content_detail_page_text, parent, false))
            else -> OpenFileViewHolder(inflater.inflate(R.layout.content_detail_page_open_file, parent, false))
        }
        return ContentPageViewHolder(content)
    }

    override fun onBindViewHolder(holder: ContentPageViewHolder, position: Int) {
        holder.content.bind(items[position], downloadCallback)
    }

    /**
     * Stops any download the page started before the holder is reused for another item.
     */
    override fun onViewRecycled(holder: ContentPageViewHolder) {
        holder.content.cancelDownload()
    }

    /**
     * getItemViewType and onCreateViewHolder must agree on these ids.
     */
    private companion object {
        const val TYPE_WEB = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val TYPE_AUDIO = 3
        const val TYPE_PDF = 4
        const val TYPE_TEXT = 5
        const val TYPE_OPEN_FILE = 6
    }
}
