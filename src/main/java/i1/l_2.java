/*
 * Holds a pooled RoomSQLiteQuery: c acquires one with argCount bind slots, and the bind methods
 * fill those slots. r returns it to Room's pool, after which it must not be used.
 */
package i1;

import androidx.room.RoomSQLiteQuery;

/**
 * RoomSQLiteQuery under its shrunk name: wraps the real query.
 */
public final class l_2 {
    public final RoomSQLiteQuery real;

    private l_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static l_2 c(String sql, int argCount) {
        return new l_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void r() {
        real.release();
    }

    /**
     * Bind indices start at 1, as in SQLite.
     */
    public void p0(int index) {
        real.bindNull(index);
    }

    public void t(int index, String value) {
        real.bindString(index, value);
    }

    public void M(int index, long value) {
        real.bindLong(index, value);
    }
}
