/*
 * Holds the ServiceListener list given at construction and returns that same list from
 * getServices.
 */
package services;

import ah.IntrinsicsKt;

import java.util.List;

public final class ServiceRegistry {

    private final List<ServiceListener> services;

    public ServiceRegistry(List<? extends ServiceListener> list) {
        IntrinsicsKt.checkNotNullParameter(list, "services");
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getServices.
        this.services = (List) list;
    }

    public final List<ServiceListener> getServices() {
        return this.services;
    }
}
