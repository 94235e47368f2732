/*
 * An h_2 whose subscription, in q1, passes the source through a Function and subscribes the given
 * subscriber to the result. The timeout and unit are fixed at construction. The anonymous Function
 * reads them back through the static getters.
 */
package app.timeout;

import android.annotation.SuppressLint;

import io.reactivex.functions.Function;
import h.b.h_2;

import j.k0.d.q;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;

public final class TimeoutObservable<T> extends h_2<T> {
   private final h_2<T> source;
   private final long timeout;
   private final TimeUnit unit;

   public TimeoutObservable(h_2<T> source, long timeout, TimeUnit timeUnit) {
      super();
      q.c(source, "source");
      q.c(timeUnit, "timeUnit");
      this.source = source;
      this.timeout = timeout;
      this.unit = timeUnit;
   }

   /**
    * Static accessors that the anonymous Function in q1 calls with TimeoutObservable.this.
    */
   public static final TimeUnit getUnit(TimeoutObservable observable) {
      return observable.unit;
   }

   public static final long getTimeout(TimeoutObservable observable) {
      return observable.timeout;
   }

   @Override
   @SuppressLint({"CheckResult"})
   protected void q1(Subscriber<? super T> subscriber) {
      // The source is not subscribed directly; only the h_2 that the Function returns reaches the
      // subscriber.
      this.source.Z0(new Function() {
         // Merges a timeout watcher (elements ignored) with the first item, delayed by 500 ms.
         public final h_2 apply(h_2 upstream) {
            q.c(upstream, "it");
            return h_2.B0(upstream.r1(TimeoutObservable.getTimeout(TimeoutObservable.this), TimeoutObservable.getUnit(TimeoutObservable.this)).e0().x(), upstream.A(500L, TimeUnit.MILLISECONDS).k1(1L));
         }

         // Untyped bridge: casts the argument to h_2 and calls the typed apply, so any other
         // argument type throws ClassCastException.
         @Override
         public Object apply(Object value) {
            return apply((h_2) value);
         }
      }).subscribe(subscriber);
   }
}
