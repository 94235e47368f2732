/*
 * Shared singleton predicate that fetchProductItem passes to k; test compares the response's f()
 * value with d0.x() using null-safe equality.
 */
package app.mower.api;

import kotlin.jvm.internal.Intrinsics;

// Lets through every response whose status is not d0.x().
final class ProductItemStatusFilter implements io.reactivex.functions.Predicate<h.a.a.h.c_2> {
   public static final ProductItemStatusFilter INSTANCE;

   @Override
   public final boolean test(h.a.a.h.c_2 it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return !Intrinsics.areEqual(it.f(), h.a.b.v.d0.x());
   }

   static {
      INSTANCE = new ProductItemStatusFilter();
   }
}
