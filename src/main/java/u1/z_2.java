/*
 * Passes each call through to the held WorkManager. It cancels work by tag or by unique name,
 * queries work infos, which come back as futures of y_2, and enqueues unique one-time or periodic
 * requests, returning WorkManager's Operation unchanged.
 */
package u1;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.Future;

/**
 * WorkManager under its shrunk name: wraps the real manager.
 */
public final class z_2 {
    public final WorkManager real;

    public z_2(WorkManager real) {
        this.real = real;
    }

    public void c(String tag) {
        real.cancelAllWorkByTag(tag);
    }

    public void d(String uniqueWorkName) {
        real.cancelUniqueWork(uniqueWorkName);
    }

    /**
     * k queries by tag and l queries by unique work name; in both cases the WorkInfo objects are
     * turned into y_2 only when get() is called.
     */
    public Future<List<y_2>> k(String tag) {
        return y_2.wrap(real.getWorkInfosByTag(tag));
    }

    public Future<List<y_2>> l(String uniqueWorkName) {
        return y_2.wrap(real.getWorkInfosForUniqueWork(uniqueWorkName));
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return real.enqueueUniqueWork(uniqueWorkName, policy, request);
    }

    public Operation enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        return real.enqueueUniquePeriodicWork(uniqueWorkName, policy, request);
    }
}
