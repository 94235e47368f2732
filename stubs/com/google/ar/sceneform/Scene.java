// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): the scene graph of an ArSceneView, with its camera, its sun and its update listeners.
package com.google.ar.sceneform;

import java.util.concurrent.CopyOnWriteArrayList;

public class Scene extends NodeParent {
    /** Called once per frame. */
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final Camera camera = new Camera();
    private final Sun sunlight = new Sun();
    private final CopyOnWriteArrayList<OnUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public Scene() {
        camera.setParent(this);
        sunlight.setParent(this);
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeOnUpdateListener(OnUpdateListener listener) {
        listeners.remove(listener);
    }

    /** Runs one frame: each listener registered now gets a frame time (which keeps no time; no listener reads one). */
    public void dispatchUpdate(long frameNanos) {
        FrameTime time = new FrameTime();
        for (OnUpdateListener listener : listeners) {
            listener.onUpdate(time);
        }
    }
}
