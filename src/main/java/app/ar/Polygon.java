/*
 * Ordered anchor points treated as a polygon on the x/z plane. Area and perimeter read each
 * point's attached pose, while toPointFs, containsPoint, rotate and allNear read its pose. The
 * given list is stored without copying and returned by getPoints, so changes to it affect later
 * results. Parcelling writes a flag, a count and the points, and PolygonCreator reads them back in
 * that order.
 */
package app.ar;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import j.e0.p;
import j.k0.d.q;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Polygon implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PolygonCreator();
    private final List<AnchorData> points;
    private boolean closed;

    // A polygon created without arguments starts out open and empty
    public Polygon() {
        this(true, new ArrayList<>());
    }

    public Polygon(boolean isClosed, List<AnchorData> points) {
        q.c(points, "points");
        closed = isClosed;
        this.points = points;
    }

    public final List<AnchorData> getPoints() {
        return points;
    }

    public final float getArea() {
        List<AnchorData> list = points;
        ArrayList<Float> arrayList = new ArrayList<>(p.n(list, 10));
        Iterator<AnchorData> iterator = list.iterator();
        while (iterator.hasNext()) {
            AnchorData item = iterator.next();
            arrayList.add(item.getAttachedPose().getX());
        }
        List<AnchorData> list2 = points;
        ArrayList<Float> arrayList2 = new ArrayList<>(p.n(list2, 10));
        Iterator<AnchorData> iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            AnchorData item = iterator2.next();
            arrayList2.add(item.getAttachedPose().getZ());
        }
        // Shoelace formula over the x/z plane
        float area = 0.0f;
        // o starts at the last index and trails i, so the pair (last, first) closes the ring; for
        // the unit square x=[0,1,1,0], z=[0,0,1,1] the terms are 0, 0, -2, 0, giving |-2|/2 = 1,
        // and an empty list yields 0.
        for (int i = 0, o = points.size() - 1; i < points.size(); o = i++) {
            area += (arrayList.get(o) + arrayList.get(i)) * (arrayList2.get(o) - arrayList2.get(i));
        }
        return Math.abs(area) / 2;
    }

    public final float getPerimeter() {
        int i = 0;
        float perimeter = 0.0f;
        // Each point is paired with the next, and i % size wraps the last one back to the first,
        // so the closing edge is always counted whatever the flag says; the unit square gives 4
        // and a single point gives 0.
        for (AnchorData current : points) {
            if (i >= 0) {
                i++;
                List<AnchorData> list = points;
                AnchorData next = list.get(i % list.size());
                float dx = current.getAttachedPose().getX() - next.getAttachedPose().getX();
                float dz = current.getAttachedPose().getZ() - next.getAttachedPose().getZ();
                perimeter += Math.abs((float) Math.sqrt((dx * dx) + (dz * dz)));
            } else p.m();
        }
        return perimeter;
    }

    public final boolean containsPoint(AnchorData point) {
        q.c(point, "point");
        PointF pointF = new PointF(point.getPose().getX(), point.getPose().getZ());
        int o = toPointFs().size() - 1;
        boolean isInside = false;
        for (int i = 0; i < points.size(); i++) {
            PointF vertexI = toPointFs().get(i);
            PointF vertexJ = toPointFs().get(o);
            float yI = vertexI.y;
            float yJ = vertexJ.y;
            // Even-odd ray casting: o trails i from the last vertex, and an edge toggles the
            // result when it straddles the point's z and crosses to its right. The straddle test
            // makes yI and yJ differ, so the division never hits zero; for (0.5, 0.5) in the unit
            // square only the edge at x = 1 toggles, so the point is inside.
            int res = (yI > pointF.y ? 1 : 0) != (yJ > pointF.y ? 1 : 0)
                    ? (pointF.x < (vertexJ.x - vertexI.x) * (pointF.y - yI) / (yJ - yI) + vertexI.x ? 1 : 0)
                    : 0;
            isInside = isInside ^ (res == 1);
            o = i;
        }
        return isInside;
    }

    public final List<PointF> rotate(float degrees) {
        // Rotates each x/z point about the origin with the standard 2D rotation; 90 degrees sends
        // (1, 0) to about (0, 1). The stored points are untouched and a new list is returned.
        double radians = degrees * Math.PI / 180;
        List<PointF> pointFs = toPointFs();
        ArrayList arrayList = new ArrayList(p.n(pointFs, 10));
        Iterator iterator = pointFs.iterator();
        while (iterator.hasNext()) {
            PointF vertex = (PointF) iterator.next();
            arrayList.add(new PointF(
                    (float) (vertex.x * Math.cos(radians) - vertex.y * Math.sin(radians)),
                    (float) (vertex.x * Math.sin(radians) + vertex.y * Math.cos(radians))
            ));
        }
        return arrayList;
    }

    public final List<PointF> toPointFs() {
        List<AnchorData> list = points;
        ArrayList arrayList = new ArrayList(p.n(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            AnchorData it = (AnchorData) iterator.next();
            // x maps to PointF.x and z to PointF.y, so the 2D code treats z as its vertical axis.
            arrayList.add(new PointF(it.getPose().getX(), it.getPose().getZ()));
        }
        return arrayList;
    }

    public final boolean allNear(AnchorData point) {
        boolean farEnough;
        q.c(point, "point");
        List<AnchorData> list = points;
        // Returns true for an empty list; otherwise it returns false as soon as any stored point
        // lies less than 0.5 from the given point in 3D, for example at 0.3.
        if ((list instanceof Collection) && list.isEmpty()) {
            return true;
        }
        Iterator<AnchorData> iterator = list.iterator();
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            farEnough = (iterator.next().getPose().distanceTo(point.getPose()) >= 0.5f);
        } while (farEnough);
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        q.c(parcel, "parcel");
        parcel.writeInt(closed ? 1 : 0);
        List<AnchorData> list = points;
        parcel.writeInt(list.size());
        for (AnchorData anchorData : list) {
            anchorData.writeToParcel(parcel, 0);
        }
    }

    public static final class PolygonCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            q.c(parcel, "in");
            boolean closed = parcel.readInt() != 0;
            int n = parcel.readInt();
            ArrayList points = new ArrayList(n);
            while ((n != 0)) {
                points.add((AnchorData) AnchorData.CREATOR.createFromParcel(parcel));
                --n;
            }
            return new Polygon(closed, points);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Polygon[size];
        }
    }

    public final boolean isOpen() {
        return closed;
    }

    public final void setOpen(boolean isClosed) {
        this.closed = isClosed;
    }
}
