/*
 * A ResponseBody whose a returns its byte stream. of adapts an existing body by forwarding the
 * content type, the length and the source, so reading the adapter consumes the original body.
 */
package ph;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * okhttp3.ResponseBody: a() = byteStream.
 */
public abstract class f0_2 extends ResponseBody {

    /**
     * byteStream reads from source(), so for an adapter it drains the wrapped body.
     */
    public final InputStream a() {
        return byteStream();
    }

    static f0_2 of(ResponseBody body) {
        return new f0_2() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                return body.source();
            }
        };
    }
}
