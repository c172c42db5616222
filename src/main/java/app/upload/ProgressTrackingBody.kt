/*
 * Writes the wrapped body through a counting sink that turns cumulative bytes into a whole percent
 * of contentLength and notifies the listener when that percent changes.
 */
package app.upload;

import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import okio.buffer;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.listener.UploadListener;

/**
 * Request body that reports the upload progress of the wrapped body through the listener,
 * at most once per percent point.
 */
class ProgressTrackingBody(
    private val delegate: RequestBody,
    private val uploadChunkFileName: String,
    private val listener: UploadListener
) : RequestBody() {

    private var progressSink: ProgressSink? = null
    override fun contentLength(): Long {
        // An IOException from the wrapped body is printed and reported as -1, the value OkHttp
        // takes as an unknown length.
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun isOneShot(): Boolean = true

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        progressSink = ProgressSink(sink)
        val bufferedSink = progressSink!!.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing pushes the buffered tail through ProgressSink; without it the last bytes, and
        // the final percent report, would not be written.
        bufferedSink.flush()
    }

    private inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            val percentProgress =
                (bytesWritten * 100f / contentLength().toFloat()).toInt()
            if (percentProgress != lastPercent) listener.onProgress(
                uploadChunkFileName,
                percentProgress
            )
            lastPercent = percentProgress
        }
    }

    /**
     * Starts at 0, so an initial 0% is never reported; it outlives each ProgressSink and is not
     * reset by writeTo.
     */
    private var lastPercent = 0
}
