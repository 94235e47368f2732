/*
 * Wraps an h_2 source in a TimeoutObservable and passes it through RxJavaPlugins.onAssembly and
 * h_2.of. The $default variant fills in omitted arguments.
 */
package app.timeout;

import h.b.h_2;

import j.k0.d.q;

import java.util.concurrent.TimeUnit;

public final class ObservableTimeoutKt {
   public static final <T> h_2<T> emitOrTimeout(h_2<T> source, long after, TimeUnit timeUnit) {
      q.c(source, "$this$emitOrTimeout");
      q.c(timeUnit, "timeUnit");
      h_2<T> flowable = h_2.of(io.reactivex.plugins.RxJavaPlugins.onAssembly(new TimeoutObservable<>(source, after, timeUnit)));
      q.b(flowable, "RxJavaPlugins.onAssembly…e(this, after, timeUnit))");
      return flowable;
   }

   /**
    * Bit 1 of mask marks after as omitted, making it 10000; bit 2 marks timeUnit as omitted,
    * making it MILLISECONDS. Mask 3 gives 10000 ms.
    */
   public static h_2 emitOrTimeout$default(h_2 source, long after, TimeUnit timeUnit, int mask, Object marker) {
      if ((mask & 1) != 0) {
         after = 10000L;
      }

      if ((mask & 2) != 0) {
         timeUnit = TimeUnit.MILLISECONDS;
      }

      return emitOrTimeout(source, after, timeUnit);
   }
}
