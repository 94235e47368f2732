/*
 * Holds a log entry made of an id, a timestamp and a Payload, and converts it and its nested
 * records to and from a keyed serial form. Payload pairs a Config of date and time strings with a
 * Data record, and Data in turn holds a BatteryInfo plus status, error, version and flag fields.
 * Each record has a nested singleton serializer. Its decode method collects fields into locals and
 * a seen bitmask, then passes both to the record's bitmask constructor, which throws unless the
 * bit of every field is set. Encoding goes through each record's static write. toLocalTimestamp
 * rebuilds an Instant from the Payload's date and time text in the mower's time zone.
 */
package app.mower.api;

import app.command.payloads.StatusData;
import app.mower.Mower;
import app.mower.time.BooleanIntSerializer;
import app.mower.time.InstantSerializer;
import k.a.a;
import k.a.b_2;
import k.a.c_2;
import k.a.d0.c1;
import k.a.d0.h1;
import k.a.d0.u;
import k.a.d0.w0;
import k.a.g_2;
import k.a.i_2;
import k.a.j_2;
import k.a.n_2;
import kotlinx.serialization.SerializationConstructorMarker;
import k.a.z;

public final class ActivityLog {
   /**
    * Shared entry point: Companion.serializer() returns the ActivityLogSerializer singleton on
    * every call, so callers never build a serializer themselves.
    */
   public static final ActivityLog.ActivityLogCompanion Companion = new ActivityLog.ActivityLogCompanion((j.k0.d.j_2)null);
   /**
    * Serial key "_id", element index 0, tracked by bit 1 of the seen mask.
    */
   private final String activityId;
   /**
    * Stored and encoded through InstantSerializer at index 1. toLocalTimestamp does not read it
    * and derives its own instant from the payload text instead.
    */
   private final org.joda.time.Instant timestamp;
   /**
    * Serial key "payload", index 2, bit 4; encoded and decoded by Payload.PayloadSerializer.
    */
   private final ActivityLog.Payload payload;

   // Each bit of seen marks a field that was present in the input.
   public ActivityLog(int seen, String activityId, org.joda.time.Instant timestamp, ActivityLog.Payload payload, SerializationConstructorMarker serializationConstructorMarker) {
      // The bit checks run in field order, so when several fields are absent the lowest-index one
      // is named. For example, seen = 4 (only payload present) throws for "_id" before the
      // timestamp check is reached.
      if ((seen & 1) == 0) {
         throw new j_2("_id");
      } else {
         this.activityId = activityId;
         if ((seen & 2) == 0) {
            throw new j_2("timestamp");
         } else {
            this.timestamp = timestamp;
            if ((seen & 4) == 0) {
               throw new j_2("payload");
            } else {
               this.payload = payload;
            }
         }
      }
   }

   /**
    * Emits fields in index order 0, 1, 2. These indices must match the element order registered in
    * ActivityLogSerializer's static block and the bit positions tested in the constructor. The id
    * is written through output.s, while the other two go through g with their child serializer.
    */
   public static final void write(ActivityLog self, b_2 output, n_2 serialDesc) {
      j.k0.d.q.c(self, "self");
      j.k0.d.q.c(output, "output");
      j.k0.d.q.c(serialDesc, "serialDesc");
      output.s(serialDesc, 0, self.activityId);
      output.g(serialDesc, 1, InstantSerializer.INSTANCE, self.timestamp);
      output.g(serialDesc, 2, ActivityLog.Payload.PayloadSerializer.INSTANCE, self.payload);
   }

   public final ActivityLog.Payload getPayload() {
      return this.payload;
   }

