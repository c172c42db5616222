package ph;

import java.net.URI;

import okhttp3.HttpUrl;

/**
 * Wraps okhttp3.HttpUrl (final), which request.j() returns: t() = uri, toString() as the real one.
 */
public final class w_2 {
    private final HttpUrl real;

    w_2(HttpUrl real) {
        this.real = real;
    }

    public URI t() {
        return real.uri();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
