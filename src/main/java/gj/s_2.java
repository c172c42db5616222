package gj;

import retrofit2.Response;

/**
 * Wraps retrofit2.Response (final): e() = isSuccessful, a() = body, b() = code.
 */
public final class s_2<T> {
    private final Response<T> real;

    public s_2(Response<T> real) {
        this.real = real;
    }

    public boolean e() {
        return real.isSuccessful();
    }

    public T a() {
        return real.body();
    }

    public int b() {
        return real.code();
    }

    /** The real response, for library calls such as new HttpException(response). */
    public Response<T> unwrap() {
        return real;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
