/*
 * Turns the content item held in item into analytics params by reloading it from the database as
 * file or web content and describing its kind, MIME type, size, preview and age. isNew is passed
 * through unchanged as content_new. A null item, a missing row or any exception gives an empty
 * list.
 */
package analytics

import app.content.MimeTypeResolver
import com.dorterel.app.data.storage.database.MainDatabase
import com.dorterel.app.data.storage.database.models.ContentDb
import com.dorterel.app.data.storage.database.models.FileContentDb
import com.dorterel.app.data.storage.database.models.WebContentDb
import com.dorterel.app.domain.model.ContentItem
import com.dorterel.app.domain.model.FileContentItem
import com.dorterel.app.domain.model.FileContentType

internal class ContentTrackable(
  private val database: MainDatabase,
) : Trackable {
  var item: ContentItem? = null
  var isNew: Boolean = false

  private fun getContentParams(content: ContentDb): List<Pair<String, String>> {
    val preview = "${content.previewImageUri != null}"

    val contentType =
      when {
        // File content maps its MIME type to one of five labels, falling back to GenericContent;
        // any content that is not FileContentDb is labelled WebContent.
        content is FileContentDb -> {
          when (MimeTypeResolver.INSTANCE.toContentType(content.mimeType)) {
            FileContentType.IMAGE -> "ImageContent"
            FileContentType.PDF -> "PDFContent"
            FileContentType.VIDEO -> "VideoContent"
            FileContentType.AUDIO -> "AudioContent"
            FileContentType.TEXT -> "TextContent"
            else -> "GenericContent"
          }
        }
        else -> "WebContent"
      }
    val fileContent = (content as? FileContentDb)
    // Fields that do not apply to the content kind come out as the string "null", e.g. web content
    // gives mimetype "null" and file size "null".
    val mimeType = fileContent?.mimeType ?: "null"
    val fileSize = "${fileContent?.fileSize}"
    // "true" when the web title differs from its URL.
    val linkTitle = (content as? WebContentDb)?.let { "${it.title != it.url}" } ?: "null"
    val creationData = "${content.createdAt}"

    return listOf(
      Pair("content_has_preview_image", preview),
      Pair("content_type", contentType),
      Pair("content_mimetype", mimeType),
      Pair("content_file_size", fileSize),
      Pair("content_has_web_description", linkTitle),
      Pair("content_creation_date", creationData),
      Pair("content_new", "$isNew"),
    )
  }

  override suspend fun getParams(): List<Pair<String, String>> =
    try {
      val content =
        when (val value = item) {
          is FileContentItem -> database.fileContentDao.getWithSyncedInfo(value.localId)?.fileContentDb
          // A null item gives no content; any non-file item is looked up as web content.
          null -> null
          else -> database.webDao.getWithSyncedInfo(value.localId)?.webContentDb
        }

      content?.let { getContentParams(it) } ?: emptyList()
    } catch (e: Exception) {
      emptyList()
    }
}
