/*
 * Wraps a mower's cellular module as an installable component with two snapshots: network data
 * (connection, geofence status, position, SIM status) and radio configuration (enabled flag,
 * configured geofence). The snapshots come either from a standalone response at construction or
 * from the mower status stream once the Completable from start runs its consumer. isAvailable
 * needs both snapshots, and every read accessor except isRegistered throws
 * UnsupportedOperationException until they exist. fetchStatus and requestLocation send requests
 * through getMower, so start must have stored the mower before either is called.
 */
package app.mower;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.command.payloads.ModulesConfig;
import app.command.payloads.ModulesData;
import app.command.payloads.StandaloneResponse;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import j.k0.d.Intrinsics;

/**
 * Mower's cellular connection
 */
public final class CellularConnection extends InstallableChecker {

    /**
     * Live readings from the data section of the modules; null until a standalone response or a
     * status update supplies them, and null again if a later update carries no cellular entry.
     */
    @Nullable private ModulesData.Cellular networkInfo;
    /**
     * Settings from the config section of the modules; isRegistered and getCellLocation read this
     * one, the other accessors read the data snapshot.
     */
    @Nullable private ModulesConfig.Cellular radioInfo;

    /**
     * Leaves both snapshots null, so the component reports unavailable until the status consumer
     * in start fills them.
     */
    public CellularConnection() {
        super("cellular", null);
    }

    public CellularConnection(@NonNull StandaloneResponse standalone) {
        this();
        Intrinsics.c(standalone, "standalone");

        // Data and config come from separate halves of the response, and either may lack a
        // cellular entry, which leaves isAvailable false.
        networkInfo = standalone.getData().getModules().getCellular();
        radioInfo = standalone.getConfig().getModules().getCellular();
    }

    @Override
    public boolean isAvailable() {
        return networkInfo != null && radioInfo != null;
    }

    @NonNull
    @Override
    public Completable start(@NonNull Mower mower) {
        Intrinsics.c(mower, "mower");

        // Stored before the status chain is built so that fetchStatus and requestLocation can
        // reach the mower through getMower.
        setMower(mower);

        return mower.status()
                .e0()
                .h(new Consumer<MowerStatus>() {
                    @Override
                    public final void accept(MowerStatus status) {
                        // Each status replaces both snapshots, taking data from the first element
                        // of the modules pair and config from the second, even when an entry is
                        // null.
                        CellularConnection.this.setNetworkInfo(((ModulesData) status.getModules().getFirst()).getCellular());
                        CellularConnection.this.setRadioInfo(((ModulesConfig) status.getModules().getSecond()).getCellular());
                    }
                })
                .q();
    }

    /**
     * Request a status refresh to the mower
     */
    @NonNull
    public final Completable fetchStatus() {
        // Passes false where requestLocation passes true; mask 12 sets bits 4 and 8, marking the
        // third and fourth parameters (the location and interval positions) as defaulted, so the
        // two nulls here are placeholders.
        return MowerRepository.setStatusAndWait$default(getMower().getApi(), getMower(), false, null, null, 12, null);
    }

    /**
     * Request mower's location, and return completion
     */
    @NonNull
    public final Completable requestLocation(@NonNull Location location, int sendInterval) {
        Intrinsics.c(location, "location");

        // Same repository call as fetchStatus but with the flag true and an explicit location and
        // send interval; the returned Completable is the repository's own, with nothing added
        // here.
        return getMower().getApi().setStatusAndWait(
                getMower(),
                true,
                location,
                sendInterval
        );
    }

    /**
     * Return the last configured cellular location.
     *
     * @throws UnsupportedOperationException If the component is not available
     */
    @Nullable
    public final Pair<Location, Integer> getCellLocation() {
        if (!isAvailable()) {
            throw new UnsupportedOperationException("Cellular not available");
        }

        // A configured fence counts only when it has both a location and a radius; any missing
        // piece yields null rather than an exception.
        if (radioInfo.getGeoFence() == null
                || radioInfo.getGeoFence()
                        .getLocation() == null
                || radioInfo.getGeoFence()
                        .getRadius() == null) {
            return null;
        }

        // The Integer is the radius, e.g. a fence with radius 50 gives Pair(location, 50).
        return new Pair<>(
                radioInfo.getGeoFence().getLocation(),
                radioInfo.getGeoFence().getRadius()
        );
    }

    /**
     * Return registration state
     */
    public final boolean isRegistered() {
        // Unlike the other accessors it never throws: with no config snapshot it reports false,
        // and it does not look at the data snapshot at all.
        return radioInfo != null ? radioInfo.getEnabled() : false;
    }

    private final void setNetworkInfo(@Nullable ModulesData.Cellular info) {
        networkInfo = info;
    }

    private final void setRadioInfo(@Nullable ModulesConfig.Cellular info) {
        radioInfo = info;
    }

