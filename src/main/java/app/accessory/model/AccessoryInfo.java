/*
 * Wraps an accessory's connection flag together with a Task.Status that is passed up to
 * HealthReport. Instances come from the constructor, from the shared Companion factory, or from
 * the static from shortcut, which delegates to that factory.
 */
package app.accessory.model;

import domain.mower.status.HealthReport;
import app.mower.Task;
import app.mower.UltrasonicSensor;

import j.k0.d.q;
import j.k0.d.DefaultConstructorMarker;

public final class AccessoryInfo extends HealthReport {
   public static final AccessoryInfo.AccessoryInfoFactory Companion = new AccessoryInfo.AccessoryInfoFactory((DefaultConstructorMarker)null);
   private final boolean connected;

   /**
    * Java requires the super call first, so status reaches HealthReport before the q.c call on it
    * runs.
    */
   public AccessoryInfo(boolean connected, Task.Status status) {
      super(status);
      q.c(status, "status");
      this.connected = connected;
   }

   public final boolean getConnected() {
      return this.connected;
   }

   /** Static form of Companion.fromAccessory, for Kotlin callers. */
   public static AccessoryInfo from(UltrasonicSensor accessory) {
      return Companion.fromAccessory(accessory);
   }

   public static final class AccessoryInfoFactory {
      private AccessoryInfoFactory() {
      }

      public AccessoryInfoFactory(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Reads two values from the sensor and passes them to the AccessoryInfo constructor. The
       * factory keeps no state, so each call returns a new object.
       */
      public final AccessoryInfo fromAccessory(UltrasonicSensor accessory) {
         q.c(accessory, "accessory");
         return new AccessoryInfo(accessory.isAlarmEnabled(), accessory.getCellularInfo());
      }
   }
}
