package ci;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp3.logging.HttpLoggingInterceptor (final), so this is an Interceptor that hands on to one.
 * c(level) = setLevel; a_3 = Level.
 */
public final class a_2 implements Interceptor {
    private final HttpLoggingInterceptor real;

    public a_2(HttpLoggingInterceptor.Logger logger, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask: logger left out, so the default one.
        this.real = (mask & 1) != 0 ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    public final void c(a_3 level) {
        real.level(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return real.intercept(chain);
    }

    public enum a_3 {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
