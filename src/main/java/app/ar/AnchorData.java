/*
 * Holds one placed point: a required pose, an optional connection info and an optional attached
 * pose, and carries it across Android parcels. writeToParcel and ParcelCreator must keep the same
 * order: the pose, then an int flag and the connection info if the flag is 1, then an int flag and
 * the attached pose if the flag is 1.
 */
package app.ar;

import android.os.Parcel;
import android.os.Parcelable;

import app.ar.sensor.NetworkMonitor;

import j.k0.d.DefaultConstructorMarker;

public final class AnchorData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    private final Point3D pose;
    private final NetworkMonitor.ConnectionInfo attachment;
    /**
     * The only mutable field, changed through setAttachedPose; pose and attachment stay fixed
     * after construction.
     */
    private Point3D attachedPose;

    public AnchorData(Point3D pose, NetworkMonitor.ConnectionInfo attachment, Point3D attachedPose) {
        this.pose = pose;
        this.attachment = attachment;
        this.attachedPose = attachedPose;
    }

    /**
     * Defaulting constructor: bit 4 of mask replaces attachedPose with null and the other bits are
     * ignored, so mask 4 yields a null attached pose whatever is passed.
     */
    public AnchorData(Point3D pose, NetworkMonitor.ConnectionInfo attachment, Point3D attachedPose, int mask, DefaultConstructorMarker marker) {
        this(pose, attachment, (mask & 4) != 0 ? null : attachedPose);
    }

    public final Point3D getPose() {
        return pose;
    }

    public final Point3D getAttachedPose() {
        return attachedPose;
    }

    public final void setAttachedPose(Point3D attachedPose) {
        this.attachedPose = attachedPose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The pose is written with no presence flag, so it must be non-null when writing.
        pose.writeToParcel(parcel, 0);
        Parcelable attachment = this.attachment;
        if (attachment != null) {
            parcel.writeInt(1);
            attachment.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Parcelable attachedPose = this.attachedPose;
        if (attachedPose != null) {
            parcel.writeInt(1);
            attachedPose.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the written order:
            // pose, flagged connection info, flagged attached pose.
            return new AnchorData((Point3D) Point3D.CREATOR.createFromParcel(in),
                    in.readInt() != 0 ? (NetworkMonitor.ConnectionInfo) NetworkMonitor.ConnectionInfo.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (Point3D) Point3D.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AnchorData[size];
        }
    }
}
