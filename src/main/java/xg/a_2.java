package xg;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** kotlin.io.ByteStreamsKt under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    public static long b(InputStream in, OutputStream out, int bufferSize, int mask, Object marker) {
        // copyTo$default: bit 2 of mask leaves bufferSize at its default, DEFAULT_BUFFER_SIZE.
        return ByteStreamsKt.copyTo(in, out, (mask & 2) == 0 ? bufferSize : 8 * 1024);
    }
}
