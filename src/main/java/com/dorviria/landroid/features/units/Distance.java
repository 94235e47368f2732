/*
 * Wraps a length held in meters and converts it to kilometers, miles or feet. Equality and hashing
 * use the raw meter value, as in Area.
 */
package com.dorviria.landroid.features.units;

// value is in meters
public final class Distance {
   private final double value;

   public final double toKilometers() {
      return this.value / 1000.0D;
   }

   public final double toMiles() {
      // 1609.344 meters gives exactly 1.0 mile, and 1000 meters gives about 0.621.
      return this.value / 1609.344D;
   }

   public final double toFeet() {
      // This one multiplies rather than divides: 100 meters gives 328.084 feet.
      return this.value * 3.28084D;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Distance) {
            Distance distance = (Distance)other;
            if (Double.compare(this.value, distance.value) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Double.hashCode(this.value);
   }

   @Override
   public String toString() {
      return "LDistance(value=" + this.value + ")";
   }

   public Distance(double value) {
      this.value = value;
   }
}
