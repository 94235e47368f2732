/*
 * Immutable value pairing a current number with a higher enabled zone, where two instances are
 * equal only when both numbers match.
 */
package com.dorviria.landroid.features.multiZone.training;

public final class TrainingStatus {
   private final int current;
   private final int higherEnabledZone;

   public TrainingStatus(int current, int higherEnabledZone) {
      this.current = current;
      this.higherEnabledZone = higherEnabledZone;
   }

   public final int getCurrent() {
      return this.current;
   }

   public final int getHigherEnabledZone() {
      return this.higherEnabledZone;
   }

   public String toString() {
      return "TrainingStatus(current=" + this.current + ", higherEnabledZone=" + this.higherEnabledZone + ")";
   }

   /**
    * Combines both fields as current * 31 + higherEnabledZone, so (2, 3) gives 65; int overflow
    * wraps silently.
    */
   public int hashCode() {
      return this.current * 31 + this.higherEnabledZone;
   }

   /**
    * An identical reference returns true at once; a TrainingStatus with matching fields breaks out
    * of the labeled block to the final return true; anything else, null included, returns false.
    */
   public boolean equals(Object other) {
      same: {
         if(this != other) {
            if(other instanceof TrainingStatus) {
               TrainingStatus status = (TrainingStatus)other;
               if(this.current == status.current && this.higherEnabledZone == status.higherEnabledZone) {
                  break same;
               }
            }

            return false;
         }

         return true;
      }

      return true;
   }
}
