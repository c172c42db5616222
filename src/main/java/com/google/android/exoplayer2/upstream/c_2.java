/*
 * Builds one DefaultDataSourceFactory from the context and user agent at construction, and every
 * createDataSource call is delegated to that same factory.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * DefaultDataSourceFactory (final), handed on as a DataSource.Factory.
 */
public final class c_2 implements DataSource.Factory {
    private final DefaultDataSourceFactory real;

    public c_2(Context context, String userAgent) {
        this.real = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return real.createDataSource();
    }
}
