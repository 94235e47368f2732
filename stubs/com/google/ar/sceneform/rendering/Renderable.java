// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): something a node can draw, with its material.
package com.google.ar.sceneform.rendering;

public class Renderable {
    private final Material material;

    Renderable(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }
}
