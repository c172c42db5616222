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

    public static java.util.List<String> p0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // split$default: bit 2 leaves ignoreCase at false, bit 4 leaves limit at 0.
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** capitalize: the first character in upper case. */
    public static String k(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + text.substring(1);
    }

    /** equals$default: bit 2 of mask leaves ignoreCase at false. */
    public static boolean p(String text, String other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.equals(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
