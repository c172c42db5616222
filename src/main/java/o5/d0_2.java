/*
 * Creates progressive ExoPlayer media sources from URIs. d0_2 cannot be instantiated; its nested
 * b_2 builds one ProgressiveMediaSource.Factory from the given DataSource.Factory, and b() asks
 * that factory for a new MediaSource for each URI.
 */
package o5;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * ProgressiveMediaSource; b_2 = ProgressiveMediaSource.Factory (final): b(uri) = createMediaSource.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static final class b_2 {
        private final ProgressiveMediaSource.Factory factory;

        public b_2(DataSource.Factory dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource b(Uri uri) {
            return factory.createMediaSource(uri);
        }
    }
}
