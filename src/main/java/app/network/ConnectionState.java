/*
 * Immutable snapshot of a network connection: a ConnectionStatus, a 5 GHz flag, and a network name
 * and BSSID that may each be null. Factory.fromInfo builds one from an l.a.a.c.a value. It reads
 * the name and BSSID, maps the status constants one for one, and folds the band value into a
 * boolean. The static from method and the Companion field both lead to that same method.
 */
package app.network;

import kotlin.NoWhenBranchMatchedException;

import j.k0.d.j_2;
import j.k0.d.q;

import j.r0.k_2;

public final class ConnectionState {
   /**
    * One shared Factory, built with a null marker; the static from method delegates to it.
    */
   public static final ConnectionState.Factory Companion = new ConnectionState.Factory((j_2)null);
   private final String bssid;
   private final boolean is5GHz;
   private final String ssid;
   private final ConnectionStatus state;

   /**
    * ssid and bssid are stored as given and may be null: fromInfo passes a null ssid whenever
    * info.c() is null.
    */
   public ConnectionState(ConnectionStatus state, boolean is5GHz, String ssid, String bssid) {
      super();
      q.c(state, "state");
      this.state = state;
      this.is5GHz = is5GHz;
      this.ssid = ssid;
      this.bssid = bssid;
   }

   /** Static form of Companion.fromInfo for Kotlin callers. */
   public static ConnectionState from(l.a.a.c.a info) {
      return Companion.fromInfo(info);
   }

   public final String getBssid() {
      return this.bssid;
   }

   public final String getSsid() {
      return this.ssid;
   }

   public final ConnectionStatus getState() {
      return this.state;
   }

   public final boolean is5GHz() {
      return this.is5GHz;
   }

   public static final class Factory {
      private Factory() {
      }

      public Factory(j_2 marker) {
         this();
      }

      public final ConnectionState fromInfo(l.a.a.c.a info) {
         q.c(info, "info");
         String rawSsid = info.c();
         // Stays null when info.c() returns null, so getSsid can return null; only a non-null name
         // gets its quotes stripped.
         String ssid;
         if (rawSsid != null) {
            // Strips the quotes around the network name.
            ssid = k_2.D(rawSsid, "\"", "", false, 4, (Object)null);
         } else {
            ssid = null;
         }

         String bssid = info.b();

         ConnectionStatus status;
         // Each of the four constants maps to the ConnectionStatus of the same name; any other
         // value throws NoWhenBranchMatchedException.
         switch(info.d()) {
         case CONNECTED:
            status = ConnectionStatus.CONNECTED;
            break;
         case CONNECTED_MISSING_FINE_LOCATION_PERMISSION:
            status = ConnectionStatus.CONNECTED_MISSING_FINE_LOCATION_PERMISSION;
            break;
         case DISCONNECTED:
            status = ConnectionStatus.DISCONNECTED;
            break;
         case UNKNOWN:
            status = ConnectionStatus.UNKNOWN;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         boolean is5GHz;
         // UNKNOWN counts as not 5 GHz, so a false is5GHz means either 2.4 GHz or unknown; any
         // other value throws.
         switch(info.a()) {
         case UNKNOWN:
         case WIFI_2_4_GHZ:
            is5GHz = false;
            break;
         case WIFI_5_GHZ:
            is5GHz = true;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         return new ConnectionState(status, is5GHz, ssid, bssid);
      }
   }
}
