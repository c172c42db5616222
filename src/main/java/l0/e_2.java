package l0;

import androidx.core.util.PatternsCompat;

import java.util.regex.Pattern;

/**
 * PatternsCompat under its shrunk name.
 */
public final class e_2 {
    public static final Pattern c = PatternsCompat.WEB_URL;

    private e_2() {
    }
}
