/*
 * A RequestBody whose h writes the body into the real sink carried by its argument. of adapts an
 * existing RequestBody by forwarding the content type, the length and the writing to it.
 */
package ph;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * okhttp3.RequestBody: h(buffer) = writeTo.
 */
public abstract class d0_2 extends RequestBody {

    // writeTo throws IOException; callers declare none, so it leaves unchecked.
    public final void h(di.e_2 sink) {
        try {
            writeTo(sink.real);
        } catch (IOException e) {
            // sneakyThrow rethrows the same IOException without wrapping it; the throw keyword is
            // there only so Java accepts that this path ends.
            throw e0_2.sneakyThrow(e);
        }
    }

    /**
     * Returns a new adapter that delegates every call to body, so its length and bytes match the
     * original.
     */
    static d0_2 of(RequestBody body) {
        return new d0_2() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink);
            }
        };
    }
}
