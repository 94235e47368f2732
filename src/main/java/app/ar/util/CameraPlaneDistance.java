/*
 * Measures the straight-line distance between the camera's display-oriented pose and a plane's
 * centre pose, ignoring rotation; FrameSelector uses it to drop planes closer than 0.5.
 */
package app.ar.util;

import com.google.ar.core.Camera;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;

import j.k0.d.q;

public final class CameraPlaneDistance {
    public static final float distanceToPlane(Camera camera, Plane plane) {
        q.c(camera, "$this$distanceFrom");
        q.c(plane, "plane");

        Pose cameraPose = camera.getDisplayOrientedPose();
        Pose planePose = plane.getCenterPose();
        q.b(cameraPose, "cameraPose");
        q.b(planePose, "planePose");
        return PoseDistance.distanceBetween(cameraPose, planePose);
    }

}
