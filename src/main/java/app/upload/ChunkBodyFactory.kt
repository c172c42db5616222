/*
 * Builds the request body for one upload chunk: the chunk file is streamed as
 * application/octet-stream and wrapped so the listener gets progress keyed by the chunk file's
 * name.
 */
package app.upload;

import okhttp3.MediaType.Companion.toMediaTypeOrNull;
import okhttp3.RequestBody;
import okhttp3.RequestBody.Companion.asRequestBody;
import app.listener.UploadListener;

class ChunkBodyFactory {

	/* constructs a ProgressTrackingBody around a RequestBody of the file chunk */
	fun createChunkBody(uploadable: UploadablePart, listener: UploadListener): RequestBody {
		val mediaType = "application/octet-stream".toMediaTypeOrNull()
		val delegate = uploadable.fileChunk.asRequestBody(mediaType)
		val trackingBody = ProgressTrackingBody(
			delegate, uploadable.fileChunk.name, listener
		)

		return trackingBody
	}

}
