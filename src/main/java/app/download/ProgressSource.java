/*
 * Sits between the network stream and its reader. It keeps a running byte total, turns it into a
 * whole percentage of the declared content length, and passes each changed value to the download
 * state of the owning body.
 */
package app.download;

import app.transfer.state.DownloadState;

import app.coroutines2.k_2;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    final Source source;
    final ProgressResponseBody responseBody;
    /**
     * Running total of bytes delivered so far; the -1 end-of-stream result adds nothing.
     */
    private long bytesRead;

    ProgressSource(final Source source, ProgressResponseBody pRB) {
        super(source);
        this.source = source;
        this.responseBody = pRB;
    }

    @Override
    public long read(final Buffer sink, long byteCount) throws java.io.IOException {
        ResponseBody originalBody = this.responseBody.getResponse().body();
        if (originalBody == null) {
            throw new IllegalStateException("Response body should not be null");
        } else {
            long read = super.read(sink, byteCount);
            long counted;
            if (read != -1L) {
                counted = read;
            } else {
                counted = 0;
            }

            this.bytesRead += counted;
            long contentLength = originalBody.contentLength();
            // Example: with a declared length of 2000 and 500 bytes read so far, 500 / 2000 * 100
            // gives 25.0, which truncates to 25. A length of -1 means unknown and yields 0.
            float progress = contentLength == -1L ? 0f : (float)this.bytesRead / (float)contentLength * (float)100;
            int percent = (int)progress;
            // Only publish when the length is known and the whole percentage changes
            if (contentLength != -1L && percent != ProgressResponseBody.getLastPercent(this.responseBody)) {
                k_2.a(this.responseBody.getDownloadStatus().getState(), new DownloadState.DownloadFileProgress(this.responseBody.getResponse().request().url().toString(), percent));
            }

            // Stored even when nothing was published, so the next read compares against this
            // value.
            ProgressResponseBody.setLastPercent(this.responseBody, percent);
            return read;
        }
    }
}
