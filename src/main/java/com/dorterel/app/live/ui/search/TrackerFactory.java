package com.dorterel.app.live.ui.search;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.tracking.EventSender;

/**
 * Deferred lookup of the EventSender used to send tracking events. SearchBucketFragment wraps it
 * in a synchronized Lazy with null qualifier and parameters, so invoke runs on first use only.
 */
public final class TrackerFactory extends Lambda implements Function0 {
   final ComponentCallbacks $this_inject;
   final yi.a_2 $qualifier;
   final Function0 $parameters;

   public TrackerFactory(ComponentCallbacks $this_inject, yi.a_2 qualifier, Function0 parameters) {
      super(0);
      this.$this_inject = $this_inject;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks $this$inject$iv = this.$this_inject;
      yi.a_2 qualifier$iv = this.$qualifier;
      Function0 parameters$iv = this.$parameters;
      // The component, the EventSender Kotlin class, the qualifier and the parameters go to
      // fi.a_2.a(...).g, and the result is returned as an Object that the fragment casts.
      return fi.a_2.a($this$inject$iv).g(Reflection.getOrCreateKotlinClass(EventSender.class), qualifier$iv, parameters$iv);
   }
}