   // The logged date and time are read in the mower's time zone.
   public final org.joda.time.Instant toLocalTimestamp(Mower mower) {
      // The logged instant comes only from the payload's config text, so two entries with equal
      // text map to the same instant for one mower, whatever their timestamp fields hold.
      j.k0.d.q.c(mower, "mower");
      // Date and time are joined with one space to fit the pattern's single space. The formatter
      // carries the mower's zone, so wall-clock text of 12:00:00 read in a zone at UTC+2 yields
      // 10:00:00 UTC. Joda-Time throws IllegalArgumentException when the text does not fit
      // dd/MM/yyyy HH:mm:ss.
      org.joda.time.Instant parsed = org.joda.time.Instant.parse(this.payload.getConfig().getDate() + " " + this.payload.getConfig().getTime(), org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss").withZone(mower.getTimeZone()));
      j.k0.d.q.b(parsed, "Instant.parse(\n        \"…one(mower.timezone)\n    )");
      return parsed;
   }

   /**
    * Checks identity first, then type, then all three fields in declared order, so two entries
    * with the same id but different payloads are unequal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActivityLog) {
            ActivityLog that = (ActivityLog)other;
            if (j.k0.d.q.a(this.activityId, that.activityId) && j.k0.d.q.a(this.timestamp, that.timestamp) && j.k0.d.q.a(this.payload, that.payload)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the same three fields that equals compares with multiplier 31, counting a null field as
    * 0. With all fields null the result is (0*31 + 0)*31 + 0 = 0.
    */
   public int hashCode() {
      String id = this.activityId;
      int hash = (id != null ? id.hashCode() : 0) * 31;
      org.joda.time.Instant stamp = this.timestamp;
      int result = (hash + (stamp != null ? stamp.hashCode() : 0)) * 31;
      ActivityLog.Payload body = this.payload;
      return result + (body != null ? body.hashCode() : 0);
   }

   public String toString() {
      // The text label is "id", not the serial key "_id".
      return "ActivityLog(id=" + this.activityId + ", timestamp=" + this.timestamp + ", payload=" + this.payload + ")";
   }

   /**
    * Battery part of Data, with serial keys "c" for status and "m" for the maintenance flag.
    */
   public static final class BatteryInfo {
      private final app.command.payloads.BatteryInfo.BatteryStatus status;
      private final boolean maintenanceCharge;

      public BatteryInfo(int seen, app.command.payloads.BatteryInfo.BatteryStatus status, boolean maintenanceCharge, SerializationConstructorMarker serializationConstructorMarker) {
         // With seen = 2 (only "m" present) this throws for "c". With seen = 1 it passes the first
         // check and throws for "m".
         if ((seen & 1) == 0) {
            throw new j_2("c");
         } else {
            this.status = status;
            if ((seen & 2) == 0) {
               throw new j_2("m");
            } else {
               this.maintenanceCharge = maintenanceCharge;
            }
         }
      }

      /**
       * Status goes through BatteryStatusSerializer at index 0, and the flag goes through
       * BooleanIntSerializer at index 1 rather than a plain boolean write, so both directions must
       * use that same serializer.
       */
      public static final void write(ActivityLog.BatteryInfo self, b_2 output, n_2 serialDesc) {
         j.k0.d.q.c(self, "self");
         j.k0.d.q.c(output, "output");
         j.k0.d.q.c(serialDesc, "serialDesc");
         output.g(serialDesc, 0, app.command.payloads.BatteryInfo.BatteryStatus.BatteryStatusSerializer.INSTANCE, self.status);
         output.g(serialDesc, 1, BooleanIntSerializer.INSTANCE, self.maintenanceCharge);
      }

      public final boolean isMaintenanceCharge() {
         return this.maintenanceCharge;
      }

      public final app.command.payloads.BatteryInfo.BatteryStatus getStatus() {
         return this.status;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ActivityLog.BatteryInfo) {
               ActivityLog.BatteryInfo that = (ActivityLog.BatteryInfo)other;
               if (j.k0.d.q.a(this.status, that.status) && this.maintenanceCharge == that.maintenanceCharge) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         app.command.payloads.BatteryInfo.BatteryStatus currentStatus = this.status;
         int result = (currentStatus != null ? currentStatus.hashCode() : 0) * 31;
         int maintenance = this.maintenanceCharge ? 1 : 0;
         // The flag term adds 1 for true and 0 for false. A null status with the flag set gives
         // 0*31 + 1 = 1.
         return result + (maintenance != 0 ? 1 : maintenance);
      }

      public String toString() {
         return "BatteryInfo(status=" + this.status + ", maintenanceCharge=" + this.maintenanceCharge + ")";
      }

      /**
       * Singleton created in the static block; the private constructor keeps INSTANCE the only
       * instance, and descriptor is shared by every call.
       */
      public static final class BatteryInfoSerializer implements u {
         public static final ActivityLog.BatteryInfo.BatteryInfoSerializer INSTANCE;
         private static final n_2 descriptor;

         private BatteryInfoSerializer() {
         }

         @Override
         public void c(g_2 encoder, Object value) {
            // The untyped entry casts value to BatteryInfo, so any other type fails with
            // ClassCastException before encoding starts.
            this.serialize(encoder, (ActivityLog.BatteryInfo)value);
         }

         @Override
         public Object d(c_2 decoder, Object old) {
            this.patch(decoder, (ActivityLog.BatteryInfo)old);
            throw null;
         }

         public void serialize(g_2 encoder, ActivityLog.BatteryInfo value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            // The descriptor passed to encoder.a, write and output.c is the same object, so the
            // indices write uses line up with the registered keys.
            n_2 desc = this.a();
            b_2 output = encoder.a(desc);
            ActivityLog.BatteryInfo.write(value, output, desc);
            output.c(desc);
         }

         @Override
         public ActivityLog.BatteryInfo e(c_2 decoder) {
            // Decoding starts from empty locals and a zero mask. A field is accepted only once its
            // index is read and its bit is set.
            j.k0.d.q.c(decoder, "decoder");
            n_2 desc = this.a();
            a composite = decoder.a(desc);
            app.command.payloads.BatteryInfo.BatteryStatus status = null;
            boolean isMaintenanceCharge = false;
            int seen = 0;
            // When composite.l() reports true, both elements are read once in index order and seen
            // becomes Integer.MAX_VALUE, which has every low bit set, so every constructor check
            // passes.
            if (composite.l()) {
               status = (app.command.payloads.BatteryInfo.BatteryStatus)composite.f(desc, 0, app.command.payloads.BatteryInfo.BatteryStatus.BatteryStatusSerializer.INSTANCE);
               isMaintenanceCharge = (Boolean)composite.f(desc, 1, BooleanIntSerializer.INSTANCE);
               seen = Integer.MAX_VALUE;
            } else {
               while(true) {
                  // Index -1 ends the loop. Index 0 or 1 fills the matching field, and any other
                  // index throws z carrying that index.
                  int index = composite.h(desc);
                  if (index == -1) {
                     break;
                  }

                  if (index != 0) {
                     if (index != 1) {
                        throw new z(index);
                     }

                     // A second "m" goes through B with the value already held, rather than a
                     // fresh f read, and the bit stays set.
                     isMaintenanceCharge = (Boolean)((seen & 2) != 0 ? composite.B(desc, 1, BooleanIntSerializer.INSTANCE, isMaintenanceCharge) : composite.f(desc, 1, BooleanIntSerializer.INSTANCE));
                     seen |= 2;
                  } else {
                     // Same rule for a repeated "c": once bit 1 is set, the earlier status is
                     // handed to B.
                     status = (app.command.payloads.BatteryInfo.BatteryStatus)((seen & 1) != 0 ? composite.B(desc, 0, app.command.payloads.BatteryInfo.BatteryStatus.BatteryStatusSerializer.INSTANCE, status) : composite.f(desc, 0, app.command.payloads.BatteryInfo.BatteryStatus.BatteryStatusSerializer.INSTANCE));
                     seen |= 1;
                  }
               }
            }

            composite.c(desc);
            // The mask goes to the constructor unchanged. An input holding only "m" gives seen =
            // 2, and construction throws for "c".
            return new ActivityLog.BatteryInfo(seen, status, isMaintenanceCharge, (SerializationConstructorMarker)null);
         }

         // Patching is not supported; the call below never returns normally.
         public ActivityLog.BatteryInfo patch(c_2 decoder, ActivityLog.BatteryInfo old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
         }

         @Override
         public n_2 a() {
            return descriptor;
         }

         @Override
         public i_2<?>[] b() {
            // Child serializers are listed in element-index order, status then flag, matching the
            // two keys registered below.
            return new i_2[]{(i_2)app.command.payloads.BatteryInfo.BatteryStatus.BatteryStatusSerializer.INSTANCE, (i_2)BooleanIntSerializer.INSTANCE};
         }

         static {
            // The singleton is built before the descriptor because the descriptor's constructor
            // takes it. The count 2 must equal the number of i calls that follow.
            ActivityLog.BatteryInfo.BatteryInfoSerializer serializer = new ActivityLog.BatteryInfo.BatteryInfoSerializer();
            INSTANCE = serializer;
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ActivityLog.BatteryInfo", (u)serializer, 2);
            classDescriptor.i("c", false);
            classDescriptor.i("m", false);
            descriptor = (n_2)classDescriptor;
         }
      }
   }

   /**
    * Top-level serializer returned by Companion.serializer(). It drives PayloadSerializer, which
    * in turn drives the Config and Data serializers.
    */
   public static final class ActivityLogSerializer implements u {
      public static final ActivityLog.ActivityLogSerializer INSTANCE;
      private static final n_2 descriptor;

      private ActivityLogSerializer() {
      }

      @Override
      public void c(g_2 encoder, Object value) {
         this.serialize(encoder, (ActivityLog)value);
      }

      @Override
      public Object d(c_2 decoder, Object old) {
         this.patch(decoder, (ActivityLog)old);
         throw null;
      }

      public void serialize(g_2 encoder, ActivityLog value) {
         j.k0.d.q.c(encoder, "encoder");
         j.k0.d.q.c(value, "value");
         n_2 desc = this.a();
         // write runs between encoder.a and output.c on this serializer's descriptor, so indices 0
         // to 2 match the keys "_id", "timestamp" and "payload".
         b_2 output = encoder.a(desc);
         ActivityLog.write(value, output, desc);
         output.c(desc);
      }

      @Override
      public ActivityLog e(c_2 decoder) {
         j.k0.d.q.c(decoder, "decoder");
         n_2 desc = this.a();
         a composite = decoder.a(desc);
         String activityId = null;
         org.joda.time.Instant timestamp = null;
         ActivityLog.Payload payload = null;
         int seen = 0;
         // If composite.l() reports true, all three fields are read in index order and the mask is
         // set to Integer.MAX_VALUE, skipping the per-field bit bookkeeping.
         if (composite.l()) {
            activityId = composite.s(desc, 0);
            timestamp = (org.joda.time.Instant)composite.f(desc, 1, InstantSerializer.INSTANCE);
            payload = (ActivityLog.Payload)composite.f(desc, 2, ActivityLog.Payload.PayloadSerializer.INSTANCE);
            seen = Integer.MAX_VALUE;
         } else {
            while(true) {
               // Looping stops on -1. Indices 0 to 2 are handled below, and anything else throws z
               // with the index.
               int index = composite.h(desc);
               if (index == -1) {
                  break;
               }

               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new z(index);
                     }

                     // A repeated "payload" passes the earlier value to B once bit 4 is set; the
                     // first occurrence reads through f.
                     payload = (ActivityLog.Payload)((seen & 4) != 0 ? composite.B(desc, 2, ActivityLog.Payload.PayloadSerializer.INSTANCE, payload) : composite.f(desc, 2, ActivityLog.Payload.PayloadSerializer.INSTANCE));
                     seen |= 4;
                  } else {
                     // A repeated "timestamp" passes the earlier value to B once bit 2 is set.
                     timestamp = (org.joda.time.Instant)((seen & 2) != 0 ? composite.B(desc, 1, InstantSerializer.INSTANCE, timestamp) : composite.f(desc, 1, InstantSerializer.INSTANCE));
                     seen |= 2;
                  }
               } else {
                  // The id is read through s with no B path, so a repeated "_id" simply replaces
                  // the earlier string.
                  activityId = composite.s(desc, 0);
                  seen |= 1;
               }
            }
         }