    /**
     * Return the current mower geofence status.
     *
     * @throws UnsupportedOperationException If the component is not available
     */
    @NonNull
    public final GeofenceState getGeofenceState() {
        if (!isAvailable()) {
            throw new UnsupportedOperationException("Cellular not available");
        }

        // Maps the payload geofence status onto the public enum one to one; a status with no case
        // here throws NoWhenBranchMatchedException.
        switch (networkInfo.getGeoFence().getStatus()) {
            case UNKNOWN:
                return GeofenceState.UNKNOWN;
            case UNSET:
                return GeofenceState.UNSET;
            case INSIDE:
                return GeofenceState.INSIDE;
            case UNSTABLE:
                return GeofenceState.UNSTABLE;
            case OUTSIDE:
                return GeofenceState.OUTSIDE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Return mower's network info.
     *
     * @throws CellularException If the network info is not available
     * @throws UnsupportedOperationException If the component is not available
     */
    @NonNull
    public final Network getNetwork() {
        if (!isAvailable()) {
            throw new UnsupportedOperationException("Cellular not available");
        }

        // Availability only guarantees the two module snapshots; the network sub-object can still
        // be absent, and that case gets its own exception.
        if (networkInfo.getNetwork() == null) {
            throw new CellularException("Network component not available", null);
        }

        // Only CONNECTED counts as connected; every other status, including a null one, gives
        // false, since == on enum references cannot throw.
        boolean connectionStatus = networkInfo.getNetwork().getStatus() == ModulesData.Cellular.Network.NetworkStatus.CONNECTED;


        NetworkMode networkMode;
        // The null check comes first because switching on a null enum throws NullPointerException;
        // an absent or unmatched mode leaves networkMode null, while e.g. CAT_M1 maps to
        // NetworkMode.CAT_M1.
        if (networkInfo.getNetwork().getMode() != null) {
            switch (networkInfo.getNetwork().getMode()) {
                case GSM:
                    networkMode = NetworkMode.GSM;
                    break;
                case GPRS:
                    networkMode = NetworkMode.GPRS;
                    break;
                case EDGE:
                    networkMode = NetworkMode.EDGE;
                    break;
                case CAT_M1:
                    networkMode = NetworkMode.CAT_M1;
                    break;
                case CAT_NB1:
                    networkMode = NetworkMode.CAT_NB1;
                    break;
                case NONE:
                    networkMode = NetworkMode.NONE;
                    break;
                default:
                    networkMode = null;
            }
        } else {
            networkMode = null;
        }

        return new Network(
                connectionStatus,
                networkMode,
                networkInfo.getNetwork().getIccid(),
                networkInfo.getNetwork().getReceivedSignalStrength()
        );
    }

    /**
     * Return mower's position.
     *
     * @throws UnsupportedOperationException If the component is not available
     */
    @Nullable
    public final Location getLocation() {
        if (!isAvailable()) {
            throw new UnsupportedOperationException("Cellular not available");
        }

        // A missing position yields null instead of an exception.
        return networkInfo != null && networkInfo.getPosition() != null ?
                networkInfo.getPosition().getCoordinates() :
                null;
    }

    /**
     * This value represents sim information
     *
     * @throws UnsupportedOperationException If the component is not available
     */
    @NonNull
    public final Task.Status getSimInfo() {
        if (!isAvailable()) {
            throw new UnsupportedOperationException("Cellular not available");
        }

        // The raw SIM status value is translated by Task.Status.Companion.fromValue, which decides
        // how unmatched values map.
        return Task.Status.Companion.fromValue(networkInfo.getStatus());
    }

    /**
     * Wrapper for mower's network info
     */
    public static final class Network {
        /**
         * Immutable snapshot built by getNetwork; equals and hashCode cover all four fields.
         */
        private final boolean connected;
        @Nullable private final NetworkMode mode;
        @NonNull private final String iccid;
        private final int receivedSignalStrength;

        public Network(boolean connected,
                       @Nullable NetworkMode mode,
                       @NonNull String iccid,
                       int receivedSignalStrength) {
            this.connected = connected;
            this.mode = mode;
            this.iccid = iccid;
            this.receivedSignalStrength = receivedSignalStrength;
        }

        @NonNull
        public final String getIccid() {
            return iccid;
        }

        public final int getSignalStrength() {
            return receivedSignalStrength;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Network) {
                    Network network = (Network) o;
                    if (connected == network.connected
                            && Intrinsics.a(mode, network.mode)
                            && Intrinsics.a(iccid, network.iccid)
                            && receivedSignalStrength == network.receivedSignalStrength) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31: connected true gives 31, a null mode adds 0
            // giving 961, then (961 + iccid hash) * 31 + signal strength.
            int result = (connected ? 1 : 0) * 31;
            result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
            return (result + (iccid != null ? iccid.hashCode() : 0)) * 31 + receivedSignalStrength;
        }

        @Override
        public String toString() {
            return "Network(connected=" + connected + ", mode=" + mode + ", iccid=" + iccid
                    + ", receivedSignalStrength=" + receivedSignalStrength + ")";
        }
    }

    /**
     * Thrown by getNetwork when the module is available but its network sub-object is missing;
     * unchecked, so callers need not declare it.
     */
    public static final class CellularException extends RuntimeException {

        public CellularException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Public counterpart of the payload network modes; getNetwork maps each payload value to the
     * constant of the same name.
     */
    public enum NetworkMode {
        GSM,
        GPRS,
        EDGE,
        CAT_M1,
        CAT_NB1,
        NONE
    }

    /**
     * Public counterpart of the payload geofence statuses, filled one to one by getGeofenceState.
     */
    public enum GeofenceState {
        UNKNOWN,
        UNSET,
        INSIDE,
        UNSTABLE,
        OUTSIDE
    }
}
