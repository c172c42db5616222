/*
 * Holds OkHttp headers. The nested builder takes raw "Name: value" lines through c and returns the
 * wrapped result from e.
 */
package ph;

import okhttp3.Headers;

/**
 * Wraps okhttp3.Headers (final); a_2 = Headers.Builder: c(line) = addLenient, e() = build.
 */
public final class v_2 {
    final Headers real;

    v_2(Headers real) {
        this.real = real;
    }

    public static final class a_2 {
        private final Headers.Builder builder = new Headers.Builder();

        public a_2 c(String line) {
            // Lenient parsing takes the line without OkHttp's strict checks on the name and the
            // value.
            builder.addLenient$okhttp(line);
            return this;
        }

        public v_2 e() {
            return new v_2(builder.build());
        }
    }
}
