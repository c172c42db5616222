/*
 * Shows a local text file as a list of fixed-size chunks of lines, or a preview image before the
 * file is downloaded. Binding hides the image, cancels any earlier load, reads the file on
 * Dispatchers.IO inside a MainScope coroutine, and then hands the chunks to the adapter back on
 * the main thread.
 */
package app.contentdetail

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.linearLayout
import textmodel.TextItem as CaptionsEvent
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.live.R
import com.dorterel.app.live.ui.widgets.ContentImageView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import textitems.TextItemsAdapter

class ContentDetailTextViewHolder(view: View) : ContentViewHolder(view) {

    private val imageView: ContentImageView = itemView.findViewById(R.id.viewTextPreviewImage)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.viewTextRecyclerView)
    private val adapter = TextItemsAdapter()
    /**
     * Holds the latest read so that a rebind can cancel it before its stale result reaches the
     * adapter.
     */
    private var loadJob: Job? = null

    /**
     * Runs on every bind and sets the layout and the same adapter instance again each time.
     */
    private fun setupRecyclerView() = with(recyclerView) {
        linearLayout()
        adapter = this@ContentDetailTextViewHolder.adapter
    }

    /**
     * useLines closes the file after reading. For example, 32 lines become items of 15, 15 and 2
     * lines, each line ending in a newline. An empty file gives an empty list.
     */
    private fun FileContentItem.readLines(): List<CaptionsEvent> {
        val file = File(filePath)

        return buildList {
            file.useLines { sequence ->
                sequence.chunked(TEXT_LINE_COUNT).forEach({ chunk ->
                    add(CaptionsEvent(buildString { chunk.forEach(::appendLine) }))
                })
            }
        }
    }

    private fun displayLocalFile(contentItem: FileContentItem) {
        setupRecyclerView()
        imageView.isGone = true
        // Cancelling first stops a slower, older read from overwriting the items of the newer one.
        loadJob?.cancel()
        // Each bind creates a new MainScope, and this job is only cancelled through loadJob.
        loadJob = MainScope().launch {
            val lines = withContext(Dispatchers.IO) {
                contentItem.readLines()
            }
            adapter.setItems(lines)
        }
    }

    private fun showPreviewImage(contentItem: FileContentItem) {
        imageView.isVisible = true
        imageView.bind(contentItem, true)
    }

    override fun bindContent(contentItem: ContentItem) {
        displayLocalFile(contentItem as FileContentItem)
    }

    override fun onBeforeDownload(contentItem: ContentItem) {
        // Only makes the image visible and binds it. The recycler view's visibility is left as it
        // was.
        showPreviewImage(contentItem as FileContentItem)
    }

    private companion object {
        // Lines of text grouped into each list item
        private const val TEXT_LINE_COUNT = 15
    }
}
