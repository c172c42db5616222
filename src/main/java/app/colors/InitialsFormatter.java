/*
 * Builds avatar initials from a name: it keeps at most two characters, lowercases them and passes
 * them to StringUtils.capitalize.
 */
package app.colors;

import app.text.StringUtils;

public final class InitialsFormatter {
    private final String normalize(String str) {
        String lowerCase = str.toLowerCase();
        return StringUtils.capitalize(lowerCase);
    }

    public final String initialsOf(String str) {
        // A null or blank name gives "". A name of one character is normalized whole. Longer names
        // are first cut with StringUtils.take(str, 2).
        return str == null || StringUtils.isBlank(str) ? "" : str.length() < 2 ? normalize(str) : normalize(StringUtils.take(str, 2));
    }
}
