/*
 * Holds an OkHttp request and hands out its URL, method and body as this package's own wrappers.
 * The nested a_2 builds a new request, either from scratch or copied from this one through h. The
 * wrapped request is package-visible, so a0_2 and the interceptor chain can pass it back to
 * OkHttp.
 */
package ph;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Wraps okhttp3.Request (final): j() = url, g() = method, a() = body, h() = newBuilder.
 */
public final class c0_2 {
    final Request real;

    public c0_2(Request real) {
        this.real = real;
    }

    public w_2 j() {
        return new w_2(real.url());
    }

    public String g() {
        return real.method();
    }

    public d0_2 a() {
        RequestBody body = real.body();
        // A request without a body, such as a GET, yields null here rather than an empty wrapper.
        return body == null ? null : d0_2.of(body);
    }

    public a_2 h() {
        return new a_2(real.newBuilder());
    }

    /**
     * okhttp3.Request.Builder: j(String) = url, a(name, value) = addHeader, b() = build.
     */
    public static final class a_2 {
        private final Request.Builder builder;

        public a_2() {
            this(new Request.Builder());
        }

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        public a_2 j(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public c0_2 b() {
            return new c0_2(builder.build());
        }
    }
}
