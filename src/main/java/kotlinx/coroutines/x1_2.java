/*
 * Calls kotlinx JobKt: b() builds a new CompletableJob, dropping parent when mask has bit value 1
 * set, and g() throws CancellationException when the context's job is no longer active.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.JobKt: b = Job$default, g = ensureActive. */
public final class x1_2 {
    private x1_2() {
    }

    public static CompletableJob b(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static void g(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
