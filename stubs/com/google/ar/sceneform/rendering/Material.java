// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): a material (nothing is drawn, so it keeps no colour).
package com.google.ar.sceneform.rendering;

public class Material {
    Material() {
    }
}
