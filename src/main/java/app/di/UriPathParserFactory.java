package app.di;

import app.collection.sync.UriPathParser;

import kotlin.jvm.functions.Function2;
import ah.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scopes.Scope;

/**
 * Builds the UriPathParser. It has no dependencies, so nothing is read from the scope.
 */
final class UriPathParserFactory extends Lambda<UriPathParser> implements Function2<Scope, xi.a_2, UriPathParser> {
   public static final UriPathParserFactory INSTANCE = new UriPathParserFactory();

   UriPathParserFactory() {
      super(2);
   }

   @Override
   public final UriPathParser invoke(Scope $this$single, xi.a_2 it) {
      Intrinsics.f($this$single, "$this$single");
      Intrinsics.f(it, "it");
      return new UriPathParser();
   }
}
