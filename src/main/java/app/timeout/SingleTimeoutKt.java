/*
 * Applies source.v(after, timeUnit) to a w source. The $default variant fills in omitted arguments
 * exactly as ObservableTimeoutKt does.
 */
package app.timeout;

import h.b.w;

import j.k0.d.q;

import java.util.concurrent.TimeUnit;

public final class SingleTimeoutKt {
   public static final <T> w<T> emitOrTimeout(w<T> source, long after, TimeUnit timeUnit) {
      q.c(source, "$this$emitOrTimeout");
      q.c(timeUnit, "timeUnit");
      w<T> single = source.v(after, timeUnit);
      q.b(single, "timeout(after, timeUnit)");
      return single;
   }

   /**
    * Mask 1 sets after to 10000, mask 2 sets MILLISECONDS, and mask 0 keeps both as passed.
    */
   public static w emitOrTimeout$default(w source, long after, TimeUnit timeUnit, int mask, Object marker) {
      if ((mask & 1) != 0) {
         after = 10000L;
      }

      if ((mask & 2) != 0) {
         timeUnit = TimeUnit.MILLISECONDS;
      }

      return emitOrTimeout(source, after, timeUnit);
   }
}
