package text;

import kotlin.text.MatchResult;

/** kotlin.text.Regex with the shrunk members app/content/UrlExtractor calls. */
public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** containsMatchIn. */
    public boolean a(CharSequence input) {
        return this.regex.containsMatchIn(input);
    }

    /** find$default: bit 2 of mask leaves startIndex at its default, 0. */
    public static MatchResult c(Regex regex, CharSequence input, int startIndex, int mask, Object marker) {
        return regex.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
    }
}
