package ih;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name and member names. */
public class l_2 {
    protected l_2() {
    }

    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        // contains$default: bit 2 of mask leaves ignoreCase at its default, false.
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static char I0(CharSequence text) {
        return StringsKt.first(text);
    }

    public static boolean r(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String y(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        // replace$default: bit 4 of mask leaves ignoreCase at its default, false.
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
