/*
 * Picks targets from an ARCore frame in two ways. findFurthestPlane narrows the planes updated in
 * this frame to tracked upward-facing ones, drops those within 0.5 of the camera, and returns the
 * one whose centre is furthest away. hitPose runs a hit test at a screen point and returns the
 * pose of the hit reporting the largest distance. Both return null when nothing qualifies.
 */
package app.ar.util;

import android.graphics.Point;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

import j.k0.d.q;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FrameSelector {
    public static final Plane findFurthestPlane(Frame frame) {
        q.c(frame, "$this$furthermostPlane");
        // Only planes updated in this frame are seen, so a plane that did not change this frame is
        // not a candidate even if it is still tracked.
        Collection<Plane> updatedPlanes = frame.getUpdatedTrackables(Plane.class);
        q.b(updatedPlanes, "getUpdatedTrackables(Plane::class.java)");
        List<Plane> upwardPlanes = new ArrayList<>();
        Iterator<Plane> updatedIterator = updatedPlanes.iterator();
        while (updatedIterator.hasNext()) {
            Plane plane = updatedIterator.next();
            // Only tracked planes facing upwards are considered
            if (plane.getTrackingState() == TrackingState.TRACKING
                    && plane.getType() == Plane.Type.HORIZONTAL_UPWARD_FACING) {
                upwardPlanes.add(plane);
            }
        }
        List<Plane> distantPlanes = new ArrayList<>();
        Iterator<Plane> upwardIterator = upwardPlanes.iterator();
        while (upwardIterator.hasNext()) {
            Plane plane = upwardIterator.next();
            Camera camera = frame.getCamera();
            q.b(camera, "camera");
            q.b(plane, "it");
            // Planes whose centre is nearer than 0.5 to the camera are dropped, and one at exactly
            // 0.5 is kept.
            if (CameraPlaneDistance.distanceToPlane(camera, plane) >= 0.5F) {
                distantPlanes.add(plane);
            }
        }
        Iterator<Plane> iterator = distantPlanes.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Plane furthest = iterator.next();
        // A single candidate is returned without measuring; otherwise the first candidate's
        // distance seeds the maximum.
        if (iterator.hasNext()) {
            Pose cameraPose = frame.getCamera().getDisplayOrientedPose();
            q.b(cameraPose, "camera.displayOrientedPose");
            Pose centerPose = furthest.getCenterPose();
            q.b(centerPose, "it.centerPose");
            float maxDistance = PoseDistance.distanceBetween(cameraPose, centerPose);
            do {
                Plane plane = iterator.next();
                Pose planeCameraPose = frame.getCamera().getDisplayOrientedPose();
                q.b(planeCameraPose, "camera.displayOrientedPose");
                Pose planeCenterPose = plane.getCenterPose();
                q.b(planeCenterPose, "it.centerPose");
                float distance = PoseDistance.distanceBetween(planeCameraPose, planeCenterPose);
                // The strict comparison keeps the earlier plane on a tie, so distances 2.0 then
                // 2.0 give the first plane, while 2.0 then 3.1 give the second.
                if (Float.compare(maxDistance, distance) < 0) {
                    furthest = plane;
                    maxDistance = distance;
                }
            } while (iterator.hasNext());
        }
        return furthest;
    }

    public static final Pose hitPose(Frame frame, Point point) {
        q.c(frame, "$this$hitPoseAt");
        q.c(point, "point");
        // Screen coordinates are converted to floats for the hit test, and an empty result gives
        // null.
        Iterable<HitResult> hitResults = frame.hitTest((float) point.x, (float) point.y);
        q.b(hitResults, "hitTest(point.x.toFloat(), point.y.toFloat())");
        Iterator<HitResult> iterator = hitResults.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // Picks the hit with the largest distance
        HitResult furthest = iterator.next();
        if (iterator.hasNext()) {
            float maxDistance = furthest.getDistance();
            do {
                HitResult result = iterator.next();
                float distance = result.getDistance();
                // Ties keep the earlier result, as in findFurthestPlane.
                if (Float.compare(maxDistance, distance) < 0) {
                    furthest = result;
                    maxDistance = distance;
                }
            } while (iterator.hasNext());
        }
        return furthest != null ? furthest.getHitPose() : null;
    }

}
