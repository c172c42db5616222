/*
 * Bucket and content local ids together with the number of chunks uploaded.
 */
package app.upload;

data class UploadedContentInfoToPersist(
	val bucketLocalId: String,
	val contentLocalId: String,
	val amountOfChunksUploaded: Int
)
