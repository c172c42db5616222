/*
 * Wraps a SupportSQLiteDatabase for running statements, raw queries and transactions. A
 * transaction needs this order: j() begins it, N() marks it successful and e0() ends it; ending
 * without N() rolls the work back.
 */
package m1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * SupportSQLiteDatabase under its shrunk name: wraps the real database.
 */
public final class g_2 {
    public final SupportSQLiteDatabase real;

    public g_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void s(String sql) {
        real.execSQL(sql);
    }

    public Cursor Y(String sql) {
        return real.query(sql);
    }

    public void j() {
        real.beginTransaction();
    }

    public void N() {
        real.setTransactionSuccessful();
    }

    public void e0() {
        real.endTransaction();
    }
}
