/*
 * Runs a Callable against a Room database from suspend code, optionally inside a transaction.
 * Following the suspend convention, the Object returned is either the result or the suspension
 * marker.
 */
package i1;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * CoroutinesRoom under its shrunk name.
 */
public final class f_2 {

    private f_2() {
    }

    public static <R> Object b(RoomDatabase db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }

    /**
     * When the calling coroutine is cancelled, the signal is cancelled too, so the running query
     * can stop.
     */
    public static <R> Object a(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
}
