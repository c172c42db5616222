/*
 * Stateless single-instance predicate over FileContentRemote that returns true exactly when the
 * item reports isDownloaded, for use wherever a Function1 returning Boolean is expected.
 */
package com.dorterel.app.live.ui.bucket;

final class DownloadedContentFilter extends ah.Lambda<Boolean> implements zg.Function1<com.dorterel.app.domain.model.FileContentRemote, Boolean> {
    public static final DownloadedContentFilter Instance = new DownloadedContentFilter();

    DownloadedContentFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(com.dorterel.app.domain.model.FileContentRemote it) {
        ah.Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isDownloaded());
    }
}
