// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the view that shows the camera feed and the
// scene of an ARCore session. While it is on screen with a session, each camera frame (30 a second, on the Choreographer)
// runs one update of the scene.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.Choreographer;
import android.view.SurfaceView;

import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SurfaceView {
    private static final long CAMERA_FRAME_MILLIS = 1000 / 30;

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private final Choreographer.FrameCallback frame = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (session != null) {
                scene.dispatchUpdate(frameTimeNanos);
            }
            Choreographer.getInstance().postFrameCallbackDelayed(this, CAMERA_FRAME_MILLIS);
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Choreographer.getInstance().postFrameCallback(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frame);
        super.onDetachedFromWindow();
    }

    /** Binds the view to a resumed ARCore session. */
    public void setupSession(Session session) {
        this.session = session;
    }

    /** Null until setupSession. */
    public Session getSession() {
        return session;
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}
