/*
 * Intent-driven service whose only job is to publish a CancelDownload event on the shared
 * DownloadEvents stream, ignoring the intent's contents. Callers start it with the intent from
 * Companion.createIntent. Android then runs onCreate, where Dagger fills downloadEvents, and
 * afterwards runs onHandleIntent on the IntentService worker thread.
 */
package com.dorterel.app.data.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import common.core.app.domain.download.DownloadEvents;

import dagger.android.AndroidInjection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDownloaderJobService extends IntentService {

    public static final Companion Companion = new Companion(null);

    public DownloadEvents downloadEvents;

    public CancelDownloaderJobService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before onHandleIntent reads downloadEvents; without it that method
        // throws an uninitialized-property exception.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        DownloadEvents events = this.downloadEvents;
        if (events != null) {
            events.getEvents().publish(new DownloadEvents.CancelDownload());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadEvents");
            throw null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, CancelDownloaderJobService.class);
        }
    }
}
