/*
 * Predicate that CertificateClient applies before mapping: it passes a response only when the
 * status is not v.d0.x().
 */
package app.api.model;

import h.a.b.v;
import io.reactivex.functions.Predicate;

import j.k0.d.q;

final class NonEmptyResponseFilter<T> implements Predicate<h.a.a.h.c_2> {
   public static final NonEmptyResponseFilter INSTANCE = new NonEmptyResponseFilter<>();

   @Override
   public final boolean test(h.a.a.h.c_2 it) {
      q.c(it, "it");
      return !q.a(it.f(), v.d0.x());
   }
}
