// Stands in for the unserved Sceneform library (com.google.ar.sceneform 1.x): something a node can draw.
package com.google.ar.sceneform.rendering;

public class Renderable {
    Renderable() {
    }
}
