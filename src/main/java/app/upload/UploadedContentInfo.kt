/*
 * Pairs uploaded content's online id with its count of uploaded chunks.
 */
package app.upload;

data class UploadedContentInfo(
    val contentOnlineId: String,
    val amountOfChunksUploaded: Int
)
