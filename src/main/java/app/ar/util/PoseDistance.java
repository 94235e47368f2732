/*
 * Euclidean distance between the translations of two poses, ignoring rotation; translations
 * (1,2,2) and (0,0,0) give sqrt(1+4+4) = 3.
 */
package app.ar.util;

import com.google.ar.core.Pose;

import j.k0.d.q;

public final class PoseDistance {
    public static final float distanceBetween(Pose first, Pose pose) {
        q.c(first, "$this$distanceFrom");
        q.c(pose, "pose");
        float from = first.tx();
        float to = pose.tx();
        float dx = from - to;
        from = first.ty();
        to = pose.ty();
        float dy = from - to;
        from = first.tz();
        to = pose.tz();
        float dz = from - to;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

}
