// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a renderable shape, a box or a sphere (nothing is drawn, so it keeps no size or centre).
package com.google.ar.sceneform.rendering;

public class ModelRenderable extends Renderable {
    ModelRenderable() {
    }
}
