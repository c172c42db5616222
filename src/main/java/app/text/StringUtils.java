package app.text;

/**
 * The Kotlin string helpers the avatar code calls from Java.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static String take(String str, int n) {
        return str.substring(0, Math.min(n, str.length()));
    }

    public static String capitalize(String str) {
        return str.isEmpty() ? str : Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }
}
