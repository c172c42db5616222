/*
 * Forwards to Room's DBUtil: a() creates a cancellation signal, and c() runs a query after taking
 * the real field out of the given query holder.
 */
package k1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * DBUtil under its shrunk name.
 */
public final class c_2 {

    private c_2() {
    }

    public static CancellationSignal a() {
        return DBUtil.createCancellationSignal();
    }

    public static Cursor c(RoomDatabase db, i1.l_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.real, maybeCopy, signal);
    }
}
