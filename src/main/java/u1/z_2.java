package u1;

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

    public void d(String uniqueWorkName) {
        real.cancelUniqueWork(uniqueWorkName);
    }

    public Future<List<y_2>> k(String tag) {
        return y_2.wrap(real.getWorkInfosByTag(tag));
    }

    public Future<List<y_2>> l(String uniqueWorkName) {
        return y_2.wrap(real.getWorkInfosForUniqueWork(uniqueWorkName));
    }
}
