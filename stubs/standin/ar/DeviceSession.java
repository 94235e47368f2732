// Stands in for the AR device (ARCore's native session and the phone's camera, which can't run here): a session whose
// camera frames see the device where it is now, tracking, over flat ground 1.5 m below where it started (the phone held
// at chest height), with hit tests and anchors on that ground. Sceneform's stand-in uses it when ARCore's own session
// can't start; the device's motion is fed through move().
package standin.ar;

import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DeviceSession extends Session {
    private static final float GROUND = -1.5f;
    private volatile Pose device = Pose.IDENTITY;

    /** The device moved or turned: its pose in the session's world, whose origin is where the device started. */
    public void move(Pose pose) {
        device = pose;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /** The ground stays put, so an anchor keeps its pose and needs no tracking to stop. */
    @Override
    public Anchor createAnchor(Pose pose) {
        return new Anchor() {
            @Override
            public Pose getPose() {
                return pose;
            }

            @Override
            public void detach() {
            }
        };
    }

    /** The next camera frame: the device's pose now, and the ground plane centred below it. */
    @Override
    public Frame update() {
        Pose eye = device;
        Camera camera = new Camera() {
            @Override
            public TrackingState getTrackingState() {
                return TrackingState.TRACKING;
            }

            @Override
            public Pose getDisplayOrientedPose() {
                return eye;
            }
        };
        Plane ground = new Plane() {
            @Override
            public TrackingState getTrackingState() {
                return TrackingState.TRACKING;
            }

            @Override
            public Plane.Type getType() {
                return Plane.Type.HORIZONTAL_UPWARD_FACING;
            }

            @Override
            public Pose getCenterPose() {
                return Pose.makeTranslation(eye.tx(), GROUND, eye.tz());
            }
        };
        return new Frame() {
            @Override
            public Camera getCamera() {
                return camera;
            }

            @Override
            public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
                return type.isInstance(ground) ? Collections.singletonList(type.cast(ground)) : Collections.emptyList();
            }

            /** Where the camera's line of sight meets the ground (the app asks at the view's centre); nothing while it looks above the horizon. */
            @Override
            public List<HitResult> hitTest(float x, float y) {
                float[] back = eye.getZAxis(); // the camera looks along its -Z axis
                if (back[1] <= 0 || eye.ty() <= GROUND) {
                    return Collections.emptyList();
                }
                float distance = (eye.ty() - GROUND) / back[1];
                Pose hit = Pose.makeTranslation(eye.tx() - distance * back[0], GROUND, eye.tz() - distance * back[2]);
                return Collections.singletonList(new HitResult() {
                    @Override
                    public Pose getHitPose() {
                        return hit;
                    }

                    @Override
                    public float getDistance() {
                        return distance;
                    }
                });
            }
        };
    }
}
