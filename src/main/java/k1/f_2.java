/*
 * Builds SQL text through Room's StringUtil: b() returns a fresh builder, and a() appends count
 * comma-separated "?" placeholders to it.
 */
package k1;

import androidx.room.util.StringUtil;

/**
 * StringUtil under its shrunk name.
 */
public final class f_2 {

    private f_2() {
    }

    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
