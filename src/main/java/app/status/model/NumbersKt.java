/*
 * Generic helper that turns any Number into an int, mapping negative values to 0. For example, -5
 * gives 0 and 7 gives 7.
 */
package app.status.model;

import j.k0.d.q;

public final class NumbersKt {
   public static final <T extends Number> int toPositiveIntOrZero(T $this$toPositiveIntOrZero) {
      q.c($this$toPositiveIntOrZero, "$this$toPositiveIntOrZero");
      return $this$toPositiveIntOrZero.intValue() < 0?0:$this$toPositiveIntOrZero.intValue();
   }
}
