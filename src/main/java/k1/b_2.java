/*
 * Looks up a cursor column index through Room's CursorUtil, which throws when the named column is
 * absent.
 */
package k1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * CursorUtil under its shrunk name.
 */
public final class b_2 {

    private b_2() {
    }

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
