/*
 * Wraps WorkInfo results so callers work with y_2 objects, reading the state as the nested a_2
 * enum and the tags as a set. wrap() adapts a Future of WorkInfo lists: cancel and the status
 * calls pass straight through, and each get() converts the list at the moment it is read.
 */
package u1;

import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * WorkInfo under its shrunk name: wraps the real info; a_2 mirrors WorkInfo.State.
 */
public final class y_2 {
    public final WorkInfo real;

    public y_2(WorkInfo real) {
        this.real = real;
    }

    public a_2 a() {
        // The state is matched by its constant name, so a WorkInfo.State name that is missing from
        // a_2 makes valueOf throw IllegalArgumentException.
        return a_2.valueOf(real.getState().name());
    }

    public Set<String> b() {
        return real.getTags();
    }

    public enum a_2 {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
    }

    static Future<List<y_2>> wrap(Future<List<WorkInfo>> future) {
        return new Future<List<y_2>>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return future.cancel(mayInterruptIfRunning);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }

            @Override
            public boolean isDone() {
                return future.isDone();
            }

            @Override
            public List<y_2> get() throws InterruptedException, ExecutionException {
                // Each get() call builds a new list of new wrappers, and exceptions from the inner
                // future pass through unchanged.
                return wrapAll(future.get());
            }

            @Override
            public List<y_2> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
                return wrapAll(future.get(timeout, unit));
            }
        };
    }

    private static List<y_2> wrapAll(List<WorkInfo> infos) {
        // The input order is kept, and an empty list gives an empty list.
        List<y_2> wrapped = new ArrayList<>();
        for (WorkInfo info : infos) {
            wrapped.add(new y_2(info));
        }
        return wrapped;
    }
}
