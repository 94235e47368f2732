// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a material, here only its base colour.
package com.google.ar.sceneform.rendering;

public class Material {
    private final Color color;

    Material(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
