/*
 * Deferred task holding a j4_2 service and an app id; only when call runs does it build an f4_2
 * from them and wrap it in a new pf_2 labelled "internal.appMetadata".
 */
package app.measurement;

import com.google.android.gms.internal.measurement.pf_2;
import com.google.android.gms.measurement.internal.f4_2;
import com.google.android.gms.measurement.internal.j4_2;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    public final j4_2 service;
    public final String appId;

    public AppMetadataCallable(j4_2 service, String appId) {
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        return new pf_2("internal.appMetadata", new f4_2(service, appId));
    }
}
