/*
 * Wraps an area held in square meters and converts it to acres on demand. Instances compare and
 * hash by that raw value.
 */
package com.dorviria.landroid.features.units;

// value is in square meters
public final class Area {
   private final double value;

   public final double toSquareMeters() {
      return this.value;
   }

   public final double toAcres() {
      // For example, 10,000 square meters times 2.47105E-4 gives 2.47105 acres.
      return this.value * 2.47105E-4D;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Area) {
            Area area = (Area)other;
            // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which stays
            // consistent with Double.hashCode below.
            if (Double.compare(this.value, area.value) == 0) {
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
      return "LArea(value=" + this.value + ")";
   }

   public Area(double value) {
      this.value = value;
   }
}
