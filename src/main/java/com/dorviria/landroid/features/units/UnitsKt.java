/*
 * Number helpers that wrap any numeric input, via doubleValue, in a Distance stored in meters or
 * an Area stored in square meters.
 */
package com.dorviria.landroid.features.units;

import kotlin.jvm.internal.Intrinsics;

public final class UnitsKt {
   public static final Distance meters(Number $this$meters) {
      Intrinsics.checkParameterIsNotNull($this$meters, "$this$meters");
      return new Distance($this$meters.doubleValue());
   }

   public static final Area squareMeters(Number $this$squareMeters) {
      Intrinsics.checkParameterIsNotNull($this$squareMeters, "$this$squareMeters");
      return new Area($this$squareMeters.doubleValue());
   }

   // converts acres to square meters
   public static final Area acres(Number $this$acres) {
      Intrinsics.checkParameterIsNotNull($this$acres, "$this$acres");
      // One acre gives about 4046.86 square meters, the inverse of Area.toAcres.
      return new Area($this$acres.doubleValue() / 2.47105E-4D);
   }
}
