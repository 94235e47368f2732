/*
 * Builds an area from a perimeter polygon and inner zone polygons by adding placed points one at a
 * time, and reports the net area. addPoint is the main entry: it checks an inner zone point
 * against the perimeter and the existing zones, picks the target polygon, then either appends the
 * point or closes the polygon when the point comes back near its first point. addPoint and isOpen
 * serialize through one fair lock, while the other accessors read the lists without it. The whole
 * shape, with optional location metadata and scale, round-trips through a Parcel.
 */
package app.ar;

import android.os.Parcel;
import android.os.Parcelable;

import app.ar.sensor.LocationTracker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import j.k0.d.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ZoneShape implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    private final Polygon perimeter;
    private final List<Polygon> innerZones;
    private LocationTracker.LocationFix metadata;
    private Float scale;
    /**
     * Fair lock held only by addPoint and isOpen; getInnerZones and getPerimeter hand out the live
     * objects, which callers can change outside it.
     */
    private final ReentrantLock lock;

    public ZoneShape() {
        // Mask 15 sets bits 1, 2, 4 and 8, giving an empty perimeter, an empty inner zone list,
        // and null metadata and scale.
        this(null, null, null, null, 15, null);
    }

    public ZoneShape(Polygon perimeter, List<Polygon> innerZones, LocationTracker.LocationFix metadata, Float scale) {
        this.perimeter = perimeter;
        this.innerZones = innerZones;
        this.metadata = metadata;
        this.scale = scale;
        lock = new ReentrantLock(true);
    }

    public ZoneShape(Polygon perimeter, List innerZones, LocationTracker.LocationFix metadata, Float scale, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new Polygon() : perimeter, (mask & 2) != 0 ? new ArrayList() : innerZones,
                (mask & 4) != 0 ? null : metadata, (mask & 8) != 0 ? null : scale);
    }

    /**
     * Reports every outcome as an AddResult instead of throwing; the early returns still release
     * the lock through finally.
     */
    public final AddResult addPoint(AnchorData point, ZoneType subject) {
        Lock lock = this.lock;
        lock.lock();
        AddResult result;
        try {
            ZoneType innerZone = ZoneType.INNER_ZONE;
            boolean farFromRecent = true;
            // Inner zone points pass four checks in order: inside the perimeter, allNear true for
            // the perimeter, not inside any inner zone whether open or closed, and allNear true
            // for every closed inner zone; the first failure decides the result.
            if (subject == innerZone) {
                if (!this.perimeter.containsPoint(point)) {
                    return AddResult.OUTSIDE_PERIMETER;
                }
                if (!this.perimeter.allNear(point)) {
                    return AddResult.TOO_CLOSE;
                }
                Iterable zones = this.innerZones;
                // Only closed zones are kept for the later allNear check; the overlap check just
                // below looks at every inner zone.
                ArrayList closedZones = new ArrayList<>();
                for (Object zone : zones) {
                    if (!((Polygon) zone).isOpen()) {
                        closedZones.add(zone);
                    }
                }
                boolean overlaps = false;
                for (Polygon zone : this.innerZones) {
                    if (zone.containsPoint(point)) {
                        overlaps = true;
                        break;
                    }
                }
                if (overlaps) {
                    return AddResult.OVERLAPS;
                }
                boolean farFromClosedZones = true;
                for (Object zone : closedZones) {
                    if (!((Polygon) zone).allNear(point)) {
                        farFromClosedZones = false;
                        break;
                    }
                }
                if (!farFromClosedZones) {
                    return AddResult.TOO_CLOSE;
                }
            }
            Polygon target;
            if (subject == ZoneType.PERIMETER) {
                target = this.perimeter;
            } else {
                // a new inner zone is started unless an inner zone is still open
                boolean noneOpen = true;
                for (Polygon zone : this.innerZones) {
                    if (zone.isOpen()) {
                        noneOpen = false;
                        break;
                    }
                }
                // When every inner zone is closed, or none exist yet, a fresh empty polygon is
                // appended so the point starts a new zone, and last() then always finds one.
                if (noneOpen) {
                    this.innerZones.add(new Polygon());
                }
                target = CollectionsKt.last(this.innerZones);
            }
            // The new pose is compared with the target's existing points in reverse order; the 0.5
            // threshold is in the units of Point3D.distanceTo.
            List recentPoints = CollectionsKt.asReversedMutable(CollectionsKt.toMutableList(target.getPoints()));
            if (recentPoints.size() > 1) {
                CollectionsKt.dropLast(recentPoints, 1);
            }
            // An empty target leaves farFromRecent true, so the first point of any polygon is
            // added with no distance check.
            for (Object recent : recentPoints) {
                if (!(((AnchorData) recent).getPose().distanceTo(point.getPose()) >= 0.5F)) {
                    farFromRecent = false;
                    break;
                }
            }
            if (farFromRecent) {
                result = target.getPoints().add(point) ? AddResult.ADDED : AddResult.COULD_NOT_ADD;
            } else {
                // A point within 0.5 of an existing point closes the polygon only if it is within
                // 0.5 of the first point and the polygon already has at least three points, and
                // the closing point itself is not appended. Example: with points A, B, C and the
                // new pose 0.3 from A the result is CLOSED; with only A and B it is TOO_CLOSE.
                AnchorData first = CollectionsKt.firstOrNull(target.getPoints());
                Point3D firstPose;
                float distanceFromFirst;
                if (first != null && (firstPose = first.getPose()) != null) {
                    distanceFromFirst = firstPose.distanceTo(point.getPose());
                } else {
                    // -1 marks a missing first point; it would pass the <= 0.5 test, but that
                    // branch also needs three points, which an empty list cannot have.
                    distanceFromFirst = -1.0F;
                }
                if (distanceFromFirst <= 0.5F && target.getPoints().size() >= 3) {
                    target.setOpen(false);
                    result = AddResult.CLOSED;
                } else {
                    result = AddResult.TOO_CLOSE;
                }
            }
        } finally {
            lock.unlock();
        }
        return result;
    }

    /**
     * Checks only point counts, not whether the polygon is still open: PERIMETER needs at least
     * three perimeter points, INNER_ZONE needs a last inner zone with at least three points, and
     * an empty zone list gives false.
     */
    public final boolean canClose(ZoneType subject) {
        boolean result = false;
        switch (subject) {
            case PERIMETER:
                if (perimeter.getPoints().size() >= 3) {
                    break;
                }
                return result;
            case INNER_ZONE:
                {
                    Polygon last = CollectionsKt.lastOrNull(innerZones);
                    if (last != null && last.getPoints().size() >= 3) {
                        break;
                    }
                    return result;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * The net area is the perimeter area minus each inner zone's area, open zones included; for
     * example 20 minus zones of 3 and 2 gives 15.
     */
    public final float getArea() {
        float area = perimeter.getArea();
        for (Polygon zone : innerZones) {
            area -= zone.getArea();
        }
        return area;
    }

    public final Float getScale() {
        return scale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns copied point lists, one per inner zone with the perimeter left out, so later changes
     * to the zones do not show in the result.
     */
    public final List<List<AnchorData>> getPolygonPoints() {
        Iterable zones = CollectionsKt.toList(innerZones);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zones, 10));
        for (Polygon zone : (Iterable<Polygon>) zones) {
            list.add(CollectionsKt.toList(zone.getPoints()));
        }
        return list;
    }

    public final List<Polygon> getInnerZones() {
        return innerZones;
    }

    // Last point of the first open polygon, inner zones before the perimeter.
    public final Point3D getNearestPose() {
        // The result is null when every polygon is closed or the first open one has no points.
        Iterator iterator = CollectionsKt.plus(innerZones, perimeter).iterator();
        Point3D pose = null;
        Polygon open = null;
        while (iterator.hasNext()) {
            Polygon zone = (Polygon) iterator.next();
            if (zone.isOpen()) {
                open = zone;
                break;
            }
        }
        if (open != null) {
            List<AnchorData> points = open.getPoints();
            if (points != null) {
                AnchorData last = CollectionsKt.lastOrNull(points);
                if (last != null) {
                    pose = last.getPose();
                }
            }
        }
        return pose;
    }

    public final Polygon getPerimeter() {
        return perimeter;
    }

    /**
     * Delegates to the perimeter polygon's getPerimeter.
     */
    public final float getPerimeterArea() {
        return perimeter.getPerimeter();
    }

    /**
     * True while the perimeter or any inner zone is still open.
     */
    public final boolean isOpen() {
        Lock lock = this.lock;
        lock.lock();
        boolean open;
        try {
            List zones = CollectionsKt.plus(innerZones, perimeter);
            open = false;
            for (Object zone : zones) {
                if (((Polygon) zone).isOpen()) {
                    open = true;
                    break;
                }
            }
        } finally {
            lock.unlock();
        }
        return open;
    }

    public final void setScale(Float scale) {
        this.scale = scale;
    }

    public final void setMetadata(LocationTracker.LocationFix metadata) {
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Layout: the perimeter, the inner zone count and each zone, a flag and the metadata if
        // present, then a flag and the scale if present; ParcelCreator reads back in this order.
        perimeter.writeToParcel(parcel, 0);
        List<Polygon> innerZones = this.innerZones;
        parcel.writeInt(innerZones.size());
        for (Polygon zone : innerZones) {
            zone.writeToParcel(parcel, 0);
        }
        Parcelable metadata = this.metadata;
        if (metadata != null) {
            parcel.writeInt(1);
            metadata.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Float scale = this.scale;
        if (scale != null) {
            parcel.writeInt(1);
            parcel.writeFloat(scale);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Polygon perimeter = (Polygon) Polygon.CREATOR.createFromParcel(in);
            int count = in.readInt();
            ArrayList<Polygon> innerZones = new ArrayList<>(count);
            // Counts down from the stored size, so a count of 0 yields an empty mutable list that
            // addPoint can later append to.
            for (; count != 0; count--) {
                innerZones.add((Polygon) Polygon.CREATOR.createFromParcel(in));
            }
            LocationTracker.LocationFix metadata = in.readInt() != 0 ? (LocationTracker.LocationFix) LocationTracker.LocationFix.CREATOR.createFromParcel(in) : null;
            Float scale = in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null;
            return new ZoneShape(perimeter, innerZones, metadata, scale);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ZoneShape[size];
        }
    }

    public enum AddResult {
        ADDED,
        TOO_CLOSE,
        COULD_NOT_ADD,
        CLOSED,
        OUTSIDE_PERIMETER,
        OVERLAPS,
        ALREADY_CLOSED,
        CANNOT_BE_CLOSED
    }

    public enum ZoneType {
        PERIMETER,
        INNER_ZONE
    }
}
