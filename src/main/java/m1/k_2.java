/*
 * Wraps a compiled SupportSQLiteStatement: the bind methods set parameters by 1-based index, and
 * w() runs an UPDATE or DELETE and returns the number of rows it changed.
 */
package m1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under its shrunk name: wraps the real statement.
 */
public final class k_2 {
    public final SupportSQLiteStatement real;

    public k_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void p0(int index) {
        real.bindNull(index);
    }

    public void t(int index, String value) {
        real.bindString(index, value);
    }

    public void M(int index, long value) {
        real.bindLong(index, value);
    }

    public int w() {
        return real.executeUpdateDelete();
    }
}
