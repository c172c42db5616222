/*
 * Wraps a received HTTP response body so that reading it reports download progress. Length and
 * media type come straight from the wrapped response. source() builds a buffered stream over a
 * ProgressSource that counts bytes as they pass, and it does this only once. The last published
 * whole percentage is kept here in lastPercent, and ProgressSource reads and writes it through the
 * static accessors, so the two objects share one progress state.
 */
package app.download;

import app.transfer.state.DownloadStateHolder;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
    private final DownloadStateHolder downloadStatus;
    private final Response response;
    /**
     * Built on the first call to source() and reused after that, so every reader drains the same
     * counting stream and the byte total never restarts at zero.
     */
    private BufferedSource cachedSource;
    /**
     * Starts at 0, so reads that still round down to 0 percent publish nothing.
     */
    private int lastPercent;

    public ProgressResponseBody(DownloadStateHolder downloadStatus, Response response) {
        super();
        this.downloadStatus = downloadStatus;
        this.response = response;
    }

    public static final int getLastPercent(ProgressResponseBody $this) {
        return $this.lastPercent;
    }

    public static final void setLastPercent(ProgressResponseBody $this, int lastPercent) {
        $this.lastPercent = lastPercent;
    }

    private final BufferedSource createSource() {
        ResponseBody body = this.response.body();
        // Fails instead of returning an empty source when the wrapped response has no body.
        if (body == null) {
            throw new IllegalStateException("Response body should not be null");
        } else {
            return Okio.buffer(this.wrapSource(body.source()));
        }
    }

    // Counts the bytes read so that download progress can be reported
    private final Source wrapSource(Source source) {
        return new ProgressSource(source, this);
    }

    public final DownloadStateHolder getDownloadStatus() {
        return this.downloadStatus;
    }

    public final Response getResponse() {
        return this.response;
    }

    @Override
    public long contentLength() {
        ResponseBody body = this.response.body();
        if (body == null) {
            throw new IllegalStateException("Response body should not be null");
        } else {
            return body.contentLength();
        }
    }

    @Override
    public MediaType contentType() {
        ResponseBody body = this.response.body();
        return body != null ? body.contentType() : null;
    }

    @Override
    public BufferedSource source() {
        BufferedSource cached = this.cachedSource;
        if (cached == null) {
            cached = this.createSource();
            this.cachedSource = cached;
        }
        return cached;
    }
}