         composite.c(desc);
         // An input with "_id" and "payload" but no "timestamp" ends with seen = 1 | 4 = 5, and
         // the constructor then throws for "timestamp".
         return new ActivityLog(seen, activityId, timestamp, payload, (SerializationConstructorMarker)null);
      }

      // Patching is not supported; the call below never returns normally.
      public ActivityLog patch(c_2 decoder, ActivityLog old) {
         j.k0.d.q.c(decoder, "decoder");
         j.k0.d.q.c(old, "old");
         u.a.a(this, decoder, old);
         throw null;
      }

      @Override
      public n_2 a() {
         return descriptor;
      }

      @Override
      public i_2<?>[] b() {
         // Element serializers in index order: h1.b for the id, then InstantSerializer, then
         // PayloadSerializer.
         return new i_2[]{(i_2)h1.b, (i_2)InstantSerializer.INSTANCE, (i_2)ActivityLog.Payload.PayloadSerializer.INSTANCE};
      }

      static {
         ActivityLog.ActivityLogSerializer serializer = new ActivityLog.ActivityLogSerializer();
         INSTANCE = serializer;
         // Three elements are registered, and their order sets the indices used by write, e and
         // the constructor's bit tests.
         w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ActivityLog", (u)serializer, 3);
         classDescriptor.i("_id", false);
         classDescriptor.i("timestamp", false);
         classDescriptor.i("payload", false);
         descriptor = (n_2)classDescriptor;
      }
   }

   /**
    * Holds only serializer(); both constructors lead to the private no-argument one.
    */
   public static final class ActivityLogCompanion {
      private ActivityLogCompanion() {
      }

      /**
       * Returns the same singleton each time, typed as i_2 of ActivityLog.
       */
      public final i_2<ActivityLog> serializer() {
         return (i_2)ActivityLog.ActivityLogSerializer.INSTANCE;
      }

      /**
       * The marker argument is ignored and construction delegates to the private constructor.
       */
      public ActivityLogCompanion(j.k0.d.j_2 defaultConstructorMarker) {
         this();
      }
   }

   /**
    * Data record with serial keys "fw", "bt", "ls", "le" and "lk" at indices 0 to 4, tracked by
    * bits 1, 2, 4, 8 and 16.
    */
   public static final class Data {
      private final double firmwareVersion;
      private final ActivityLog.BatteryInfo battery;
      private final StatusData.MowerStatus lastStatus;
      private final StatusData.MowerError lastError;
      private final boolean locked;

      public Data(int seen, double firmwareVersion, ActivityLog.BatteryInfo battery, StatusData.MowerStatus lastStatus, StatusData.MowerError lastError, boolean locked, SerializationConstructorMarker serializationConstructorMarker) {
         // A complete input has seen = 1+2+4+8+16 = 31 or higher. With seen = 15 every check up to
         // "le" passes and the last one throws for "lk".
         if ((seen & 1) == 0) {
            throw new j_2("fw");
         } else {
            this.firmwareVersion = firmwareVersion;
            if ((seen & 2) == 0) {
               throw new j_2("bt");
            } else {
               this.battery = battery;
               if ((seen & 4) == 0) {
                  throw new j_2("ls");
               } else {
                  this.lastStatus = lastStatus;
                  if ((seen & 8) == 0) {
                     throw new j_2("le");
                  } else {
                     this.lastError = lastError;
                     if ((seen & 16) == 0) {
                        throw new j_2("lk");
                     } else {
                        this.locked = locked;
                     }
                  }
               }
            }
         }
      }

      public static final void write(ActivityLog.Data self, b_2 output, n_2 serialDesc) {
         j.k0.d.q.c(self, "self");
         j.k0.d.q.c(output, "output");
         j.k0.d.q.c(serialDesc, "serialDesc");
         // The version is written through output.A rather than g. The other four go through their
         // child serializers, with the flag again using BooleanIntSerializer.
         output.A(serialDesc, 0, self.firmwareVersion);
         output.g(serialDesc, 1, ActivityLog.BatteryInfo.BatteryInfoSerializer.INSTANCE, self.battery);
         output.g(serialDesc, 2, StatusData.MowerStatus.MowerStatusSerializer.INSTANCE, self.lastStatus);
         output.g(serialDesc, 3, StatusData.MowerError.MowerErrorSerializer.INSTANCE, self.lastError);
         output.g(serialDesc, 4, BooleanIntSerializer.INSTANCE, self.locked);
      }

      public final ActivityLog.BatteryInfo getBattery() {
         return this.battery;
      }

      public final StatusData.MowerError getLastError() {
         return this.lastError;
      }

      public final StatusData.MowerStatus getLastStatus() {
         return this.lastStatus;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ActivityLog.Data) {
               ActivityLog.Data that = (ActivityLog.Data)other;
               // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
               // keeps equals consistent with the doubleToLongBits hash below.
               if (Double.compare(this.firmwareVersion, that.firmwareVersion) == 0 && j.k0.d.q.a(this.battery, that.battery) && j.k0.d.q.a(this.lastStatus, that.lastStatus) && j.k0.d.q.a(this.lastError, that.lastError) && this.locked == that.locked) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         long bits = Double.doubleToLongBits(this.firmwareVersion);
         ActivityLog.BatteryInfo batteryInfo = this.battery;
         // The 64-bit pattern is folded by XOR of its halves; for 0.0 the bits are 0, so the
         // version contributes 0. The battery hash is then added and the sum multiplied by 31.
         int result = ((int)(bits ^ bits >>> 32) * 31 + (batteryInfo != null ? batteryInfo.hashCode() : 0)) * 31;
         StatusData.MowerStatus status = this.lastStatus;
         result = (result + (status != null ? status.hashCode() : 0)) * 31;
         StatusData.MowerError error = this.lastError;
         result = (result + (error != null ? error.hashCode() : 0)) * 31;
         int lockedBit = this.locked ? 1 : 0;
         // Adds 1 when locked is true and 0 otherwise, after status and error have each been
         // folded in with multiplier 31.
         return result + (lockedBit != 0 ? 1 : lockedBit);
      }

      public String toString() {
         return "Data(firmwareVersion=" + this.firmwareVersion + ", battery=" + this.battery + ", lastStatus=" + this.lastStatus + ", lastError=" + this.lastError + ", locked=" + this.locked + ")";
      }

      public static final class DataSerializer implements u {
         public static final ActivityLog.Data.DataSerializer INSTANCE;
         private static final n_2 descriptor;

         private DataSerializer() {
         }

         @Override
         public void c(g_2 encoder, Object value) {
            this.serialize(encoder, (ActivityLog.Data)value);
         }

         @Override
         public Object d(c_2 decoder, Object old) {
            this.patch(decoder, (ActivityLog.Data)old);
            throw null;
         }

         public void serialize(g_2 encoder, ActivityLog.Data value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            n_2 desc = this.a();
            b_2 output = encoder.a(desc);
            ActivityLog.Data.write(value, output, desc);
            output.c(desc);
         }

         @Override
         public ActivityLog.Data e(c_2 decoder) {
            j.k0.d.q.c(decoder, "decoder");
            n_2 desc = this.a();
            a composite = decoder.a(desc);
            ActivityLog.BatteryInfo battery = null;
            StatusData.MowerError lastError = null;
            StatusData.MowerStatus lastStatus = null;
            // Primitive fields start at 0.0 and false. These defaults only reach the constructor
            // when the matching bit is set, so a missing field throws instead of keeping them.
            double firmwareVersion = 0.0D;
            boolean locked = false;
            int seen = 0;
            if (composite.l()) {
               firmwareVersion = composite.A(desc, 0);
               battery = (ActivityLog.BatteryInfo)composite.f(desc, 1, ActivityLog.BatteryInfo.BatteryInfoSerializer.INSTANCE);
               lastStatus = (StatusData.MowerStatus)composite.f(desc, 2, StatusData.MowerStatus.MowerStatusSerializer.INSTANCE);
               lastError = (StatusData.MowerError)composite.f(desc, 3, StatusData.MowerError.MowerErrorSerializer.INSTANCE);
               locked = (Boolean)composite.f(desc, 4, BooleanIntSerializer.INSTANCE);
               seen = Integer.MAX_VALUE;
            } else {
               while(true) {
                  // Indices 0 to 4 map to the five fields, -1 ends the loop, and any other index
                  // throws z.
                  int index = composite.h(desc);
                  if (index == -1) {
                     break;
                  }

                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              if (index != 4) {
                                 throw new z(index);
                              }

                              // A repeated "lk" reuses the earlier flag through B once bit 16 is
                              // set.
                              locked = (Boolean)((seen & 16) != 0 ? composite.B(desc, 4, BooleanIntSerializer.INSTANCE, locked) : composite.f(desc, 4, BooleanIntSerializer.INSTANCE));
                              seen |= 16;
                           } else {
                              lastError = (StatusData.MowerError)((seen & 8) != 0 ? composite.B(desc, 3, StatusData.MowerError.MowerErrorSerializer.INSTANCE, lastError) : composite.f(desc, 3, StatusData.MowerError.MowerErrorSerializer.INSTANCE));
                              seen |= 8;
                           }
                        } else {
                           lastStatus = (StatusData.MowerStatus)((seen & 4) != 0 ? composite.B(desc, 2, StatusData.MowerStatus.MowerStatusSerializer.INSTANCE, lastStatus) : composite.f(desc, 2, StatusData.MowerStatus.MowerStatusSerializer.INSTANCE));
                           seen |= 4;
                        }
                     } else {
                        battery = (ActivityLog.BatteryInfo)((seen & 2) != 0 ? composite.B(desc, 1, ActivityLog.BatteryInfo.BatteryInfoSerializer.INSTANCE, battery) : composite.f(desc, 1, ActivityLog.BatteryInfo.BatteryInfoSerializer.INSTANCE));
                        seen |= 2;
                     }
                  } else {
                     // The version is read through A with no B path, so a repeated "fw" overwrites
                     // the earlier number.
                     firmwareVersion = composite.A(desc, 0);
                     seen |= 1;
                  }
               }
            }

            composite.c(desc);
            // The constructor checks the bits in index order, so the first missing key by index is
            // the one reported.
            return new ActivityLog.Data(seen, firmwareVersion, battery, lastStatus, lastError, locked, (SerializationConstructorMarker)null);
         }

         // Patching is not supported; the call below never returns normally.
         public ActivityLog.Data patch(c_2 decoder, ActivityLog.Data old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
         }

         @Override
         public n_2 a() {
            return descriptor;
         }

         @Override
         public i_2<?>[] b() {
            // Five entries in index order: k.a.d0.q.b for the version, then battery, status, error
            // and flag serializers.
            return new i_2[]{(i_2)k.a.d0.q.b, (i_2)ActivityLog.BatteryInfo.BatteryInfoSerializer.INSTANCE, (i_2)StatusData.MowerStatus.MowerStatusSerializer.INSTANCE, (i_2)StatusData.MowerError.MowerErrorSerializer.INSTANCE, (i_2)BooleanIntSerializer.INSTANCE};
         }

         static {
            ActivityLog.Data.DataSerializer serializer = new ActivityLog.Data.DataSerializer();
            INSTANCE = serializer;
            // The count 5 matches the five keys registered next, whose order fixes indices 0 to 4.
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ActivityLog.Data", (u)serializer, 5);
            classDescriptor.i("fw", false);
            classDescriptor.i("bt", false);
            classDescriptor.i("ls", false);
            classDescriptor.i("le", false);
            classDescriptor.i("lk", false);
            descriptor = (n_2)classDescriptor;
         }
      }
   }

   /**
    * Two-part body of an entry: Config under "cfg" at index 0 and Data under "dat" at index 1.
    */
   public static final class Payload {
      private final ActivityLog.Config config;
      private final ActivityLog.Data data;

      public Payload(int seen, ActivityLog.Config config, ActivityLog.Data data, SerializationConstructorMarker serializationConstructorMarker) {
         // With seen = 2 (only "dat") construction throws for "cfg"; with seen = 1 it throws for
         // "dat".
         if ((seen & 1) == 0) {
            throw new j_2("cfg");
         } else {
            this.config = config;
            if ((seen & 2) == 0) {
               throw new j_2("dat");
            } else {
               this.data = data;
            }
         }
      }

      public static final void write(ActivityLog.Payload self, b_2 output, n_2 serialDesc) {
         j.k0.d.q.c(self, "self");
         j.k0.d.q.c(output, "output");
         j.k0.d.q.c(serialDesc, "serialDesc");
         // Config is written before Data, following the index order registered in
         // PayloadSerializer.
         output.g(serialDesc, 0, ActivityLog.Config.ConfigSerializer.INSTANCE, self.config);
         output.g(serialDesc, 1, ActivityLog.Data.DataSerializer.INSTANCE, self.data);
      }

      public final ActivityLog.Config getConfig() {
         return this.config;
      }

      public final ActivityLog.Data getData() {
         return this.data;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ActivityLog.Payload) {
               ActivityLog.Payload that = (ActivityLog.Payload)other;
               // Both parts must match; equality of each part is decided by Config.equals and
               // Data.equals.
               if (j.k0.d.q.a(this.config, that.config) && j.k0.d.q.a(this.data, that.data)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         ActivityLog.Config configValue = this.config;
         // Config contributes its hash times 31 and Data's hash is added; a null part counts as 0.
         int result = (configValue != null ? configValue.hashCode() : 0) * 31;
         ActivityLog.Data dataValue = this.data;
         return result + (dataValue != null ? dataValue.hashCode() : 0);
      }

      public String toString() {
         return "Payload(config=" + this.config + ", data=" + this.data + ")";
      }

      /**
       * Bridges ActivityLogSerializer and the Config and Data serializers, which it calls for
       * indices 0 and 1.
       */
      public static final class PayloadSerializer implements u {
         public static final ActivityLog.Payload.PayloadSerializer INSTANCE;
         private static final n_2 descriptor;

         private PayloadSerializer() {
         }

         @Override
         public void c(g_2 encoder, Object value) {
            this.serialize(encoder, (ActivityLog.Payload)value);
         }

         @Override
         public Object d(c_2 decoder, Object old) {
            this.patch(decoder, (ActivityLog.Payload)old);
            throw null;
         }

         public void serialize(g_2 encoder, ActivityLog.Payload value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            n_2 desc = this.a();
            b_2 output = encoder.a(desc);
            ActivityLog.Payload.write(value, output, desc);
            output.c(desc);
         }

         @Override
         public ActivityLog.Payload e(c_2 decoder) {
            j.k0.d.q.c(decoder, "decoder");
            n_2 desc = this.a();
            a composite = decoder.a(desc);
            ActivityLog.Config config = null;
            ActivityLog.Data data = null;
            int seen = 0;
            // When composite.l() reports true, Config and then Data are read once and the mask
            // becomes Integer.MAX_VALUE.
            if (composite.l()) {
               config = (ActivityLog.Config)composite.f(desc, 0, ActivityLog.Config.ConfigSerializer.INSTANCE);
               data = (ActivityLog.Data)composite.f(desc, 1, ActivityLog.Data.DataSerializer.INSTANCE);
               seen = Integer.MAX_VALUE;
            } else {
               while(true) {
                  // -1 ends the loop, 0 is Config, 1 is Data, and any other index throws z.
                  int index = composite.h(desc);
                  if (index == -1) {
                     break;
                  }

                  if (index != 0) {
                     if (index != 1) {
                        throw new z(index);
                     }

                     // A repeated "dat" passes the earlier Data to B once bit 2 is set.
                     data = (ActivityLog.Data)((seen & 2) != 0 ? composite.B(desc, 1, ActivityLog.Data.DataSerializer.INSTANCE, data) : composite.f(desc, 1, ActivityLog.Data.DataSerializer.INSTANCE));
                     seen |= 2;
                  } else {
                     // A repeated "cfg" passes the earlier Config to B once bit 1 is set.
                     config = (ActivityLog.Config)((seen & 1) != 0 ? composite.B(desc, 0, ActivityLog.Config.ConfigSerializer.INSTANCE, config) : composite.f(desc, 0, ActivityLog.Config.ConfigSerializer.INSTANCE));
                     seen |= 1;
                  }
               }
            }

            composite.c(desc);
            // An input with only "cfg" leaves seen = 1, and construction throws for "dat".
            return new ActivityLog.Payload(seen, config, data, (SerializationConstructorMarker)null);
         }

         // Patching is not supported; the call below never returns normally.
         public ActivityLog.Payload patch(c_2 decoder, ActivityLog.Payload old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
         }

         @Override
         public n_2 a() {
            return descriptor;
         }

         @Override
         public i_2<?>[] b() {
            // Order is Config then Data, matching indices 0 and 1.
            return new i_2[]{(i_2)ActivityLog.Config.ConfigSerializer.INSTANCE, (i_2)ActivityLog.Data.DataSerializer.INSTANCE};
         }

         static {
            ActivityLog.Payload.PayloadSerializer serializer = new ActivityLog.Payload.PayloadSerializer();
            INSTANCE = serializer;
            // Two keys are registered, so the count argument is 2.
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ActivityLog.Payload", (u)serializer, 2);
            classDescriptor.i("cfg", false);
            classDescriptor.i("dat", false);
            descriptor = (n_2)classDescriptor;
         }
      }
   }

   /**
    * Date and time kept as raw text under "dt" and "tm". No format check happens here;
    * toLocalTimestamp is where they must fit dd/MM/yyyy and HH:mm:ss.
    */
   public static final class Config {
      private final String date;
      private final String time;

      public Config(int seen, String date, String time, SerializationConstructorMarker serializationConstructorMarker) {
         // With seen = 2 (only "tm") construction throws for "dt".
         if ((seen & 1) == 0) {
            throw new j_2("dt");
         } else {
            this.date = date;
            if ((seen & 2) == 0) {
               throw new j_2("tm");
            } else {
               this.time = time;
            }
         }
      }

      public static final void write(ActivityLog.Config self, b_2 output, n_2 serialDesc) {
         j.k0.d.q.c(self, "self");
         j.k0.d.q.c(output, "output");
         j.k0.d.q.c(serialDesc, "serialDesc");
         // Both strings go through output.s at indices 0 and 1, with no child serializer.
         output.s(serialDesc, 0, self.date);
         output.s(serialDesc, 1, self.time);
      }

      public final String getDate() {
         return this.date;
      }

      public final String getTime() {
         return this.time;
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ActivityLog.Config) {
               ActivityLog.Config that = (ActivityLog.Config)other;
               // Compares the text exactly, so the same moment written with different padding
               // counts as unequal.
               if (j.k0.d.q.a(this.date, that.date) && j.k0.d.q.a(this.time, that.time)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         String dateValue = this.date;
         // Date hash times 31 plus time hash, with a null string counting as 0.
         int result = (dateValue != null ? dateValue.hashCode() : 0) * 31;
         String timeValue = this.time;
         return result + (timeValue != null ? timeValue.hashCode() : 0);
      }

      public String toString() {
         return "Config(date=" + this.date + ", time=" + this.time + ")";
      }

      public static final class ConfigSerializer implements u {
         public static final ActivityLog.Config.ConfigSerializer INSTANCE;
         private static final n_2 descriptor;

         private ConfigSerializer() {
         }

         @Override
         public void c(g_2 encoder, Object value) {
            this.serialize(encoder, (ActivityLog.Config)value);
         }

         @Override
         public Object d(c_2 decoder, Object old) {
            this.patch(decoder, (ActivityLog.Config)old);
            throw null;
         }

         public void serialize(g_2 encoder, ActivityLog.Config value) {
            j.k0.d.q.c(encoder, "encoder");
            j.k0.d.q.c(value, "value");
            n_2 desc = this.a();
            b_2 output = encoder.a(desc);
            ActivityLog.Config.write(value, output, desc);
            output.c(desc);
         }

         @Override
         public ActivityLog.Config e(c_2 decoder) {
            j.k0.d.q.c(decoder, "decoder");
            n_2 desc = this.a();
            a composite = decoder.a(desc);
            String date = null;
            String time = null;
            int seen = 0;
            // When composite.l() reports true, both strings are read in order through s and the
            // mask becomes Integer.MAX_VALUE.
            if (composite.l()) {
               date = composite.s(desc, 0);
               time = composite.s(desc, 1);
               seen = Integer.MAX_VALUE;
            } else {
               while(true) {
                  int index = composite.h(desc);
                  if (index == -1) {
                     break;
                  }

                  if (index != 0) {
                     if (index != 1) {
                        throw new z(index);
                     }

                     // Strings have no B path: a repeated "tm" or "dt" replaces the earlier text
                     // and sets the same bit again.
                     time = composite.s(desc, 1);
                     seen |= 2;
                  } else {
                     date = composite.s(desc, 0);
                     seen |= 1;
                  }
               }
            }

            composite.c(desc);
            // An input with only "dt" gives seen = 1, and construction throws for "tm".
            return new ActivityLog.Config(seen, date, time, (SerializationConstructorMarker)null);
         }

         // Patching is not supported; the call below never returns normally.
         public ActivityLog.Config patch(c_2 decoder, ActivityLog.Config old) {
            j.k0.d.q.c(decoder, "decoder");
            j.k0.d.q.c(old, "old");
            u.a.a(this, decoder, old);
            throw null;
         }

         @Override
         public n_2 a() {
            return descriptor;
         }

         @Override
         public i_2<?>[] b() {
            // h1.b is listed twice, once for each string element in index order.
            return new i_2[]{(i_2)h1.b, (i_2)h1.b};
         }

         static {
            ActivityLog.Config.ConfigSerializer serializer = new ActivityLog.Config.ConfigSerializer();
            INSTANCE = serializer;
            // Two keys, "dt" then "tm", fix indices 0 and 1 for write, e and the constructor.
            w0 classDescriptor = new c1("com.positecgroup.weed.api.mowers.ActivityLog.Config", (u)serializer, 2);
            classDescriptor.i("dt", false);
            classDescriptor.i("tm", false);
            descriptor = (n_2)classDescriptor;
         }
      }
   }
}
