// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the view that shows the camera feed and the scene of an ARCore session.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;

    public ArSceneView(Context context) {
        super(context);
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
