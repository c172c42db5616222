/*
 * Provides a shared do-nothing caption callback that BucketContentView uses until bind supplies
 * one.
 */
package com.dorterel.app.live.ui.bucket;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.contentgrid.SelectableGridItem;

import kotlin.jvm.functions.Function1;

final class NoOpCaptionTap extends Lambda implements Function1 {
   public static final NoOpCaptionTap INSTANCE = new NoOpCaptionTap();

   NoOpCaptionTap() {
      super(1);
   }

   public final void invoke(SelectableGridItem it) {
   }

   @Override
   public Object invoke(Object item) {
      invoke((SelectableGridItem)item);
      return Unit.INSTANCE;
   }
}
