/*
 * Defines the contract of a network monitor, whose start and stop return Completables and whose
 * last() yields the newest ConnectionInfo, along with the ConnectionState values and the
 * parcelable ConnectionInfo that pairs a state with its millisecond timestamp.
 */
package app.ar.sensor;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public interface NetworkMonitor {

    /**
     * Possible connection states
     */
    public static enum ConnectionState {
        /**
         * WifiConnectionMonitor maps each Wi-Fi state constant onto the one of these with the same
         * name.
         */
        CONNECTED,
        CONNECTED_MISSING_FINE_LOCATION_PERMISSION,
        DISCONNECTED,
        UNKNOWN;

    }

    /**
     * Connection info, it includes a [ConnectionState] and a time[Long]
     * as Millisecond from the Unix Epoch.
     */
    public static final class ConnectionInfo implements Parcelable {

        /// current connection state
        private final NetworkMonitor.ConnectionState state;

        /// time-stamp of [state]
        private final long timestamp;

        public static final Parcelable.Creator CREATOR;

        public ConnectionInfo(NetworkMonitor.ConnectionState state, long timestamp) {
            // A null state throws at once, so every ConnectionInfo carries a state and the name()
            // call in writeToParcel never meets null.
            Intrinsics.checkParameterIsNotNull(state, "value");
            this.state = state;
            this.timestamp = timestamp;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The state travels as its constant name, and createFromParcel must read the fields
            // back in the same order, name then timestamp.
            parcel.writeString(this.state.name());
            parcel.writeLong(this.timestamp);
        }

        static {
            CREATOR = new NetworkMonitor.ConnectionInfo.ConnectionInfoCreator();
        }

        public static final class ConnectionInfoCreator implements android.os.Parcelable.Creator {
            public NetworkMonitor.ConnectionInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Enum.valueOf throws IllegalArgumentException if the parcel holds a name that is
                // not among the ConnectionState constants.
                NetworkMonitor.ConnectionState cs = (NetworkMonitor.ConnectionState)Enum.valueOf(NetworkMonitor.ConnectionState.class, parcel.readString());
                long time = parcel.readLong();
                return new NetworkMonitor.ConnectionInfo(cs, time);
            }

            public NetworkMonitor.ConnectionInfo[] newArray(int size) {
                return new NetworkMonitor.ConnectionInfo[size];
            }
        }
    }

    /**
     * Getter for [lastInfo]
     */
    public NetworkMonitor.ConnectionInfo last();

    /**
     * Start monitoring
     */
    public Completable start();

    /**
     * Stops monitoring
     */
    public Completable stop();

}
