package ph;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Wraps okhttp3.Response (final): m() = code, t0() = isSuccessful, a() = body,
 * static F = header$default.
 */
public final class e0_2 implements Closeable {
    final Response real;

    public e0_2(Response real) {
        this.real = real;
    }

    public int m() {
        return real.code();
    }

    public boolean t0() {
        return real.isSuccessful();
    }

    public f0_2 a() {
        ResponseBody body = real.body();
        return body == null ? null : f0_2.of(body);
    }

    @Override
    public void close() {
        real.close();
    }

    public static String F(e0_2 response, String name, String defaultValue, int mask, Object marker) {
        // Bit 2 of mask: defaultValue left out, so null.
        return (mask & 2) != 0 ? response.real.header(name) : response.real.header(name, defaultValue);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
