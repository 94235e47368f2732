package app.ar.sensor;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Completable;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A location tracker is able to monitor the device location.
 */
public interface LocationTracker {

    /**
     * Get the last available fix
     * @return a [LocationFix] object, or null if no fix was received yet
     */
    public LocationFix last();

    /**
     * Start location updates
     * @return a [Completable] that completes when the first location update
     * is received, or at once if updates are already started.
     */
    public Completable start();

    /**
     * Stops location updates
     */
    public Completable stop();

    /**
     * A light container for data about the last position fix.
     * To know more about those values, please consider the documentation
     * for an [Location] object.
     * @param latitude alias [Location.getLatitude]
     * @param longitude alias [Location.getLongitude]
     * @param altitude alias [Location.getAltitude]
     * @param accuracy alias [Location.getAccuracy]
     * @param time alias [Location.getTime]
     */
    public static final class LocationFix implements Parcelable {

        /// latitude attribute
        private final double latitude;

        /// longitude attribute
        private final double longitude;

        /// altitude attribute
        private final double altitude;

        /// accuracy attribute, in meters
        private final float accuracy;

        /// device time-stamp attribute, in millis
        private final long time;

        /**
         * Holder for the fromLocation factory, assigned once in the static initializer below.
         */
        public static final LocationFix.Companion Companion;

        /**
         * Android rebuilds fixes from a parcel through this field, so it must stay public, static
         * and named CREATOR.
         */
        public static final Parcelable.Creator CREATOR;

        /**
         * Values are stored as given with no range check, so a NaN or out-of-range coordinate
         * passes through unchanged.
         */
        public LocationFix(double latitude, double longitude, double altitude, float accuracy, long time) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.altitude = altitude;
            this.accuracy = accuracy;
            this.time = time;
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the parcel layout: latitude, longitude, altitude, accuracy, time.
         * createFromParcel must read in the same order, or values land in the wrong fields without
         * any error. The fields take 3 × 8 + 4 + 8 = 36 bytes.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeDouble(this.latitude);
            parcel.writeDouble(this.longitude);
            parcel.writeDouble(this.altitude);
            parcel.writeFloat(this.accuracy);
            parcel.writeLong(this.time);
        }

        static {
            Companion = new LocationFix.Companion((DefaultConstructorMarker)null);
            CREATOR = new LocationFix.LocationFixCreator();
        }

        public static final class Companion {
            /**
             * The five values are copied when this is called, so later changes to the Location do
             * not reach the fix. Throws if location is null.
             */
            public final LocationTracker.LocationFix fromLocation(Location location) {
                Intrinsics.checkParameterIsNotNull(location, "location");
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                double altitude = location.getAltitude();
                float accuracy = location.getAccuracy();
                long time = location.getTime();
                return new LocationTracker.LocationFix(latitude, longitude, altitude, accuracy, time);
            }

            private Companion() {
            }

            /**
             * The marker argument is ignored; this only delegates to the private constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class LocationFixCreator implements android.os.Parcelable.Creator {
            /**
             * Reads must mirror the order in writeToParcel exactly.
             */
            public LocationTracker.LocationFix createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                double altitude = parcel.readDouble();
                float accuracy = parcel.readFloat();
                long time = parcel.readLong();
                return new LocationTracker.LocationFix(latitude, longitude, altitude, accuracy, time);
            }

            /**
             * Every slot in the new array starts as null.
             */
            public LocationTracker.LocationFix[] newArray(int size) {
                return new LocationFix[size];
            }
        }
    }
}
