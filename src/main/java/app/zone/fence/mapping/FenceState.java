/*
 * Holds a mower's cellular geofence data, built from a CellularConnection: a registration flag, an
 * optional Location and Integer taken from the cell location pair, a BoundaryState, and the SIM
 * status passed up to HealthReport. Callers normally go through FACTORY.create, which reads the
 * connection and translates its geofence enum into BoundaryState.
 */
package app.zone.fence.mapping;

import app.mower.CellularConnection;
import app.mower.Location;
import app.mower.Task;
import domain.mower.status.BoundaryState;
import domain.mower.status.HealthReport;
import kotlin.NoWhenBranchMatchedException;
import j.k0.d.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FenceState extends HealthReport {

    /**
     * Created through the marker constructor with null; that constructor only forwards to the
     * private one.
     */
    public static final FenceStateFactory FACTORY = new FenceStateFactory(null);
    private final boolean inside;
    private final Location span;
    private final Integer index;
    private final BoundaryState fenceStatus;

    /**
     * fenceStatus and simStatus must be non-null, but the checks run after super has already
     * received simStatus; location and position may be null.
     */
    public FenceState(boolean isSet, Location location, Integer position, BoundaryState fenceStatus, Task.Status simStatus) {
        super(simStatus);
        Intrinsics.checkParameterIsNotNull(fenceStatus, "fenceStatus");
        Intrinsics.checkParameterIsNotNull(simStatus, "status");
        this.inside = isSet;
        this.span = location;
        this.index = position;
        this.fenceStatus = fenceStatus;
    }

    public final BoundaryState getFenceStatus() {
        return this.fenceStatus;
    }

    public final boolean getEnabled() {
        return this.inside;
    }

    public final Location getLocation() {
        return this.span;
    }

    public final Integer getRadius() {
        return this.index;
    }

    public static final class FenceStateFactory {
        private FenceStateFactory() {
        }

        public FenceStateFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both the location and the Integer come from getCellLocation, which is read twice; when
         * it returns null, each of them is null.
         */
        public final FenceState create(CellularConnection module) {
            BoundaryState fromCode;
            Intrinsics.checkParameterIsNotNull(module, "module");
            boolean inside = module.isRegistered();
            kotlin.Pair<Location, Integer> cellLocation = module.getCellLocation();
            Location location = cellLocation != null ? cellLocation.getFirst() : null;
            kotlin.Pair<Location, Integer> cellLocation2 = module.getCellLocation();
            Integer index = cellLocation2 != null ? cellLocation2.getSecond() : null;
            CellularConnection.GeofenceState geofenceState = module.getGeofenceState();
            // Each GeofenceState maps to the BoundaryState of the same name, except UNSET, which
            // becomes NOT_SET; a null state throws NullPointerException at the switch, and an
            // unlisted constant throws NoWhenBranchMatchedException.
            switch (geofenceState) {
                case UNKNOWN:
                    fromCode = BoundaryState.UNKNOWN;
                    break;
                case INSIDE:
                    fromCode = BoundaryState.INSIDE;
                    break;
                case OUTSIDE:
                    fromCode = BoundaryState.OUTSIDE;
                    break;
                case UNSET:
                    fromCode = BoundaryState.NOT_SET;
                    break;
                case UNSTABLE:
                    fromCode = BoundaryState.UNSTABLE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return new FenceState(inside, location, index, fromCode, module.getSimInfo());
        }
    }
}
