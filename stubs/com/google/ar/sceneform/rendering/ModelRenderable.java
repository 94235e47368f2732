// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a renderable shape: a box or a sphere of the given size and centre.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ModelRenderable extends Renderable {
    private final Vector3 size;
    private final Vector3 center;

    ModelRenderable(Vector3 size, Vector3 center, Material material) {
        super(material);
        this.size = new Vector3(size);
        this.center = new Vector3(center);
    }

    public Vector3 getSize() {
        return new Vector3(size);
    }

    public Vector3 getCenter() {
        return new Vector3(center);
    }
}
