/*
 * One chunk to upload: its target link, the chunk file and its part number.
 */
package app.upload;

import java.io.File;

data class UploadablePart(
	val uploadLink: String,
	val fileChunk: File,
	val currentPart: Int
)
