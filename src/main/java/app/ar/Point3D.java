/*
 * Immutable 3D point with Euclidean distance, Android Parcel support and a conversion from a
 * Sceneform Vector3. Writing to and reading from a parcel must keep the same x, y, z order.
 */
package app.ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.sceneform.math.Vector3;

import j.k0.d.q;

public final class Point3D implements Parcelable {
    public static final Factory FACTORY = new Factory();
    public static final Parcelable.Creator CREATOR = new Point3DCreator();
    private final float x;
    private final float y;
    private final float z;

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final float getZ() {
        return z;
    }

    public Point3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Straight-line distance over all three axes; for example, (0,0,0) to (3,4,0) gives dx=-3 and
     * dy=-4, so sqrt(9+16) = 5.
     */
    public final float distanceTo(Point3D pose) {
        q.c(pose, "pose");
        float dx = x - pose.x;
        float dy = y - pose.y;
        float dz = z - pose.z;
        return Math.abs((float) Math.sqrt(dx * dx + dy * dy + dz * dz));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        q.c(parcel, "parcel");
        parcel.writeFloat(x);
        parcel.writeFloat(y);
        parcel.writeFloat(z);
    }

    public static final class Factory {
        private Factory() {
        }

        public final Point3D fromVector3(Vector3 vector3) {
            q.c(vector3, "vector3");
            return new Point3D(vector3.x, vector3.y, vector3.z);
        }
    }

    public static final class Point3DCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            q.c(parcel, "in");
            // Java evaluates arguments left to right, so the three reads fill x, y and z in the
            // order they were written.
            return new Point3D(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Point3D[size];
        }
    }
}
