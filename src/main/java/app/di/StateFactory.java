/*
 * Supplies a new UploadUrlBatcher on each invoke through its no-argument constructor. Nothing is
 * read from the scope, so this binding depends on no other one.
 */
package app.di;

import app.collection.sync.UploadUrlBatcher;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds an UploadUrlBatcher with its default batch size.
 */
final class StateFactory extends Lambda<UploadUrlBatcher> implements Function2<Scope, xi.a_2, UploadUrlBatcher> {
   public static final StateFactory INSTANCE = new StateFactory();

   StateFactory() {
      super(2);
   }

   @Override
   public final UploadUrlBatcher invoke(Scope $this$factory, xi.a_2 it) {
      Intrinsics.f($this$factory, "$this$factory");
      Intrinsics.f(it, "it");
      return new UploadUrlBatcher();
   }
}
