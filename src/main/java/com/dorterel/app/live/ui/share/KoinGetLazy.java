/*
 * Fetches the ShareTracker from the Koin container reachable from the captured ComponentCallbacks,
 * passing the qualifier and parameter supplier to get. ShareFragment wraps an instance in a
 * SYNCHRONIZED Lazy, so the lookup runs on the first tracking call and the same tracker is reused
 * afterwards.
 */
package com.dorterel.app.live.ui.share;

import android.content.ComponentCallbacks;

import app.share.ShareTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the share tracker from Koin when it is first needed.
 */
public final class KoinGetLazy extends Lambda implements Function0 {
   final ComponentCallbacks receiver;
   final Qualifier qualifier;
   final Function0 parameters;

   public KoinGetLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.receiver = receiver;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks receiver = this.receiver;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // The result is returned as Object; getAnalytics in ShareFragment casts it to ShareTracker.
      return ComponentCallbackExtKt.getKoin(receiver).get(Reflection.getOrCreateKotlinClass(ShareTracker.class), qualifier, parameters);
   }
}
