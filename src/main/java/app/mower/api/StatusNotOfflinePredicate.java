/*
 * Rejects responses whose status equals d0.x() and passes all others; GetStatusStandaloneAction
 * applies it through k before mapping.
 */
package app.mower.api;

import kotlin.jvm.internal.Intrinsics;

final class StatusNotOfflinePredicate<T> implements io.reactivex.functions.Predicate<h.a.a.h.c_2> {
   public static final StatusNotOfflinePredicate INSTANCE = new StatusNotOfflinePredicate();

   public final boolean test(h.a.a.h.c_2 it) {
      return Intrinsics.areEqual(it.f(), h.a.b.v.d0.x()) ^ true;
   }

   StatusNotOfflinePredicate() {
      super();
   }
}
