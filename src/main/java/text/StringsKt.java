package text;

/** kotlin.text.StringsKt under a long name. */
public final class StringsKt extends ih.l_2 {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        // startsWith$default: bit 2 of mask leaves ignoreCase at its default, false.
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
