package app.listener

/**
 * Told the upload progress of a file, in percent.
 */
interface UploadListener {
    fun onProgress(fileName: String, percent: Int)
}
