/*
 * Shows a preview image for a content item inside a parent ConstraintLayout. bind either shows a
 * plain placeholder for a remote file that has nothing to show, or goes through loadMedia, which
 * picks a preview URI and, from the MIME-derived content type, an error drawable. Every path ends
 * in loadImagePlaceholder. It sets the scale type, starts an ImageLoader request into this view
 * and writes the aspect ratio into the parent's constraints through the shared ConstraintSet.
 */
package com.dorterel.app.live.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.content.MimeTypeResolver
import app.images.ImageLoader
import app.ui.resolveThemeAttribute
import com.bumptech.glide.request.RequestOptions
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentRemote
import com.dorterel.app.domain.model.FileContentType
import com.dorterel.app.domain.model.Preview
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.live.R

class ContentImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Ratios are W:H strings in the form ConstraintSet.setDimensionRatio takes; 1:1 is both the
     * default and the fallback for empty ratios.
     */
    private val defaultAspectRatio = "1:1"
    /**
     * Reused on every load, but re-cloned from the parent each time, so no stale constraints carry
     * over between loads.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Resolved on first use and used as the loading placeholder for every request.
     */
    private val fallbackColor: Int by lazy { context.resolveThemeAttribute(R.attr.colorSurface) }

    private fun loadMedia(
        aspectRatio: String,
        content: ContentItem,
    ) {
        // A local preview URI wins; only when it is null does a remote file with a ValidPreview
        // use that preview's previewUrl.
        if (content is FileContentItem) {
            var previewImageUri = content.previewImageUri
            // Remote files without a local preview fall back to the server-side preview URL
            if (content is FileContentRemote && previewImageUri == null) {
                if (content.preview is Preview.ValidPreview) {
                    previewImageUri = (content.preview as Preview.ValidPreview).previewUrl
                }
            }

            // Document, text and unsupported types load no URL, so the view ends on that type's
            // error drawable; any other result leaves the view as it was.
            when (MimeTypeResolver.INSTANCE.toContentType(content.mimeType)) {
                FileContentType.IMAGE -> loadImagePreview(aspectRatio, previewImageUri)
                FileContentType.VIDEO -> loadVideoPreview(aspectRatio, previewImageUri)
                FileContentType.AUDIO -> loadAudioPreview(aspectRatio, previewImageUri)
                FileContentType.PDF -> loadPdfPreview(aspectRatio, previewImageUri)
                FileContentType.DOCUMENT -> loadDocumentPreview()
                FileContentType.TEXT -> loadTextPreview()
                FileContentType.UNSUPPORTED -> loadUnsupportedPreview()
                else -> Unit
            }
        } else if (content is WebContentItem) {
            loadWebPreview(aspectRatio, content.previewImageUri)
        }
    }

    fun clearImage() {
        setImageDrawable(null)
    }

    /**
     * The empty-preview check runs first, so a remote file with an EmptyPreview and no usable
     * local copy skips the type dispatch unless showEmptyTransferPlaceholder is true.
     */
    fun bind(
        content: ContentItem,
        showEmptyTransferPlaceholder: Boolean = false,
        customAspectRatio: String = defaultAspectRatio
    ) {
        if (shouldShowEmptyPreview(content, showEmptyTransferPlaceholder)) {
            loadColorPlaceholder()
        } else {
            loadMedia(customAspectRatio, content)
        }
    }

    /**
     * True only when all four conditions hold; for example a remote item with EmptyPreview that is
     * already on disk with content goes to loadMedia instead.
     */
    private fun shouldShowEmptyPreview(
        content: ContentItem,
        showEmptyTransferPlaceholder: Boolean
    ) = content is FileContentRemote &&
            (content.preview is Preview.EmptyPreview) &&
            !content.isPresentOnDiskAndNotEmpty() &&
            !showEmptyTransferPlaceholder

    private fun loadWebPreview(
        aspectRatio: String,
        previewImageUri: String?
    ) {
        loadImagePlaceholder(aspectRatio, previewImageUri, R.drawable.vd_link_placeholder)
    }

    private fun loadDocumentPreview() {
        loadImagePlaceholder(errorResourceId = R.drawable.vd_file_placeholder)
    }

    private fun loadTextPreview() {
        loadImagePlaceholder(errorResourceId = R.drawable.vd_file_placeholder)
    }

    private fun loadUnsupportedPreview() {
        loadImagePlaceholder(errorResourceId = R.drawable.vd_unsupported_placeholder)
    }

    private fun loadImagePreview(
        aspectRatio: String,
        previewImageUri: String?
    ) {
        loadImagePlaceholder(aspectRatio, previewImageUri, R.drawable.vd_image_placeholder)
    }

    private fun loadPdfPreview(
        aspectRatio: String,
        previewImageUri: String?
    ) {
        loadImagePlaceholder(aspectRatio, previewImageUri, R.drawable.vd_file_placeholder)
    }

    private fun loadAudioPreview(
        aspectRatio: String,
        previewImageUri: String?
    ) {
        loadImagePlaceholder(aspectRatio, previewImageUri, R.drawable.vd_audio_placeholder)
    }

    private fun loadVideoPreview(
        aspectRatio: String,
        previewImageUri: String?
    ) {
        loadImagePlaceholder(aspectRatio, previewImageUri, R.drawable.vd_no_video_preview_placeholder)
    }

    /**
     * Same as bind with default arguments, so it also resets the parent ratio to 1:1.
     */
    fun setupSquarePreview(content: ContentItem) {
        bind(
            content,
            customAspectRatio = defaultAspectRatio
        )
    }

    private fun loadColorPlaceholder() {
        loadImagePlaceholder(errorResourceId = fallbackColor)
    }

    private fun loadImagePlaceholder(
        aspectRatio: String = defaultAspectRatio,
        imageUrl: String? = null,
        errorResourceId: Int = R.drawable.vd_unsupported_placeholder
    ) {
        // Only 0:0 and -1:-1 count as no ratio and become 1:1; any other string is passed on
        // unchecked.
        val resultAspectRatio = if (isEmptyAspectRatio(aspectRatio)) defaultAspectRatio else aspectRatio

        val options = RequestOptions()
            .placeholder(fallbackColor)
            .error(errorResourceId)

        // Square ratios crop to fill; others stretch to the ratio-sized bounds, so 16:9 gives
        // FIT_XY.
        scaleType = if (isSquareRatio(resultAspectRatio)) {
            ScaleType.CENTER_CROP
        } else {
            ScaleType.FIT_XY
        }

        // The request is bound to this view, so a later load into the same view replaces this one.
        ImageLoader.INSTANCE.createRequestManager(context, true)
            .applyDefaultRequestOptions(options)
            .load(imageUrl)
            .into(this)

        // Apply the aspect ratio to this view inside the parent ConstraintLayout
        val layout = parent as ConstraintLayout
        // The parent must be a ConstraintLayout or the cast above throws; cloning first reads the
        // current constraints, so only this view's ratio changes.
        constraintSet.clone(layout)
        constraintSet.setDimensionRatio(id, resultAspectRatio)
        constraintSet.applyTo(layout)
    }

    /**
     * Compares the two sides as text, so 2:2 is square but 1:1.0 is not; the string must contain a
     * colon.
     */
    private fun isSquareRatio(ratio: String) = ratio.split(":").let { it[0] == it[1] }

    private fun isEmptyAspectRatio(aspectRatio: String): Boolean {
        return aspectRatio == "0:0" || aspectRatio == "-1:-1"
    }

    /**
     * Lets Java callers pass a bit mask in place of Kotlin default arguments, and a null ratio
     * also falls back to 1:1; for example mask 6 gives bind(content, false, "1:1") whatever the
     * other arguments are.
     */
    companion object {
        /**
         * bind with defaults for Java callers: mask bit 2 leaves showEmptyTransferPlaceholder false,
         * bit 4 the ratio at 1:1.
         */
        @JvmStatic
        fun bindWithDefaults(
            view: ContentImageView, content: ContentItem, showEmptyTransferPlaceholder: Boolean,
            customAspectRatio: String?, mask: Int, marker: Any?,
        ) = view.bind(
            content,
            if (mask and 2 != 0) false else showEmptyTransferPlaceholder,
            if (mask and 4 != 0 || customAspectRatio == null) view.defaultAspectRatio else customAspectRatio,
        )
    }
}
