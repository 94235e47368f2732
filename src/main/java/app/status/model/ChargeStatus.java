package app.status.model;

import com.lawn.mower.MowerStatus;

import j.k0.d.q;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Charge figures read from a MowerStatus; every field is zero or positive because negative values
 * are clamped before use.
 */
public final class ChargeStatus {
   public static final ChargeStatus.ChargeStatusFactory Companion = new ChargeStatus.ChargeStatusFactory((DefaultConstructorMarker)null);
   private final int count;
   private final int hours;
   private final int minutes;
   private final int limit;

   public ChargeStatus(int count, int hours, int minutes, int limit) {
      this.count = count;
      this.hours = hours;
      this.minutes = minutes;
      this.limit = limit;
   }

   public final int getMinutes() {
      return this.minutes;
   }

   public final int getCount() {
      return this.count;
   }

   public final int getLimit() {
      return this.limit;
   }

   public final int getHours() {
      return this.hours;
   }

   public static final class ChargeStatusFactory {
      private ChargeStatusFactory() {
      }

      public ChargeStatusFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads four settings values from status; any negative one becomes 0 before dividing.
       */
      public final ChargeStatus fromStatus(MowerStatus status) {
         q.c(status, "status");
         int count = NumbersKt.toPositiveIntOrZero(status.getSettings().getCharge().getValue());
         int hours = NumbersKt.toPositiveIntOrZero(status.getSettings().getChargeTime().getValue());
         // positive values are divided by 60 and rounded down
         if(hours > 0) {
            hours = (int)Math.floor((double)hours / 60.0D);
         }

         int minutes = NumbersKt.toPositiveIntOrZero(status.getSettings().getRechargeTime().getValue());
         // Same rule as hours: a recharge time of 150 becomes 2, and 59 becomes 0.
         if(minutes > 0) {
            minutes = (int)Math.floor((double)minutes / 60.0D);
         }

         // limit is only clamped, never divided.
         int limit = NumbersKt.toPositiveIntOrZero(status.getSettings().getLimitSettings().getLimit().getValue());
         return new ChargeStatus(count, hours, minutes, limit);
      }
   }
}
