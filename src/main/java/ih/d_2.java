package ih;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its shrunk name. */
public final class d_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private d_2() {
    }
}
