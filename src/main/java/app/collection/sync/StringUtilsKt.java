/*
 * Provides two string helpers for sync code. md5Hex turns a non-blank string into the lowercase
 * hex MD5 of its UTF-8 bytes. normalizeSearchText turns text into a trimmed, lowercased,
 * accent-free form for comparison. It relies on removeDiacritics receiving NFD text, because only
 * decomposed accents exist as separate combining marks that can be stripped.
 */
package app.collection.sync;

import java.security.MessageDigest;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringUtilsKt {
    public static final String md5Hex(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "<this>");
            if (StringsKt.isBlank(str)) {
                // Blank input, including the empty string, comes back unchanged rather than
                // hashed.
                return str;
            }
            MessageDigest messageDigestMd5 = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = messageDigestMd5.digest(bytes);
            StringBuilder builder = new StringBuilder();
            Intrinsics.checkNotNullExpressionValue(digest, "digest");
            int length = digest.length;
            int i = 0;
            while (i < length) {
                byte b = digest[i];
                i++;
                // %02x pads each byte to two digits and maps negative bytes to 80 through ff, so
                // the 16-byte digest always yields 32 characters.
                String hexString = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                Intrinsics.checkNotNullExpressionValue(hexString, "format(this, *args)");
                builder.append(hexString);
            }
            String string = builder.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            return string;
        } catch (Throwable throwable) {
            // Any failure, such as the MD5 algorithm being unavailable, propagates as-is without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final String normalizeSearchText(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String trimmed = StringsKt.trim(str).toString();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Lowercasing uses the device's default locale, so results can differ between locales for
        // letters whose case mapping depends on the locale.
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // NFD splits accented letters into a base letter plus a combining mark. For example, "
        // Café " becomes "café", then "cafe" followed by a combining acute, which removeDiacritics
        // strips to "cafe".
        String normalized = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(normalized, "stringNormalized");
        return removeDiacritics(normalized);
    }

    private static final String removeDiacritics(String str) {
        return new Regex("\\p{InCombiningDiacriticalMarks}+").replace(str, "");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
