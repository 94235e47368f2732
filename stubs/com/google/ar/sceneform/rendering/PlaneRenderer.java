// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): draws the detected planes; here only its visibility.
package com.google.ar.sceneform.rendering;

public class PlaneRenderer {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
