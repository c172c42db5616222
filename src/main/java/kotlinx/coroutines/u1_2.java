/*
 * Supplies Job's defaulted cancel form: a() cancels the job with cause, or with null when mask has
 * bit value 1 set, so mask 1 drops the cause and mask 0 keeps it.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines.Job under its shrunk name; a_2 = Job.DefaultImpls. */
public interface u1_2 extends Job {
    final class a_2 {
        private a_2() {
        }

        public static void a(Job job, CancellationException cause, int mask, Object marker) {
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
