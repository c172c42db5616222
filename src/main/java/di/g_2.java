/*
 * Reads one UTF-8 line from an okio BufferedSource with a length limit, letting IOException pass
 * through unchecked so callers need to declare only EOFException.
 */
package di;

import java.io.EOFException;
import java.io.IOException;

import okio.BufferedSource;

/**
 * Wraps okio.BufferedSource: L(limit) = readUtf8LineStrict.
 */
public final class g_2 {
    private final BufferedSource real;

    public g_2(BufferedSource real) {
        this.real = real;
    }

    /**
     * readUtf8LineStrict throws EOFException if no newline comes within limit bytes or the source
     * ends first.
     */
    public String L(long limit) throws EOFException {
        try {
            return real.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
