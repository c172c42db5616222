/*
 * Reads header lines from `source` into a `v_2.a_2` builder until an empty line, then returns
 * `builder.e()`. A limit that starts at 262144 is passed to each read.
 */
package app.net.headers;

import di.g_2;

import java.io.EOFException;

import ph.v_2;

public final class HeaderReader {

    public static final Companion Companion = new Companion(null);
    private final g_2 source;
    private long limit;

    public HeaderReader(g_2 source) {
        ah.l_2.f(source, "source");
        this.source = source;
        this.limit = 262144L;
    }

    public final v_2 readHeaders() throws EOFException {
        v_2.a_2 builder = new v_2.a_2();
        while (true) {
            String line = readLine();
            // The empty line ends the block and is not added to the builder.
            if (line.length() == 0) {
                return builder.e();
            }
            builder.c(line);
        }
    }

    public final String readLine() throws EOFException {
        String line = source.L(this.limit);
        // The limit shrinks across every read and is never reset. For example, a 20-character line
        // leaves 262124.
        this.limit -= line.length();
        return line;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ah.g_2 marker) {
            this();
        }
    }
}
