/*
 * Fills in display fields of web and file content items, mutating and returning the same instance
 * it is given. Web items take their title, favicon, provider and preview image from the metadata
 * repository. File items take a preview path chosen by the content type resolved from their MIME
 * type.
 */
package app.collection.sync

import app.content.AudioPreviewWriter
import app.content.ContentRefresher
import app.content.MimeTypeResolver
import app.content.PdfPreviewGenerator
import app.content.VideoThumbnailer
import app.repository.MetadataRepository
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentType
import com.dorterel.app.domain.model.WebContentItem
import com.dorterel.app.domain.model.metadata.EmbedlyUrlMetaData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fills in preview and metadata fields of web and file content items.
 */
class ContentEnricherImpl(
    private val embedlyRepository: MetadataRepository,
    private val pdfPreviewGenerator: PdfPreviewGenerator,
    private val audioPreviewGenerator: AudioPreviewWriter,
    private val videoPreviewGenerator: VideoThumbnailer
) : ContentRefresher {

    private fun getOriginalFilePath(fileContentItem: FileContentItem): String? =
        fileContentItem.filePath

    private fun getPdfPreviewPath(fileContentItem: FileContentItem): String? =
        pdfPreviewGenerator.generatePreview(fileContentItem.filePath)

    private fun getAudioPreviewPath(fileContentItem: FileContentItem): String? =
        audioPreviewGenerator.writePreview(fileContentItem.filePath)

    private fun getVideoPreviewPath(fileContentItem: FileContentItem): String? =
        videoPreviewGenerator.createPreview(fileContentItem.filePath)

    private suspend fun fetchEmbedlyMetaData(url: String): EmbedlyUrlMetaData =
        embedlyRepository.getEmbedlyMetaData(url)

    /**
     * A non-null preview image marks earlier enrichment, so a second call returns at once without
     * a network fetch.
     */
    override suspend fun refreshWebContent(webContent: WebContentItem): WebContentItem {
        if (webContent.previewImageUri != null) {
            // Already enriched content
            return webContent
        }

        // Any exception from the fetch but a cancellation is replaced by metadata built from the
        // URL alone, so the fields below are still assigned.
        val embedlyMetaData = try {
            fetchEmbedlyMetaData(webContent.url)
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still stops it, rather than being
            // turned into fallback metadata.
            throw exception
        } catch (exception: Exception) {
            EmbedlyUrlMetaData(webContent.url, "", "", "", "")
        }

        webContent.apply {
            title = embedlyMetaData.title
            favIconUrl = embedlyMetaData.favIconUrl
            providerDisplay = embedlyMetaData.source
            previewImageUri = embedlyMetaData.imageUrl
        }

        return webContent
    }

    override suspend fun refreshFileContent(fileContent: FileContentItem): FileContentItem {
        // The path is recomputed on every call, so the type's preview writer runs even when a
        // preview is already stored. Types outside the four listed give null.
        val previewImageUri = when (MimeTypeResolver.INSTANCE.toContentType(fileContent.mimeType)) {
            FileContentType.IMAGE -> getOriginalFilePath(fileContent)
            FileContentType.VIDEO -> getVideoPreviewPath(fileContent)
            FileContentType.PDF -> getPdfPreviewPath(fileContent)
            FileContentType.AUDIO -> getAudioPreviewPath(fileContent)
            else -> null
        }

        // The path is assigned only when it changed and the file exists with content. An unlisted
        // type whose non-empty file holds a preview is reset to null, while a missing or empty
        // file keeps its old value.
        if (fileContent.previewImageUri != previewImageUri && fileContent.isPresentOnDiskAndNotEmpty()) {
            fileContent.previewImageUri = previewImageUri
        }

        return fileContent
    }
}
