/*
 * Holds four mower counters as ints: recharges, blade hours, work hours and distance. The nested
 * factory, reached through Companion or the static fromStatus, reads each raw value from a
 * MowerStatus and maps negatives to zero with NumbersKt.toPositiveIntOrZero. It then divides the
 * blade and work values by 60, while recharges and distance are kept as clamped.
 */
package app.status.model;

import app.mower.MowerStatus;

import j.k0.d.q;
import j.k0.d.DefaultConstructorMarker;

public final class ChargeStatus {
   public static final ChargeStatus.ChargeStatusFactory Companion = new ChargeStatus.ChargeStatusFactory((DefaultConstructorMarker)null);
   private final int numberOfRecharges;
   private final int bladeHours;
   private final int workHours;
   private final int distance;

   /**
    * Stores the values exactly as given, with no clamping or dividing. Those rules apply only when
    * building through fromStatus.
    */
   public ChargeStatus(int numberOfRecharges, int bladeHours, int workHours, int distance) {
      this.numberOfRecharges = numberOfRecharges;
      this.bladeHours = bladeHours;
      this.workHours = workHours;
      this.distance = distance;
   }

   /** Static form of Companion.fromStatus for Kotlin callers. */
   public static ChargeStatus fromStatus(MowerStatus status) {
      return Companion.fromStatus(status);
   }

   public final int getWorkHours() {
      return this.workHours;
   }

   public final int getNumberOfRecharges() {
      return this.numberOfRecharges;
   }

   public final int getDistance() {
      return this.distance;
   }

   public final int getBladeHours() {
      return this.bladeHours;
   }

   public static final class ChargeStatusFactory {
      private ChargeStatusFactory() {
      }

      public ChargeStatusFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads recharges, blade time, work time and distance; a negative one becomes 0 before dividing.
       */
      public final ChargeStatus fromStatus(MowerStatus status) {
         q.c(status, "status");
         // Recharges are clamped but not divided, so a reading of -3 is stored as 0 and 12 stays
         // 12.
         int numberOfRecharges = NumbersKt.toPositiveIntOrZero(status.getSettings().getBattery().getNumberOfRecharges().getCurrent());
         int bladeHours = NumbersKt.toPositiveIntOrZero(status.getSettings().getBlade().getCurrent());
         // positive values are divided by 60 and rounded down
         if(bladeHours > 0) {
            // Example: 125 becomes 2, since 125 / 60.0 is about 2.08 and floor drops the fraction.
            // Division is done in double and then floored, which for these non-negative values
            // gives the same result as integer division.
            bladeHours = (int)Math.floor((double)bladeHours / 60.0D);
         }

         // Uptime comes from the raw status statistics rather than from settings, unlike the blade
         // and recharge values above.
         int workHours = NumbersKt.toPositiveIntOrZero(status.getRawStatus().getData().getStatistics().getUptime());
         // Same rule as bladeHours: a work time of 150 becomes 2, and 59 becomes 0.
         if(workHours > 0) {
            workHours = (int)Math.floor((double)workHours / 60.0D);
         }

         // distance is only clamped, never divided.
         int distance = NumbersKt.toPositiveIntOrZero(status.getRawStatus().getData().getStatistics().getDistance());
         return new ChargeStatus(numberOfRecharges, bladeHours, workHours, distance);
      }
   }
}
