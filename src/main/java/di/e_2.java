package di;

import okio.Buffer;

/**
 * Wraps okio.Buffer (final): W0() = readUtf8.
 */
public final class e_2 {
    public final Buffer real = new Buffer();

    public String W0() {
        return real.readUtf8();
    }
}
