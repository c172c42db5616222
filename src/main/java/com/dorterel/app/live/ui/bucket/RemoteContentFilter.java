/*
 * Stateless single-instance predicate that returns true only for FileContentRemote instances; null
 * and every other type give false.
 */
package com.dorterel.app.live.ui.bucket;

public final class RemoteContentFilter extends ah.Lambda<Boolean> implements zg.Function1<Object, Boolean> {
    public static final RemoteContentFilter Instance = new RemoteContentFilter();

    public RemoteContentFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object item) {
        return item instanceof com.dorterel.app.domain.model.FileContentRemote;
    }
}
