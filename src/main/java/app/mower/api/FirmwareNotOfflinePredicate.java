/*
 * Passes a response only when its status differs from d0.x(); the XOR with true negates the
 * equality, so an equal status yields false.
 */
package app.mower.api;

import kotlin.jvm.internal.Intrinsics;

final class FirmwareNotOfflinePredicate<T> implements io.reactivex.functions.Predicate<h.a.a.h.c_2> {
   public static final FirmwareNotOfflinePredicate INSTANCE = new FirmwareNotOfflinePredicate();

   public final boolean test(h.a.a.h.c_2 it) {
      return Intrinsics.areEqual(it.f(), h.a.b.v.d0.x()) ^ true;
   }

   FirmwareNotOfflinePredicate() {
      super();
   }
}
